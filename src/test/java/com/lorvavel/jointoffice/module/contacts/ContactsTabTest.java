package com.lorvavel.jointoffice.module.contacts;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDepartMemberActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDepartmentMessagActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMessageActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsOrganizeActivity;
import com.lorvavel.jointoffice.module.index.ContactsFragment;
import com.lorvavel.jointoffice.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The contacts tab: CO-1 the A–Z list, CO-2 save to the phone, CO-3 starring, CO-4 the org tree, CO-6 departments, CO-7 a department's members. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTabTest {
    @Rule
    public final TestServer server = new TestServer();

    private FragmentActivity host;

    /** The tab as MainActivity shows it; returns the colleague list once loaded. */
    private ListView colleagues() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ContactsFragment()).commitNow();
        ListView list = host.findViewById(R.id.fragment_colleague_listview);
        server.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
        shadowOf(list).populateItems();
        return list;
    }

    /** The visible texts of list rows, header row excluded. */
    private static List<String> texts(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            texts.add(view.getVisibility() == View.VISIBLE && ((View) view.getParent()).getVisibility() == View.VISIBLE ? view.getText().toString() : "");
        }
        return texts;
    }

    private static void clickRow(Dialog dialog, String startsWith) {
        List<TextView> rows = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), rows);
        for (TextView row : rows) {
            if (row.getText().toString().startsWith(startsWith)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + startsWith);
    }

    private static void collect(View view, List<TextView> rows) {
        if (view instanceof TextView) {
            rows.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    @Test
    public void colleaguesAreGroupedByLetterAndOpenTheirCard() {
        server.signIn();
        ListView list = colleagues();
        assertEquals(List.of("陈静", "李娜", "刘洋", "王强", "张伟"), texts(list, R.id.title));
        assertEquals(List.of("C", "L", "", "W", "Z"), texts(list, R.id.catalog));

        list.getChildAt(4).findViewById(R.id.cha_kan_xiang_qing).performClick(); // 王强
        Intent card = shadowOf(host).getNextStartedActivity();
        assertEquals(ContactsMessageActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("m3", card.getStringExtra("contactsmessageactivitymemberid"));
        assertEquals("0", card.getStringExtra("xingbiao"));
        // my own row opens my profile and has no call action
        assertEquals(View.GONE, list.getChildAt(5).findViewById(R.id.group_member_item_position_click).getVisibility());
    }

    @Test
    public void starAColleagueFromTheList() {
        server.signIn();
        ListView list = colleagues();
        host.findViewById(R.id.fragment_contacts_more).performClick();
        clickRow(ShadowDialog.getLatestDialog(), host.getString(R.string.contacts_main_text_six));
        shadowOf(list).populateItems();
        list.getChildAt(2).findViewById(R.id.group_member_item_checkbox).performClick(); // 李娜
        server.waitFor(() -> server.store().table("stars").size() == 1);
        JsonObject star = server.store().table("stars").get(0);
        assertEquals("m2", star.get("othermemberid").getAsString());

        host.findViewById(R.id.fragment_contacts_complete).performClick();
        server.waitFor(() -> {
            shadowOf(list).populateItems();
            return "星标".equals(texts(list, R.id.catalog).get(0));
        });
        assertEquals("李娜", texts(list, R.id.title).get(0));
    }

    @Test
    public void saveAStarredColleagueToThePhoneUnderTheirName() {
        JsonObject me = server.signIn();
        JsonObject star = new JsonObject();
        star.addProperty("memberid", me.get("memberid").getAsString());
        star.addProperty("othermemberid", "m3");
        server.store().table("stars").add(star);
        ListView list = colleagues();
        assertEquals("王强", texts(list, R.id.title).get(0));

        list.getChildAt(1).findViewById(R.id.group_member_item_position_click).performClick();
        clickRow(ShadowDialog.getLatestDialog(), "保存到手机通讯录");
        List<String> names = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement insert : shadowOf(host.getContentResolver()).getInsertStatements()) {
            ContentValues values = insert.getContentValues();
            if (values.containsKey(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)) {
                names.add(values.getAsString(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
            }
        }
        assertEquals(List.of("王强"), names);
    }

    @Test
    public void browseTheOrgTree() {
        server.signIn();
        ListView list = colleagues();
        list.getChildAt(0).performClick(); // the 组织架构 header
        Intent intent = shadowOf(host).getNextStartedActivity();
        ContactsOrganizeActivity organize = Robolectric.buildActivity(ContactsOrganizeActivity.class, intent).setup().get();
        ListView departments = organize.findViewById(R.id.select_sub_company_list);
        server.waitFor(() -> departments.getAdapter() != null && departments.getAdapter().getCount() == 3);
        shadowOf(departments).performItemClick(1); // 研发部
        server.waitFor(() -> {
            ListView members = organize.findViewById(R.id.select_sub_company_group_list);
            return members != null && members.getAdapter() != null && members.getAdapter().getCount() == 1
                    && "李娜".equals(((com.lorvavel.jointoffice.module.login.beam.UserInfoBean) members.getAdapter().getItem(0)).getName());
        });
        ListView sub = organize.findViewById(R.id.select_sub_company_list);
        assertEquals(1, sub.getAdapter().getCount()); // 移动开发组
    }

    @Test
    public void departmentsListAndMembers() {
        server.signIn();
        colleagues();
        ListView departments = host.findViewById(R.id.department_fragment_listview);
        server.waitFor(() -> departments.getAdapter() != null && departments.getAdapter().getCount() == 4);
        shadowOf(departments).performItemClick(1); // 研发部: 市场部 S, 研发部 Y, 移动开发组 Y, 总经办 Z
        Intent feed = shadowOf(host).getNextStartedActivity();
        assertEquals(ContactsDepartmentMessagActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals("研发部", feed.getStringExtra("name"));
        assertEquals(3, feed.getIntExtra("number", 0));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactsDepartMemberActivity.class)
                .putExtra("departName", "移动开发组").putExtra("id", "d3");
        ContactsDepartMemberActivity members = Robolectric.buildActivity(ContactsDepartMemberActivity.class, intent).setup().get();
        ListView list = members.findViewById(R.id.contacts_depart_member_listview);
        server.waitFor(() -> list.getAdapter().getCount() == 2);
        shadowOf(list).performItemClick(1);
        Intent card = shadowOf(members).getNextStartedActivity();
        assertEquals("m3", card.getStringExtra("contactsmessageactivitymemberid")); // 刘洋 (L) then 王强 (W)
    }
}
