package com.lorvavel.jointoffice.module.contacts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.vp.ContactSetSexActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsChangePhoneActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsEditdataActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsSetPasswordActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsSetPositionActivity;
import com.lorvavel.jointoffice.module.index.MainActivity;
import com.lorvavel.jointoffice.module.login.vp.CodeActivity;
import com.lorvavel.jointoffice.module.login.vp.LoginActivity;
import com.lorvavel.jointoffice.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Editing my profile, changing my mobile, changing my password and logging in with it. */
@RunWith(RobolectricTestRunner.class)
public class ContactsProfileTest {
    @Rule
    public final TestServer server = new TestServer();

    private <T extends Activity> T start(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    @Test
    public void editWeChatAndSex() {
        server.signIn();
        ContactsEditdataActivity edit = start(new Intent().putExtra("contactsdataactivitymemberid", "m1"), ContactsEditdataActivity.class);
        TextView weixin = edit.findViewById(R.id.contacts_editdata_weixin);
        server.waitFor(() -> "zhangwei01".equals(weixin.getText().toString()));

        edit.findViewById(R.id.contacts_editdata_set_weixin).performClick();
        ContactsSetPositionActivity position = start(shadowOf(edit).getNextStartedActivity(), ContactsSetPositionActivity.class);
        ((EditText) position.findViewById(R.id.contacts_set_position_input)).setText("zw_new");
        position.findViewById(R.id.contacts_set_position_save).performClick();
        server.waitFor(() -> "zw_new".equals(server.store().member("m1").get("weChat").getAsString()));

        edit.findViewById(R.id.contacts_editdata_set_sex).performClick();
        Intent sexIntent = shadowOf(edit).getNextStartedActivity();
        assertEquals("男", sexIntent.getStringExtra("contacts_editdata_sex"));
        ContactSetSexActivity sex = start(sexIntent, ContactSetSexActivity.class);
        sex.findViewById(R.id.contacts_set_sex_click_women).performClick();
        sex.findViewById(R.id.contact_set_sex_save).performClick();
        server.waitFor(() -> "2".equals(server.store().member("m1").get("gender").getAsString()));
    }

    @Test
    public void changeMobileSendsACodeAndOpensTheCodeScreen() {
        server.signIn();
        ContactsChangePhoneActivity change = start(new Intent(), ContactsChangePhoneActivity.class);
        change.findViewById(R.id.contacts_change_phone_btn).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.contacts_change_phone_input)).setText("13900000009");
        change.findViewById(R.id.contacts_change_phone_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.my_send_code_dialog_sure).performClick();
        server.waitFor(() -> server.store().lastCode("13900000009") != null);
        server.waitFor(() -> shadowOf(change).peekNextStartedActivity() != null);
        Intent next = shadowOf(change).getNextStartedActivity();
        assertEquals(CodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("changephone", next.getStringExtra(CodeActivity.CODECOUNTRYTYPE));
    }

    @Test
    public void changePassword() {
        server.signIn();
        ContactsSetPasswordActivity pwd = start(new Intent(), ContactsSetPasswordActivity.class);
        EditText old = pwd.findViewById(R.id.contacts_set_originalpwd_input);
        EditText fresh = pwd.findViewById(R.id.contacts_set_newpwd_input);
        EditText sure = pwd.findViewById(R.id.contacts_set_surepwd_input);
        old.setText("123456");
        fresh.setText("abc12345");
        sure.setText("abc12346");
        pwd.findViewById(R.id.contacts_set_password_commit_btn).performClick();
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());

        sure.setText("abc12345");
        old.setText("999999");
        pwd.findViewById(R.id.contacts_set_password_commit_btn).performClick();
        server.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456", server.store().member("m1").get("password").getAsString());

        old.setText("123456");
        pwd.findViewById(R.id.contacts_set_password_commit_btn).performClick();
        server.waitFor(() -> "abc12345".equals(server.store().member("m1").get("password").getAsString()));
        server.waitFor(() -> shadowOf(pwd).peekNextStartedActivity() != null);
        LoginActivity login = start(shadowOf(pwd).getNextStartedActivity(), LoginActivity.class);
        assertEquals("abc12345", ((EditText) login.findViewById(R.id.login_password_input)).getText().toString());
        login.findViewById(R.id.login_btn).performClick();
        server.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
