package com.lorvavel.jointoffice.module.attendance;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.JsonObject;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamBean;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceCountActivity;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceListActivity;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceMainActivity;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceNewsActivity;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceNewsDetailActivity;
import com.lorvavel.jointoffice.module.attendance.vp.AttendancePersonActivity;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceSetActivity;
import com.lorvavel.jointoffice.module.index.MainActivity;
import com.lorvavel.jointoffice.testing.TestServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checking in, a day's records and remarks, the statistics, the attendance news. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceJobsTest {
    @Rule
    public final TestServer server = new TestServer();

    private static final String[] PLACE = {"amap.city", "amap.district", "amap.street", "amap.streetNum", "amap.latitude",
            "amap.longitude", "amap.errorCode"};

    @After
    public void forgetThePlace() {
        for (String key : PLACE) {
            System.clearProperty(key);
        }
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static Intent opened(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** yyyy-MM-dd, days from today. */
    private static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /** A check-in of the member in the store (type: index of the attendance dictionary). */
    private void checked(String memberid, int type, String date, String time) {
        JsonObject check = new JsonObject();
        check.addProperty("id", server.store().newId());
        check.addProperty("memberid", memberid);
        check.addProperty("type", type);
        check.addProperty("address", "北京市东城区东长安街1号");
        check.addProperty("remarks", "");
        check.addProperty("map", "39.9,116.4");
        check.addProperty("time", date + " " + time);
        server.store().table("attendanceChecks").add(check);
    }

    private static AttendanceMainActivity attendance() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return start(new Intent(), AttendanceMainActivity.class);
    }

    private static ListView records(Activity main) {
        return main.findViewById(R.id.attendance_listView);
    }

    @Test
    public void checkInAtMyLocationWithTheTypeTheWheelShows() {
        server.signIn();
        System.setProperty("amap.district", "海淀区");
        System.setProperty("amap.street", "中关村大街");
        System.setProperty("amap.streetNum", "27号");
        System.setProperty("amap.latitude", "39.98");
        System.setProperty("amap.longitude", "116.31");
        AttendanceMainActivity main = attendance();
        server.waitFor(() -> "海淀区中关村大街27号".equals(text(main.getWindow().getDecorView(), R.id.attendance_location)));

        main.findViewById(R.id.attendance_click_card).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(2, ((WheelView) dialog.findViewById(R.id.attendance_wheelView)).getCurrentItem()); // 离开客户
        ((EditText) dialog.findViewById(R.id.attendance_remark_dialog_input)).setText("拜访客户");
        dialog.findViewById(R.id.attendance_dialog_sure).performClick();
        server.waitFor(() -> records(main).getAdapter().getCount() == 1);
        JsonObject check = server.store().table("attendanceChecks").get(0);
        assertEquals(4, check.get("type").getAsInt());
        assertEquals("北京市海淀区中关村大街27号", check.get("address").getAsString());
        assertEquals("拜访客户", check.get("remarks").getAsString());
        assertEquals("39.98,116.31", check.get("map").getAsString());
        assertEquals("离开客户", text(records(main).getAdapter().getView(0, null, records(main)), R.id.attendance_main_item_type));
    }

    @Test
    public void aFailedFixChecksNobodyIn() {
        server.signIn();
        System.setProperty("amap.errorCode", "12");
        AttendanceMainActivity main = attendance();
        server.waitFor(() -> "定位失败，请检查定位权限和网络".equals(ShadowToast.getTextOfLatestToast()));
        main.findViewById(R.id.attendance_click_card).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.attendance_dialog_sure).performClick();
        server.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(0, server.store().table("attendanceChecks").size());
    }

    @Test
    public void belowAndroid6TheScreenLocatesWithoutAsking() {
        server.signIn();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            AttendanceMainActivity main = start(new Intent(), AttendanceMainActivity.class);
            server.waitFor(() -> "东城区东长安街1号".equals(text(main.getWindow().getDecorView(), R.id.attendance_location)));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void aDialogCancelledBeforeTheFirstFixChecksNobodyIn() {
        server.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The screen is up but its first fix has not come in yet when the user taps, then cancels.
        ActivityController<AttendanceMainActivity> screen = Robolectric.buildActivity(AttendanceMainActivity.class).create().start().postCreate(null).resume();
        AttendanceMainActivity main = screen.get();
        main.findViewById(R.id.attendance_click_card).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.attendance_dialog_cancel).performClick();
        screen.visible();
        server.waitFor(() -> !"正在定位...".equals(text(main.getWindow().getDecorView(), R.id.attendance_location))
                || server.store().table("attendanceChecks").size() > 0);
        assertEquals(0, server.store().table("attendanceChecks").size());
        assertEquals("东城区东长安街1号", text(main.getWindow().getDecorView(), R.id.attendance_location));
    }

    @Test
    public void afterAFailedFirstFixTheCheckInHasItsOwnAddress() {
        server.signIn();
        System.setProperty("amap.errorCode", "12");
        AttendanceMainActivity main = attendance();
        server.waitFor(() -> "定位失败，请检查定位权限和网络".equals(ShadowToast.getTextOfLatestToast()));
        System.clearProperty("amap.errorCode"); // the place is found by the time the user checks in
        main.findViewById(R.id.attendance_click_card).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.attendance_dialog_sure).performClick();
        server.waitFor(() -> records(main).getAdapter().getCount() == 1);
        assertEquals("北京市东城区东长安街1号", server.store().table("attendanceChecks").get(0).get("address").getAsString());
        assertEquals("北京市东城区东长安街1号", text(records(main).getAdapter().getView(0, null, records(main)), R.id.attendance_main_item_address));
    }

    /** Picks the day in the date picker the date row opened, and confirms. */
    private static void pick(String date) {
        Dialog picker = ShadowDialog.getLatestDialog();
        String[] ymd = date.split("-");
        ((WheelView) picker.findViewById(android.R.id.content).findViewWithTag("year")).setCurrentItem(Integer.parseInt(ymd[0]) - 1900);
        ((WheelView) picker.findViewById(android.R.id.content).findViewWithTag("month")).setCurrentItem(Integer.parseInt(ymd[1]) - 1);
        ((WheelView) picker.findViewById(android.R.id.content).findViewWithTag("day")).setCurrentItem(Integer.parseInt(ymd[2]) - 1);
        picker.findViewById(android.R.id.button1).performClick();
    }

    @Test
    public void aPickedDayShowsItsRecordsButNotAFutureOne() {
        server.signIn();
        checked("m1", 5, day(-1), "08:58:00");
        AttendanceMainActivity main = attendance();
        server.waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(text(main.getWindow().getDecorView(), R.id.attendance_time).startsWith(day(0)));
        assertEquals(0, records(main).getAdapter().getCount());

        main.findViewById(R.id.attendance_select_date).performClick();
        pick(day(-1));
        server.waitFor(() -> records(main).getAdapter().getCount() == 1);
        assertTrue(text(main.getWindow().getDecorView(), R.id.attendance_time).startsWith(day(-1)));
        assertEquals("昨天", text(main.getWindow().getDecorView(), R.id.attendance_day));
        assertEquals(View.GONE, main.findViewById(R.id.attendance_bottom).getVisibility());
        assertEquals("上班签到", text(records(main).getAdapter().getView(0, null, records(main)), R.id.attendance_main_item_type));

        main.findViewById(R.id.attendance_select_date).performClick();
        pick(day(1));
        assertEquals("不能查看今天以后的考勤", ShadowToast.getTextOfLatestToast());
        assertTrue(text(main.getWindow().getDecorView(), R.id.attendance_time).startsWith(day(-1)));
    }

    @Test
    public void aRemarkIsWrittenForTheDay() {
        server.signIn();
        checked("m1", 5, day(0), "08:58:00");
        AttendanceMainActivity main = attendance();
        server.waitFor(() -> records(main).getAdapter().getCount() == 1);
        main.findViewById(R.id.attendance_remark_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.attendance_write_beizhu_dialog_input)).setText("下午外出见客户");
        dialog.findViewById(R.id.attendance_write_beizhu_dialog_sure).performClick();
        ListView remarks = main.findViewById(R.id.attendance_listView_remark);
        server.waitFor(() -> remarks.getAdapter().getCount() == 1);
        JsonObject remark = server.store().table("attendanceRemarks").get(0);
        assertEquals(day(0), remark.get("checkDate").getAsString());
        assertEquals("下午外出见客户", remark.get("remarks").getAsString());
        assertEquals("下午外出见客户", text(remarks.getAdapter().getView(0, null, remarks), R.id.attendance_remark_item_content));
    }

    /** 应用 → 考勤打卡 → 更多 → 考勤统计, from the main shell. */
    private static AttendanceCountActivity statistics() {
        MainActivity shell = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(shell).getNextStartedActivity() != null) {
            // what the shell itself started is not the tab's
        }
        shell.findViewById(R.id.fragment_bottom_work).performClick();
        shell.findViewById(R.id.fragment_work_kao_qin).performClick();
        opened(shell, AttendanceMainActivity.class);
        AttendanceMainActivity main = attendance();
        main.findViewById(R.id.attendance_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.attendance_main_item_one).performClick();
        return start(opened(main, AttendanceCountActivity.class), AttendanceCountActivity.class);
    }

    /** Opens the range popup from its row, picks the two days and confirms. */
    private static void range(View row, String from, String to) {
        row.performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.select_time_pupwindow_start).performClick();
        pick(from);
        popup.findViewById(R.id.select_time_pupwindow_end).performClick();
        pick(to);
        popup.findViewById(R.id.select_time_pupwindow_sure).performClick();
    }

    @Test
    public void teamStatisticsDrillDownToAPersonsDay() {
        server.signIn();
        checked("m1", 5, day(0), "08:50:00");
        checked("m2", 5, day(0), "08:55:00");
        checked("m3", 1, day(0), "09:30:00");
        checked("m2", 5, day(-3), "08:55:00");
        AttendanceCountActivity count = statistics();
        ListView marks = count.findViewById(R.id.attendance_team_listview);
        server.waitFor(() -> marks.getAdapter().getCount() == 2);
        assertEquals("考勤人数:5", text(count.getWindow().getDecorView(), R.id.attendance_team_people_sum));
        View signIn = marks.getAdapter().getView(1, null, marks);
        assertEquals("上班签到", text(signIn, R.id.team_list_item_content));
        assertEquals("2人", text(signIn, R.id.team_list_item_people_num));

        marks.performItemClick(signIn, 1, 1);
        AttendanceListActivity people = start(opened(count, AttendanceListActivity.class), AttendanceListActivity.class);
        ListView who = people.findViewById(R.id.attendance_list_listview);
        server.waitFor(() -> who.getAdapter().getCount() == 2);
        assertEquals("李娜", text(who.getAdapter().getView(1, null, who), R.id.attendance_list_item_name));

        who.performItemClick(null, 1, 1);
        AttendancePersonActivity person = start(opened(people, AttendancePersonActivity.class), AttendancePersonActivity.class);
        assertEquals("李娜的上班签到", text(person.getWindow().getDecorView(), R.id.attendance_person_title));
        ListView days = person.findViewById(R.id.attendance_person_listView);
        server.waitFor(() -> days.getAdapter().getCount() == 1);

        days.performItemClick(null, 0, 0);
        Intent detail = opened(person, AttendanceMainActivity.class);
        assertEquals("m2", detail.getStringExtra("attendance_id"));
        assertEquals(day(0), detail.getStringExtra("attendance_time"));
        AttendanceMainActivity main = start(detail, AttendanceMainActivity.class);
        server.waitFor(() -> records(main).getAdapter().getCount() == 1);
        assertEquals("打卡明细", text(main.getWindow().getDecorView(), R.id.attendance_more_title));
        assertEquals(View.GONE, main.findViewById(R.id.attendance_bottom).getVisibility());

        range(count.findViewById(R.id.attendance_team_select_time_layout), day(-2), day(-1)); // nobody checked in
        server.waitFor(() -> marks.getAdapter().getCount() == 0);
    }

    @Test
    public void myStatisticsOpenAGroupsDays() {
        server.signIn();
        checked("m1", 5, day(0), "08:50:00");
        checked("m1", 6, day(0), "18:05:00");
        checked("m2", 6, day(0), "18:10:00");
        AttendanceCountActivity count = statistics();
        count.findViewById(R.id.attendance_count_my).performClick();
        ExpandableListView groups = count.findViewById(R.id.attendance_my_expandable);
        server.waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals("下班签到", ((AttendanceTeamBean.CheckCountListPara) groups.getExpandableListAdapter().getGroup(1)).getMark());

        server.store().table("attendanceChecks").remove(1); // my 下班签到 is gone from the server meanwhile
        groups.performItemClick(null, 1, 1);
        server.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!groups.isGroupExpanded(1));
        groups.performItemClick(null, 0, 0);
        server.waitFor(() -> groups.isGroupExpanded(0));
        assertEquals(1, groups.getExpandableListAdapter().getChildrenCount(0));
        groups.performItemClick(null, 1, 0);
        Intent detail = opened(count, AttendanceMainActivity.class);
        assertEquals("m1", detail.getStringExtra("attendance_id"));
        assertEquals(day(0), detail.getStringExtra("attendance_time"));

        range(count.findViewById(R.id.attendance_my_layout), day(-1), day(-1)); // no check-ins
        server.waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 0);
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void newsOpenTheirDetailAndTheSettings() {
        server.signIn();
        AttendanceNewsActivity news = start(new Intent(), AttendanceNewsActivity.class);
        RecyclerView list = recycler(news.getWindow().getDecorView());
        server.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("考勤规则变更", text(row, R.id.attendance_news_item_title));
        row.performClick();
        AttendanceNewsDetailActivity detail = start(opened(news, AttendanceNewsDetailActivity.class), AttendanceNewsDetailActivity.class);
        assertEquals("哈哈", text(detail.getWindow().getDecorView(), R.id.attendance_news_detail_name));

        news.findViewById(R.id.attendance_news_more).performClick();
        start(opened(news, AttendanceSetActivity.class), AttendanceSetActivity.class);
    }
}
