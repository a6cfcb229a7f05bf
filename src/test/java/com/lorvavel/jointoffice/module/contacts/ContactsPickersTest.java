package com.lorvavel.jointoffice.module.contacts;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsEditTagActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsRemindSelectActivity;
import com.lorvavel.jointoffice.testing.TestServer;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reminder times, collection tags. */
@RunWith(RobolectricTestRunner.class)
public class ContactsPickersTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void reminderTimesAreReturnedByMinutes() {
        ContactsRemindSelectActivity remind = Robolectric.buildActivity(ContactsRemindSelectActivity.class).setup().get();
        remind.findViewById(R.id.contacts_remind_select_text_three).performClick();
        HashMap<?, ?> none = (HashMap<?, ?>) shadowOf(remind).getResultIntent().getSerializableExtra("hashMap");
        assertEquals(List.of(1), new ArrayList<>(none.keySet())); // nothing checked: "now"

        remind = Robolectric.buildActivity(ContactsRemindSelectActivity.class).setup().get();
        ((CheckBox) remind.findViewById(R.id.contacts_remind_select_two_checkbox)).setChecked(true);
        ((CheckBox) remind.findViewById(R.id.contacts_remind_select_four_checkbox)).setChecked(true);
        remind.findViewById(R.id.contacts_remind_select_text_three).performClick();
        HashMap<?, ?> chosen = (HashMap<?, ?>) shadowOf(remind).getResultIntent().getSerializableExtra("hashMap");
        assertEquals(Activity.RESULT_OK, shadowOf(remind).getResultCode());
        assertTrue(chosen.containsKey(15) && chosen.containsKey(60) && chosen.size() == 2);
    }

    @Test
    public void pickUpToThreeTagsWithoutDuplicates() {
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication());
        prefs.putStringArrayList("LABEL", new ArrayList<>(Arrays.asList("客户", "合同", "周报", "招聘")), 4);
        prefs.commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactsEditTagActivity.class)
                .putExtra("changeFlag", "MyCollectionActivity")
                .putStringArrayListExtra("collectionFlag", new ArrayList<>(List.of("客户")));
        ContactsEditTagActivity tags = Robolectric.buildActivity(ContactsEditTagActivity.class, intent).setup().get();
        ViewGroup all = tags.findViewById(R.id.contacts_edit_tag_below_flow);
        ((CheckBox) all.getChildAt(0)).setChecked(true); // 客户, already chosen
        ViewGroup chips = tags.findViewById(R.id.contacts_edit_tag_flowlayout);
        EditText input = (EditText) chips.getChildAt(chips.getChildCount() - 1);
        input.requestFocus();
        input.setText("合同"); // typed in: its checkbox is checked too, once
        input.clearFocus();
        assertTrue(((CheckBox) all.getChildAt(1)).isChecked());
        ((CheckBox) all.getChildAt(2)).setChecked(true);
        ((CheckBox) all.getChildAt(3)).setChecked(true); // a fourth
        assertEquals("最多只能选择3个标签", ShadowToast.getTextOfLatestToast());

        tags.findViewById(R.id.contacts_edit_tag_sure).performClick();
        assertEquals(List.of("客户", "合同", "周报"), shadowOf(tags).getResultIntent().getStringArrayListExtra("collectionFlagResult"));
    }
}
