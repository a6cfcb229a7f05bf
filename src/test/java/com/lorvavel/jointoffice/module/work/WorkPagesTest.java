package com.lorvavel.jointoffice.module.work;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceMainActivity;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.index.MainActivity;
import com.lorvavel.jointoffice.module.work.adapter.WorkAllAdapter;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.vp.MyScheduleActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkNewScheduleActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkSearchActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkShowSelectViewActivity;
import com.lorvavel.jointoffice.testing.TestServer;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.view.labelhttp.LabelShowActivity;
import com.lorvavel.jointoffice.view.lableselect.Label;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import officeserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The feed's tabs, the work search, my schedule calendar, the Work launcher tab. */
@RunWith(RobolectricTestRunner.class)
public class WorkPagesTest {
    @Rule
    public final TestServer server = new TestServer();

    private MainActivity main(int bottomTab) {
        server.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(bottomTab).performClick();
        return main;
    }

    @Test
    public void hidingALabelRebuildsTheFeedTabs() {
        MainActivity main = main(R.id.fragment_bottom_task);
        ViewPager pager = main.findViewById(R.id.work_main_page_viewpager);
        server.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 8);

        main.findViewById(R.id.work_main_page_hide_dialog).performClick();
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        LabelShowActivity labels = Robolectric.buildActivity(LabelShowActivity.class, asked).setup().get();
        // the label editor hands back the user's choice: 审批 moved out, 分享 first of the rest
        labels.onEditFinish(new ArrayList<>(Arrays.asList(new Label(7, "分享", 1), new Label(2, "日志", 1))),
                new ArrayList<>(Arrays.asList(new Label(1, "审批", 2))), new ArrayList<>(Arrays.asList(new Label(0, "全部", 0))));
        server.waitFor(labels::isFinishing);
        JsonObject saved = Store.get().find("workTags", "memberid", "m1");
        assertEquals(9, saved.getAsJsonArray("contentlist").get(1).getAsJsonObject().get("type").getAsInt());

        JsonObject share = WorkData.item("9", "m2", new String[]{"m1"}, "body", "推荐一本书");
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, shadowOf(labels).getResultIntent());
        server.waitFor(() -> pager.getAdapter().getCount() == 3);
        assertEquals("分享", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1);
        server.waitFor(() -> WorkData.feed(pager, 1).getCount() == 1 && WorkData.feed(pager, 0).getCount() == 1);

        // a deleted share (as the more menu reports it) leaves the share tab too, wherever that tab now is
        EventBus.getDefault().post(new MEventIndex.WorkMessageDeleteEvent(7, share.get("id").getAsString()));
        server.waitFor(() -> WorkData.feed(pager, 0).getCount() == 0);
        assertEquals(0, WorkData.feed(pager, 1).getCount());
    }

    @Test
    public void searchFindsTheWorkThatHoldsTheWords() {
        WorkData.item("2", "m2", new String[]{"m1"}, "workSummary", "完成登录页", "moban", "1", "state", "未点评", "stateNum", "0");
        WorkData.item("8", "m1", new String[0], "title", "放假通知", "body", "国庆放假七天");
        MainActivity main = main(R.id.fragment_bottom_task);
        server.waitFor(() -> main.findViewById(R.id.work_main_page_search) != null);
        main.findViewById(R.id.work_main_page_search).performClick();
        Intent searchIntent = shadowOf(main).getNextStartedActivity();
        WorkSearchActivity search = Robolectric.buildActivity(WorkSearchActivity.class, searchIntent).setup().get();
        search.findViewById(R.id.contacts_search).performClick();
        assertEquals("请输入要搜索的工作内容", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.contacts_search_input)).setText("登录");
        search.findViewById(R.id.contacts_search).performClick();
        ListView list = ((PullToRefreshListView) search.findViewById(R.id.listView)).getRefreshableView();
        WorkAllAdapter rows = (WorkAllAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        server.waitFor(() -> rows.getCount() == 1);
        assertEquals("完成登录页", ((ListAllBaseBean) rows.getItem(0)).getWorkSummary());

        ((EditText) search.findViewById(R.id.contacts_search_input)).setText("出差");
        search.findViewById(R.id.contacts_search).performClick();
        server.waitFor(() -> "暂无搜索结果".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows.getCount());
    }

    @Test
    public void myScheduleMarksTheDaysAndListsTheChosenDay() {
        String today = DateUtil.getCurDataDouble();
        WorkData.item("4", "m2", new String[]{"m1"}, "body", "项目周会", "year", today, "hour", "09:30");
        WorkData.item("4", "m2", new String[]{"m3"}, "body", "别人的日程", "year", today, "hour", "10:00");
        server.signIn();
        MyScheduleActivity schedule = Robolectric.buildActivity(MyScheduleActivity.class).setup().get();
        ListView day = schedule.findViewById(R.id.mListView);
        server.waitFor(() -> day.getAdapter().getCount() == 1);
        assertEquals("项目周会", ((TextView) day.getAdapter().getView(0, null, day)
                .findViewById(R.id.my_schedule_listView_item_tv1)).getText().toString());

        schedule.findViewById(R.id.my_schedule_calendar_add).performClick();
        Intent asked = shadowOf(schedule).getNextStartedActivityForResult().intent;
        assertEquals(WorkNewScheduleActivity.class.getName(), asked.getComponent().getClassName());
    }

    @Test
    public void theWorkLauncherTabOpensTheOfficeApps() {
        MainActivity main = main(R.id.fragment_bottom_work);
        main.findViewById(R.id.fragment_contacts_btn).performClick();
        assertEquals(ContactsMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.fragment_work_kao_qin).performClick();
        assertEquals(AttendanceMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.fragment_bottom_task).performClick();
        main.findViewById(R.id.work_main_page_add).performClick();
        assertEquals(WorkShowSelectViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.isFinishing());
    }
}
