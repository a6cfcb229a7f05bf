package com.lorvavel.jointoffice.module.work;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.comment.MessageCommentReplyActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsCommentRizhiActivity;
import com.lorvavel.jointoffice.module.work.bean.WorkCommentBean;
import com.lorvavel.jointoffice.module.work.vp.NewDayPlanActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLogMoneyActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkNewLogActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkScheduleDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkShowSelectViewActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTaskDetailActivity;
import com.lorvavel.jointoffice.testing.TestServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import officeserver.Store;
import officeserver.WorkApiHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A log (with its expenses), a notice, an instruction, a schedule, a share and a task from the Work page's "+"; replies on their details. */
@RunWith(RobolectricTestRunner.class)
public class WorkCreateTest {
    @Rule
    public final TestServer server = new TestServer();

    @Before
    public void signIn() {
        server.signIn();
    }

    /** The new-item chooser (the Work page's "+"), choosing one entry: the screen it opens. */
    private static Activity choose(int entry) {
        WorkShowSelectViewActivity chooser = Robolectric.buildActivity(WorkShowSelectViewActivity.class).setup().get();
        chooser.findViewById(entry).performClick();
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertTrue(chooser.isFinishing());
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Clicks the button that opens the contact picker and hands back the colleagues as the picker does. */
    private static void pick(Activity screen, int button, String... idAndName) {
        screen.findViewById(button).performClick();
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, WorkData.picked(idAndName));
    }

    /** Sends and waits for the screen to close; returns the newest work item in the store. */
    private JsonObject send(Activity screen, int sendButton) {
        int before = Store.get().table("work").size();
        screen.findViewById(sendButton).performClick();
        server.waitFor(screen::isFinishing);
        assertEquals(before + 1, Store.get().table("work").size());
        return Store.get().table("work").get(before);
    }

    private static String str(JsonObject item, String field) {
        return item.get(field).getAsString();
    }

    /** The day plan as the log chooser opens it, with its three texts typed. */
    private static NewDayPlanActivity dayPlan() {
        Activity log = choose(R.id.work_show_select_view_log);
        assertTrue(log instanceof WorkNewLogActivity);
        log.findViewById(R.id.work_new_log_finish_day).performClick();
        Intent dayIntent = shadowOf(log).getNextStartedActivity();
        NewDayPlanActivity day = Robolectric.buildActivity(NewDayPlanActivity.class, dayIntent).setup().get();
        assertEquals("日计划", ((TextView) day.findViewById(R.id.new_day_plan_title)).getText().toString());
        type(day, R.id.new_day_plan_zong_jie, "完成登录页");
        type(day, R.id.new_day_plan_plan, "做注册页");
        type(day, R.id.new_day_plan_harvest, "多写测试");
        return day;
    }

