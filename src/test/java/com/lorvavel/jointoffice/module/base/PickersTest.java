package com.lorvavel.jointoffice.module.base;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.comment.MessageCommentReplyActivity;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import officeserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking colleagues for another screen, replying to a work item, viewing and picking a location. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    @Rule
    public final TestServer server = new TestServer();

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void tickedColleaguesComeBackToTheCaller() {
        server.signIn();
        ContactsMainActivity picker = start(ContactsMainActivity.class, new Intent()
                .putExtra(ContactsMainActivity.CONTACTSMAINACTIVITYTYPE, 2));
        ListView list = picker.findViewById(R.id.fragment_select_colleague_listview);
        server.waitFor(() -> list.getAdapter() != null && list.getCount() > 1);
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView title = row.findViewById(R.id.select_contacts_item_title);
            if (title != null && ("李娜".equals(title.getText().toString()) || "陈静".equals(title.getText().toString()))) {
                row.findViewById(R.id.select_contacts_item_relative).performClick();
            }
        }
        server.waitFor(() -> "2".equals(((TextView) picker.findViewById(R.id.contacts_main_colleague_num)).getText().toString()));
        picker.findViewById(R.id.contacts_main_sure_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        SelectData chosen = (SelectData) shadowOf(picker).getResultIntent().getSerializableExtra("selectData");
        assertEquals(2, chosen.getColleague());
        assertEquals("@陈静 ", chosen.getSelectList().get(0).getAtname());
        assertEquals("m2", chosen.getSelectList().get(1).getId());
    }

    private static ListAdapter departments(Activity picker) {
        ListView list = picker.findViewById(R.id.fragment_select_department_listview);
        return list == null ? null : list.getAdapter();
    }

    @Test
    public void departmentsShowOnceAfterSwitchingPickerTabs() {
        server.signIn();
        ContactsMainActivity picker = start(ContactsMainActivity.class, new Intent()); // 最近, 同事, 部门
        ViewPager pager = picker.findViewById(R.id.contacts_main_pager);
        for (int page : new int[]{2, 0, 2}) { // back on 部门 from 最近, its list is made again
            pager.setCurrentItem(page, false);
            server.waitFor(() -> page == 0 || departments(picker) != null);
        }
        ListView list = picker.findViewById(R.id.fragment_select_department_listview);
        assertEquals(4, departments(picker).getCount() - list.getHeaderViewsCount());
    }

    @Test
    public void aReplyToAWorkItemReachesTheServer() {
        server.signIn("13800000002");
        JsonObject log = new JsonObject();
        log.addProperty("id", "w1");
        log.addProperty("typeNum", "2");
        log.addProperty("memberId", "m2");
        Store.get().table("work").add(log);
        MessageCommentReplyActivity reply = start(MessageCommentReplyActivity.class, new Intent()
                .putExtra("uid", "w1").putExtra("pid", "").putExtra("memberId", "m2").putExtra("type", "2"));
        reply.findViewById(R.id.message_comment_reply_send).performClick();
        server.waitFor(() -> "请输入回复内容".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) reply.findViewById(R.id.message_comment_reply_content)).setText("收到，明天提交");
        reply.findViewById(R.id.message_comment_reply_send).performClick();
        server.waitFor(reply::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reply).getResultCode());
        assertEquals("收到，明天提交", Store.text(Store.get().find("workReplies", "uid", "w1"), "body"));
    }

    @Test
    public void aLocationIsShownOrPickedFromTheDevicesFix() {
        MapLocationActivity view = start(MapLocationActivity.class, new Intent()
                .putExtra("Map_Latitude", "31.23").putExtra("Map_longitude", "121.47"));
        assertEquals("纬度 31.23，经度 121.47", ((TextView) view.findViewById(R.id.map_location_coordinate)).getText().toString());

        MapLocationActivity pick = start(MapLocationActivity.class, new Intent().putExtra("MapLocationActivity", "MapLocationActivity")
                .putExtra("Map_Latitude", 0).putExtra("Map_longitude", 1));
        server.waitFor(() -> ((TextView) pick.findViewById(R.id.map_location_address)).getText().toString().startsWith("北京市"));
        pick.findViewById(R.id.map_location_sure).performClick();
        Intent result = shadowOf(pick).getResultIntent();
        assertEquals("北京市北京市东城区东长安街1号", result.getStringExtra("MyLocal"));
        assertEquals(39.9087, result.getDoubleExtra("latitude", 0), 1e-6);
        assertTrue(pick.isFinishing());
    }
}
