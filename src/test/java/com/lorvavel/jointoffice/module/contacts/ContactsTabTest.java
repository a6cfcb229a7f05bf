package com.lorvavel.jointoffice.module.contacts;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDepartMemberActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDepartmentMessagActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMessageActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsOrganizeActivity;
import com.lorvavel.jointoffice.module.index.MainActivity;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The contacts tab: the A–Z list, save to the phone, starring, the org tree, departments and a department's feed, its members. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTabTest {
    @Rule
    public final TestServer server = new TestServer();

    private FragmentActivity host;

    /** The contacts tab of the main shell; returns the colleague list once loaded. */
    private ListView colleagues() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.fragment_bottom_contacts).performClick();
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
    public void letterBarsTouchedBeforeTheListsLoadDoNothing() {
        server.signIn();
        synchronized (server.store()) { // the server answers the lists only after this block
            host = Robolectric.buildActivity(MainActivity.class).setup().get();
            host.findViewById(R.id.fragment_bottom_contacts).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int id : new int[]{R.id.fragment_colleague_sidebar, R.id.department_fragment_sidebar}) {
                host.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            }
        }
        ListView list = host.findViewById(R.id.fragment_colleague_listview);
        server.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
    }

    @Test
    public void starAColleagueFromTheList() {
        server.signIn();
        ListView list = colleagues();
        host.findViewById(R.id.fragment_contacts_more).performClick();
        TestServer.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.getString(R.string.contacts_main_text_six));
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
        TestServer.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存到手机通讯录");
        List<String> names = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement insert : shadowOf(host.getContentResolver()).getInsertStatements()) {
            ContentValues values = insert.getContentValues();
            if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString(ContactsContract.Data.MIMETYPE))) {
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
                    && "李娜".equals(((UserInfoBean) members.getAdapter().getItem(0)).getName());
        });
        ListView sub = organize.findViewById(R.id.select_sub_company_list);
        assertEquals(1, sub.getAdapter().getCount()); // 移动开发组
    }

    @Test
    public void departmentsTheirFeedAndMembers() {
        server.signIn();
        JsonObject log = ContactsCardTest.work("2", "m2", "m1", "workSummary", "完成登录页", "moban", "1", "state", "未点评", "stateNum", "0");
        JsonObject notice = ContactsCardTest.work("8", "m1", "m2", "title", "放假通知", "body", "国庆放假七天", "range", "研发部");
        colleagues();
        ListView departments = host.findViewById(R.id.department_fragment_listview);
        server.waitFor(() -> departments.getAdapter() != null && departments.getAdapter().getCount() == 4);
        shadowOf(departments).performItemClick(1); // 研发部: 市场部 S, 研发部 Y, 移动开发组 Y, 总经办 Z
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(3, intent.getIntExtra("number", 0));
        ContactsDepartmentMessagActivity feed = Robolectric.buildActivity(ContactsDepartmentMessagActivity.class, intent).setup().get();
        ListView items = feed.findViewById(R.id.contacts_department_message_listview);
        server.waitFor(() -> items.getAdapter().getCount() == 1);
        assertEquals(log.get("id").getAsString(), ((ListAllBaseBean) items.getAdapter().getItem(0)).getId()); // sent by 李娜
        feed.findViewById(R.id.contacts_department_message_receive_mes).performClick();
        server.waitFor(() -> items.getAdapter().getCount() == 1
                && notice.get("id").getAsString().equals(((ListAllBaseBean) items.getAdapter().getItem(0)).getId()));

        feed.findViewById(R.id.contacts_department_message_dartperson).performClick();
        ContactsDepartMemberActivity members = Robolectric.buildActivity(ContactsDepartMemberActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        ListView list = members.findViewById(R.id.contacts_depart_member_listview);
        server.waitFor(() -> list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        assertEquals("m2", shadowOf(members).getNextStartedActivity().getStringExtra("contactsmessageactivitymemberid"));
    }
}