    /** Taps 记账 and saves one line of 12.5 交通费. */
    private void expenses(NewDayPlanActivity day) {
        day.findViewById(R.id.new_log_money_linear_click).performClick();
        Intent moneyIntent = shadowOf(day).getNextStartedActivityForResult().intent;
        WorkLogMoneyActivity money = Robolectric.buildActivity(WorkLogMoneyActivity.class, moneyIntent).setup().get();
        ListView rows = money.findViewById(R.id.listView);
        // A row gets its type sheet only once the expense types have arrived.
        server.waitFor(() -> rows.getAdapter().getCount() == 2 && rows.getAdapter().getView(1, null, rows)
                .findViewById(R.id.date_clear_money_type).hasOnClickListeners());
        View row = rows.getAdapter().getView(1, null, rows);
        ((EditText) row.findViewById(R.id.date_clear_money)).setText("12.5");
        row.findViewById(R.id.date_clear_money_type).performClick();
        TestServer.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "交通费");
        money.findViewById(R.id.work_log_money_save).performClick();
        assertTrue(money.isFinishing());
        shadowOf(day).receiveResult(moneyIntent, Activity.RESULT_OK, shadowOf(money).getResultIntent());
        assertEquals("1项费用，共12.5元", ((TextView) day.findViewById(R.id.new_log_money_content)).getText().toString());
    }

    @Test
    public void aDailyLogWithItsExpensesGoesToTheReviewer() {
        NewDayPlanActivity day = dayPlan();
        expenses(day);

        day.findViewById(R.id.new_day_plan_send).performClick();
        assertEquals("请选择点评人", ShadowToast.getTextOfLatestToast());
        pick(day, R.id.new_day_plan_comment_btn, "m1", "张伟");
        assertEquals("点评人不能是自己", ShadowToast.getTextOfLatestToast());
        day.findViewById(R.id.new_day_plan_send).performClick();
        assertEquals("请选择点评人", ShadowToast.getTextOfLatestToast());
        pick(day, R.id.new_day_plan_comment_btn, "m2", "李娜");

        JsonObject stored = send(day, R.id.new_day_plan_send);
        assertEquals("2", str(stored, "typeNum"));
        assertEquals("完成登录页", str(stored, "workSummary"));
        assertEquals("m2", str(stored, "reviewPersonId"));
        assertEquals("1", str(stored, "moban"));
        assertEquals("12.5", str(stored, "money"));
        assertTrue(str(stored, "moneyInfo").contains("交通费"));
        assertEquals("日志已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeletedExpensesLineIsNotSentAndCanBeWrittenAgain() {
        NewDayPlanActivity day = dayPlan();
        expenses(day);
        day.findViewById(R.id.new_log_money_delete).performClick();
        assertEquals(View.VISIBLE, day.findViewById(R.id.new_log_money_linear_click).getVisibility());
        day.findViewById(R.id.new_log_money_linear_click).performClick();
        assertEquals(WorkLogMoneyActivity.class.getName(), shadowOf(day).getNextStartedActivityForResult().intent.getComponent().getClassName());
        pick(day, R.id.new_day_plan_comment_btn, "m2", "李娜");
        JsonObject stored = send(day, R.id.new_day_plan_send);
        assertEquals("0.0", str(stored, "money"));
        assertEquals("", str(stored, "moneyInfo"));
    }

    @Test
    public void aReviewCountsOnceInTheLogsReplies() {
        JsonObject log = WorkData.item("2", "m2", new String[]{"m1"}, "workSummary", "完成登录页", "moban", "1",
                "reviewPersonId", "m1", "state", "未点评", "stateNum", "0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkLogDetailActivity.class)
                .putExtra("ri_zhi_id", str(log, "id")).putExtra("ri_zhi_memberId", "m2");
        WorkLogDetailActivity detail = Robolectric.buildActivity(WorkLogDetailActivity.class, intent).setup().get();
        server.waitFor(() -> "回复(0)".equals(((TextView) detail.findViewById(R.id.contacts_notify_detail_tab1_text)).getText().toString()));
        detail.findViewById(R.id.work_log_detail_item_reply_click).performClick();
        Intent asked = shadowOf(detail).getNextStartedActivityForResult().intent;
        ContactsCommentRizhiActivity review = Robolectric.buildActivity(ContactsCommentRizhiActivity.class, asked).setup().get();
        type(review, R.id.contacts_comment_rizhi_input, "思路清楚");
        ((RatingBar) review.findViewById(R.id.contacts_comment_rizhi_ratingbar)).setRating(4);
        review.findViewById(R.id.contacts_comment_rizhi_send).performClick();
        server.waitFor(review::isFinishing);
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, shadowOf(review).getResultIntent());
        ListAdapter shown = ((ListView) detail.findViewById(R.id.work_log_hui_fu_list)).getAdapter();
        ListAdapter replies = shown instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) shown).getWrappedAdapter() : shown;
        server.waitFor(() -> replies.getCount() == 1 && detail.findViewById(R.id.base_item_journal_starBar).getVisibility() == View.VISIBLE);
        assertEquals("回复(1)", ((TextView) detail.findViewById(R.id.contacts_notify_detail_tab1_text)).getText().toString());
    }

    @Test
    public void aNoticeIsPublishedToItsReceipt() {
        Activity notice = choose(R.id.work_show_select_view_notice);
        type(notice, R.id.work_new_notice_input_title, "放假通知");
        type(notice, R.id.work_new_notice_input_content, "国庆放假七天");
        pick(notice, R.id.work_new_notice_executor_btn, "m2", "李娜", "m3", "王强");
        JsonObject stored = send(notice, R.id.work_new_notice_send);
        assertEquals("8", str(stored, "typeNum"));
        assertEquals("放假通知", str(stored, "title"));
        assertEquals("李娜、王强", str(stored, "receipt"));
        assertEquals(2, stored.getAsJsonArray("_parties").size());
    }

    @Test
    public void anInstructionGoesToItsExecutor() {
        Activity order = choose(R.id.work_show_select_view_order);
        type(order, R.id.work_new_order_input, "周五前提交方案");
        pick(order, R.id.work_new_order_executor_btn, "m3", "王强");
        JsonObject stored = send(order, R.id.work_new_order_send);
        assertEquals("5", str(stored, "typeNum"));
        assertEquals("周五前提交方案", str(stored, "body"));
        assertEquals("m3", str(stored.getAsJsonArray("executor").get(0).getAsJsonObject(), "id"));
        assertTrue(str(stored, "stopTime").length() >= 16);
    }

    @Test
    public void aScheduleKeepsItsDayTimeAndParticipants() {
        Activity schedule = choose(R.id.work_show_select_view_schedule);
        type(schedule, R.id.work_new_schedule_input, "项目周会");
        pick(schedule, R.id.work_new_schedule_participant_btn, "m2", "李娜");
        String day = ((TextView) schedule.findViewById(R.id.work_new_schedule_date)).getText().toString();
        String time = ((TextView) schedule.findViewById(R.id.work_new_schedule_time)).getText().toString();
        JsonObject stored = send(schedule, R.id.work_new_schedule_send);
        assertEquals("4", str(stored, "typeNum"));
        assertEquals(day + " " + time, str(stored, "beginTime"));
        assertEquals("李娜", str(stored, "joinPerson"));
        assertEquals("事件发生时", str(stored, "remindTime"));
        assertEquals(Activity.RESULT_OK, shadowOf(schedule).getResultCode());
    }

    @Test
    public void aShareAndATaskAreSent() {
        Activity share = choose(R.id.work_show_select_view_share);
        type(share, R.id.work_new_share_input, "推荐一本书");
        pick(share, R.id.work_new_share_executor_btn, "m4", "刘洋");
        JsonObject shared = send(share, R.id.work_new_share_send);
        assertEquals("9", str(shared, "typeNum"));
        assertEquals("推荐一本书", str(shared, "body"));

        Activity task = choose(R.id.work_show_select_view_task);
        type(task, R.id.contacts_new_task_title_input, "整理需求");
        type(task, R.id.contacts_new_task_beizhu_input, "本周内");
        pick(task, R.id.contacts_new_task_executor_btn, "m3", "王强", "m4", "刘洋");
        JsonObject stored = send(task, R.id.contacts_new_task_send);
        assertEquals("3", str(stored, "typeNum"));
        assertEquals("整理需求", str(stored, "taskTitle"));
        assertEquals("0/2", str(stored, "executorNum"));
    }

    @Test
    public void aDeletedRecordingIsNotSentWithTheLog() throws Exception {
        NewDayPlanActivity day = dayPlan();
        File voice = File.createTempFile("voice", ".amr");
        voice.deleteOnExit();
        Files.write(voice.toPath(), new byte[]{1, 2, 3});
        day.findViewById(R.id.new_day_plan_voice_btn).performClick();
        Intent asked = shadowOf(day).getNextStartedActivityForResult().intent;
        shadowOf(day).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("path", voice.getPath()).putExtra("time", "3"));
        day.findViewById(R.id.new_day_plan_record_delete).performClick();
        pick(day, R.id.new_day_plan_comment_btn, "m2", "李娜");
        JsonObject stored = send(day, R.id.new_day_plan_send);
        assertEquals("", str(stored, "voice"));
    }

    @Test
    public void aTaskDeletedBeforeItsDetailOpensShowsWhyAndItsButtonsDoNotCrash() {
        JsonObject task = WorkData.item("3", "m2", new String[]{"m1"}, "taskTitle", "整理需求");
        Store.get().table("work").remove(task);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkTaskDetailActivity.class)
                .putExtra("ren_wu_id", str(task, "id")).putExtra("ren_wu_memberId", "m2");
        WorkTaskDetailActivity detail = Robolectric.buildActivity(WorkTaskDetailActivity.class, intent).setup().get();
        server.waitFor(() -> "该工作已不存在".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.work_log_detail_item_reply_click).performClick();
        detail.findViewById(R.id.work_log_detail_item_dianzan_click).performClick();
        detail.findViewById(R.id.work_log_detail_item_more_click).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aNewReplyIsNotShownTwiceWhenTheNextPageOfRepliesLoads() {
        JsonObject schedule = WorkData.item("4", "m2", new String[]{"m1"}, "body", "项目周会", "year", "2026-01-05", "hour", "09:30");
        for (int i = 0; i < 10; i++) {
            JsonObject reply = new JsonObject();
            reply.addProperty("id", Store.get().newId());
            reply.addProperty("uid", str(schedule, "id"));
            reply.addProperty("pid", "");
            reply.addProperty("memberId", "m2");
            reply.addProperty("body", "意见" + i);
            reply.addProperty("pingLunTime", WorkApiHandler.now());
            reply.add("_zan", new JsonArray());
            Store.get().table("workReplies").add(reply);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkScheduleDetailActivity.class)
                .putExtra("ri_cheng_id", str(schedule, "id")).putExtra("ri_cheng_memberId", "m2");
        WorkScheduleDetailActivity detail = Robolectric.buildActivity(WorkScheduleDetailActivity.class, intent).setup().get();
        ListAdapter shown = ((ListView) detail.findViewById(R.id.work_schedule_hui_fu_list)).getAdapter();
        ListAdapter replies = shown instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) shown).getWrappedAdapter() : shown;
        server.waitFor(() -> replies.getCount() == 10);

        detail.findViewById(R.id.work_log_detail_item_reply_click).performClick();
        Intent asked = shadowOf(detail).getNextStartedActivityForResult().intent;
        MessageCommentReplyActivity reply = Robolectric.buildActivity(MessageCommentReplyActivity.class, asked).setup().get();
        type(reply, R.id.message_comment_reply_content, "下周改到周二");
        reply.findViewById(R.id.message_comment_reply_send).performClick();
        server.waitFor(reply::isFinishing);
        shadowOf(detail).receiveResult(asked, shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());
        server.waitFor(() -> replies.getCount() == 11);

        // scrolling to the end of the replies loads their second page, which now holds the oldest one only
        detail.findViewById(R.id.custom_nestedScrollView).scrollTo(0, 100000);
        View footer = shown.getView(shown.getCount() - 1, null, detail.findViewById(R.id.work_schedule_hui_fu_list));
        assertEquals(View.VISIBLE, footer.getVisibility());
        server.waitFor(() -> footer.getVisibility() == View.GONE);
        assertEquals(11, replies.getCount());
        assertEquals("意见0", ((WorkCommentBean) replies.getItem(10)).getBody());
    }
}
