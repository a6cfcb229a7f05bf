package com.lorvavel.jointoffice.module.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.countryselect.CountryListActivity;
import com.lorvavel.jointoffice.module.index.MainActivity;
import com.lorvavel.jointoffice.module.login.vp.CodeActivity;
import com.lorvavel.jointoffice.module.login.vp.FirstActivity;
import com.lorvavel.jointoffice.module.login.vp.ForgetPasswordActivity;
import com.lorvavel.jointoffice.module.login.vp.LoginActivity;
import com.lorvavel.jointoffice.module.login.vp.LoginCodeActivity;
import com.lorvavel.jointoffice.module.login.vp.RegisterActivity;
import com.lorvavel.jointoffice.module.login.vp.ReportTheLossActivity;
import com.lorvavel.jointoffice.module.login.vp.ReportTheLossOperationActivity;
import com.lorvavel.jointoffice.module.login.vp.ReportTheLossSuccessActivity;
import com.lorvavel.jointoffice.module.login.vp.SetPasswordActivity;
import com.lorvavel.jointoffice.module.login.vp.WelcomePageActivity;
import com.lorvavel.jointoffice.testing.TestServer;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import officeserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash, the guide pages, login, SMS login, register, reset, report loss, country codes. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @Rule
    public final TestServer server = new TestServer();

    private static SharedPreferencesUtil prefs() {
        return SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Waits for the next screen the activity starts and returns its intent. */
    private Intent next(Activity activity, Class<?> expected) {
        server.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void splashRoutesToLoginWithoutTokenAndToMainWithOne() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        next(first, LoginActivity.class);
        server.signIn();
        first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        next(first, MainActivity.class);
    }

    @Test
    public void guidePagesLeadToLoginOnceAndToTheSplashAfterwards() {
        WelcomePageActivity guide = Robolectric.buildActivity(WelcomePageActivity.class).setup().get();
        ((ViewPager) guide.findViewById(R.id.welcome_vp)).setCurrentItem(1, true);
        server.waitFor(() -> guide.findViewById(R.id.btn_guide).getVisibility() == View.VISIBLE);
        click(guide, R.id.btn_guide);
        next(guide, LoginActivity.class);
        WelcomePageActivity again = Robolectric.buildActivity(WelcomePageActivity.class).setup().get();
        next(again, FirstActivity.class);
    }

    @Test
    public void passwordLoginStoresTheSessionAndOpensTheShell() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_phone_input, "13800000002");
        type(login, R.id.login_password_input, "123456");
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
        click(login, R.id.login_btn);
        next(login, MainActivity.class);
        assertEquals("m2", prefs().getUserMemberid());
        assertEquals("李娜", prefs().getUserInfo().getName());
        assertEquals("m2", Store.text(Store.get().memberOfToken(prefs().getUserToken()), "memberid"));
        assertEquals(1, Store.get().table("devices").size());
    }

    @Test
    public void passwordLoginChecksItsFieldsAndShowsTheServersRefusal() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_btn);
        server.waitFor(() -> login.getString(R.string.login_phone_isempty).equals(toast()));
        type(login, R.id.login_phone_input, "13800000002");
        click(login, R.id.login_btn);
        server.waitFor(() -> login.getString(R.string.login_password_isempty).equals(toast()));
        type(login, R.id.login_password_input, "wrong");
        click(login, R.id.login_btn);
        server.waitFor(() -> "手机号或密码错误".equals(toast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", prefs().getUserToken());
    }

    @Test
    public void smsCodeLoginOpensTheShellWithTheAvatar() {
        LoginCodeActivity login = start(LoginCodeActivity.class, new Intent().putExtra(LoginCodeActivity.LOGINCODEPHONE, "13800000003"));
        click(login, R.id.logincode_get_code_btn);
        server.waitFor(() -> Store.get().lastCode("13800000003") != null);
        type(login, R.id.logincode_code_input, Store.get().lastCode("13800000003"));
        click(login, R.id.logincode_btn);
        next(login, MainActivity.class);
        assertEquals("m3", prefs().getUserMemberid());
        assertEquals(Store.text(Store.get().member("m3"), "picture"), prefs().getString("pictureHead"));
    }

    @Test
    public void registerSendsACodeChecksItAndCreatesTheAccount() {
        RegisterActivity register = start(RegisterActivity.class, new Intent());
        type(register, R.id.register_phone_input, "13900000009");
        ((CheckBox) register.findViewById(R.id.register_agree_select)).setChecked(true);
        click(register, R.id.register_next_btn);
        CodeActivity code = start(CodeActivity.class, next(register, CodeActivity.class));
        type(code, R.id.code_input, Store.get().lastCode("13900000009"));
        click(code, R.id.code_next);
        SetPasswordActivity password = start(SetPasswordActivity.class, next(code, SetPasswordActivity.class));
        type(password, R.id.setpassword_pwd_input, "abc123");
        click(password, R.id.setpassword_next_btn);
        next(password, LoginActivity.class);
        assertEquals("abc123", Store.text(Store.get().memberByPhone("13900000009"), "password"));
    }

    @Test
    public void registerRefusesAShortPhoneNumber() {
        RegisterActivity register = start(RegisterActivity.class, new Intent());
        type(register, R.id.register_phone_input, "1390000");
        ((CheckBox) register.findViewById(R.id.register_agree_select)).setChecked(true);
        click(register, R.id.register_next_btn);
        server.waitFor(() -> register.getString(R.string.register_phone_fault1).equals(toast()));
        assertNull(Store.get().lastCode("1390000"));
    }

    @Test
    public void forgottenPasswordIsResetThroughAnSmsCode() {
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class,
                new Intent().putExtra(ForgetPasswordActivity.FORGETPASSWORDPHONE, "13800000004"));
        type(forget, R.id.forget_password_phone_input, "13800000004");
        click(forget, R.id.forget_password_next_btn);
        CodeActivity code = start(CodeActivity.class, next(forget, CodeActivity.class));
        type(code, R.id.code_input, Store.get().lastCode("13800000004"));
        click(code, R.id.code_next);
        SetPasswordActivity password = start(SetPasswordActivity.class, next(code, SetPasswordActivity.class));
        type(password, R.id.setpassword_pwd_input, "newpass1");
        click(password, R.id.setpassword_next_btn);
        next(password, LoginActivity.class);
        assertEquals("newpass1", Store.text(Store.get().memberByPhone("13800000004"), "password"));
    }

    @Test
    public void reportingALostPhoneNeedsTheSliderAndMarksTheAccount() {
        ReportTheLossActivity intro = Robolectric.buildActivity(ReportTheLossActivity.class).setup().get();
        click(intro, R.id.report_the_loss_btn);
        ReportTheLossOperationActivity report = start(ReportTheLossOperationActivity.class,
                next(intro, ReportTheLossOperationActivity.class));
        type(report, R.id.report_the_loss_operation_phone_input, "13800000005");
        type(report, R.id.report_the_loss_operation_password_input, "123456");
        click(report, R.id.reportthelossoperation_next_relative);
        server.waitFor(() -> report.getString(R.string.reportthelossoperation_verification_fail).equals(toast()));
        assertEquals("false", Store.text(Store.get().member("m5"), "lost"));

        slide(report.findViewById(R.id.image_left));
        assertTrue(report.findViewById(R.id.reportthelossoperation_next_relative).isEnabled());
        click(report, R.id.reportthelossoperation_next_relative);
        next(report, ReportTheLossSuccessActivity.class);
        assertEquals("true", Store.text(Store.get().member("m5"), "lost"));
    }

    /** Drags the slider's handle all the way to the right. */
    private static void slide(View handle) {
        long t = SystemClock.uptimeMillis();
        int far = ((View) handle.getParent()).getWidth();
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, far, 1, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, far, 1, 0));
    }

    @Test
    public void lostAccountLogsInAgainWithAnSmsCode() {
        Store.get().member("m4").addProperty("lost", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_phone_input, "13800000004");
        type(login, R.id.login_password_input, "123456");
        click(login, R.id.login_btn);
        server.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent codeScreen = next(login, CodeActivity.class);
        assertEquals("reportloss", codeScreen.getStringExtra(CodeActivity.CODECOUNTRYTYPE));
        CodeActivity code = start(CodeActivity.class, codeScreen);
        type(code, R.id.code_input, Store.get().lastCode("13800000004"));
        click(code, R.id.code_next);
        next(code, MainActivity.class);
        assertEquals("false", Store.text(Store.get().member("m4"), "lost"));
        assertEquals("m4", prefs().getUserMemberid());
    }

    @Test
    public void changingTheBoundPhoneLogsOutOnlyWhenTheCodeIsRight() {
        server.signIn("13800000002");
        Store.get().sendCode("13911112222");
        Intent intent = new Intent().putExtra(CodeActivity.CODEPHONE, "13911112222")
                .putExtra(CodeActivity.CODECOUNTRYCODE, "+86").putExtra(CodeActivity.CODECOUNTRYTYPE, "changephone");
        CodeActivity code = start(CodeActivity.class, intent);
        type(code, R.id.code_input, Store.get().lastCode("13911112222") + "9");
        click(code, R.id.code_next);
        server.waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(prefs().getUserToken().isEmpty());

        type(code, R.id.code_input, Store.get().lastCode("13911112222"));
        click(code, R.id.code_next);
        next(code, LoginActivity.class);
        assertEquals("13911112222", Store.text(Store.get().member("m2"), "mobile"));
        assertEquals("", prefs().getUserToken());
    }

    @Test
    public void countryPickerHandsTheCodeBackToTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_select_country);
        Intent pick = next(login, CountryListActivity.class);
        CountryListActivity countries = start(CountryListActivity.class, pick);
        ListView list = countries.findViewById(R.id.country_list);
        int usa = -1;
        for (int i = 0; i < list.getCount(); i++) {
            if (((String) list.getItemAtPosition(i)).startsWith("美国")) {
                usa = i;
                break;
            }
        }
        shadowOf(list).performItemClick(usa);
        assertTrue(countries.isFinishing());
        Intent result = shadowOf(countries).getResultIntent();
        assertEquals("美国", result.getStringExtra("country"));
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("+1", ((TextView) login.findViewById(R.id.login_country_id)).getText().toString());
    }
}
