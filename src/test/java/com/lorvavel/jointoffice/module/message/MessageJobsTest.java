package com.lorvavel.jointoffice.module.message;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.conversation.ui.activity.ConversationMainActivity;
import com.lorvavel.jointoffice.module.index.MainActivity;
import com.lorvavel.jointoffice.module.message.base.AddVoiceActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageApprovalActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageAtDepartmentListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageAtMyListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageExaminationAndApprovalActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageFabulousActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageFollowListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageGroupSpaceActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageGroupSpacePersonActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageInstructionsListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageJournalListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageNotifyListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageNotifyListActivityDetail;
import com.lorvavel.jointoffice.module.message.vp.MessageNotifyListAddActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageRangeActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageReplyMyActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageScheduleListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageTaskActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageTaskListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageWorkRemindActivity;
import com.lorvavel.jointoffice.module.rong.ChatGroupBean;
import com.lorvavel.jointoffice.module.work.adapter.WorkAllAdapter;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.testing.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import officeserver.OfficeServer;
import officeserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message tab, its reminder lists, group notices, voice notes and group members. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    @Rule
    public final TestServer server = new TestServer();

    // ---- a colleague on another device: their own token, straight to the server ----

    /** Posts a form as the colleague; returns the reply's payload. */
    private static JsonObject post(String memberid, String path, String body, String type) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(OfficeServer.PROPERTY) + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            c.setRequestProperty("token", Store.get().signIn(Store.get().member(memberid)));
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply = new JsonParser().parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(reply.toString(), 200, reply.get("showapi_res_code").getAsInt());
            return reply.getAsJsonObject("showapi_res_body");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject form(String memberid, String path, String... pairs) {
        StringBuilder body = new StringBuilder();
        try {
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                body.append(body.length() == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return post(memberid, path, body.toString(), "application/x-www-form-urlencoded");
    }

    /** RangeBean JSON naming colleagues (m…) and departments (d…). */
    private static String refs(String... ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject ref = new JsonObject();
            ref.addProperty("id", id);
            ref.addProperty("type", id.startsWith("d") ? "2" : "1");
            list.add(ref);
        }
        return list.toString();
    }

    /** The newest work item's id. */
    private static String lastItem() {
        return Store.text(Store.get().table("work").get(Store.get().table("work").size() - 1), "id");
    }

    // ---- screens ----

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        server.waitFor(() -> true);
        return activity;
    }

    private <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Waits for the activity to start the next screen, and returns its intent. */
    private Intent next(Activity from, Class<?> expected) {
        server.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The work list (a PullToRefreshListView of WorkAllAdapter rows) of page i of a pager. */
    private static WorkAllAdapter page(ViewPager pager, int i) {
        View root = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
        return list(root);
    }

    private static WorkAllAdapter list(View root) {
        return (WorkAllAdapter) rows(((PullToRefreshListView) root.findViewById(R.id.listView)).getRefreshableView());
    }

    /** The rows of a list, without the pull-to-refresh header and footer. */
    private static ListAdapter rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static String body(WorkAllAdapter adapter, int i) {
        return ((ListAllBaseBean) adapter.getItem(i)).getBody();
    }

    /** A contact picker's answer: the colleagues chosen. */
    private static Intent picked(String... memberids) {
        SelectData data = new SelectData();
        for (String id : memberids) {
            data.getSelectList().add(new SelectData.selectBean("", id, "", Store.text(Store.get().member(id), "name"), "", "1", "@" + id + " ", ""));
        }
        data.setColleague(memberids.length);
        return new Intent().putExtra("selectData", data);
    }

    // ---- the jobs ----

    /** 李娜 (m2) writes to 张伟 (m1) through the IM part of the server. */
    private static void liNaWrites(String content) {
        JsonObject text = new JsonObject();
        text.addProperty("content", content);
        JsonObject message = new JsonObject();
        message.addProperty("targetId", "m1");
        message.addProperty("conversationType", "private");
        message.addProperty("objectName", "RC:TxtMsg");
        message.addProperty("content", text.toString());
        message.addProperty("sentTime", System.currentTimeMillis());
        post("m2", "im/send", message.toString(), "application/json");
    }

    /** Waits, while the IM stand-in fetches (every 2 s), until the tab's last row is the chat with this colleague. */
    private void waitForChat(RecyclerView rows, String name) {
        server.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return rows.getAdapter().getItemCount() == 12
                    && name.equals(((TextView) row(rows, 11).findViewById(R.id.conversation_name)).getText().toString());
        });
    }

    @Test
    public void theMessageTabOpensAReminderListAndAChat() {
        server.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(R.id.fragment_message_list);
        server.waitFor(() -> rows.getAdapter().getItemCount() == 11);
        liNaWrites("明天开会");
        waitForChat(rows, "李娜");
        row(rows, 5).performClick();
        next(main, MessageWorkRemindActivity.class);
        View chat = row(rows, 11);
        assertEquals("明天开会", ((TextView) chat.findViewById(R.id.conversation_content)).getText().toString());
        chat.performClick();
        Intent intent = next(main, ConversationMainActivity.class);
        assertEquals("m2", intent.getStringExtra("conversationmainactivitymemberid"));
        assertEquals("PRIVATE", intent.getStringExtra("conversationmainactivityconversationtype"));

        row(rows, 11).performLongClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        server.waitFor(() -> rows.getAdapter().getItemCount() == 11);
        liNaWrites("改到后天");
        waitForChat(rows, "李娜");
    }

    @Test
    public void aPushShowsTheServersReminderCountOnItsRow() {
        server.signIn();
        form("m2", "Work/CreateWorkApproval", "type", "0", "body", "采购笔记本电脑", "approvalPerson", refs("m1"));
        form("m3", "Work/CreateWorkApproval", "type", "0", "body", "报销差旅费", "approvalPerson", refs("m1"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(R.id.fragment_message_list);
        server.waitFor(() -> rows.getAdapter().getItemCount() == 11);
        // what GTIntentService posts for a push that comes while the app is open
        EventBus.getDefault().post(new MEventIndex.WorkMessageNotificationEvent(
                "审批@李娜提交了审批@{\"type\":\"1\",\"id\":\"" + lastItem() + "\"}@true"));
        server.waitFor(() -> row(rows, 9).findViewById(R.id.conversation_unread).getVisibility() == View.VISIBLE);
        View approvals = row(rows, 9);
        assertEquals("审批提醒", ((TextView) approvals.findViewById(R.id.conversation_name)).getText().toString());
        assertEquals("2", ((TextView) approvals.findViewById(R.id.conversation_unread)).getText().toString());
    }

    /** Row i of a RecyclerView, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    @Test
    public void groupNoticesAndANoticesComments() {
        server.signIn();
        MessageNotifyListActivity notices = start(MessageNotifyListActivity.class);
        ViewPager pager = notices.findViewById(R.id.message_notify_list_viewpager);
        RecyclerView received = (RecyclerView) firstOf(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView(), RecyclerView.class);
        server.waitFor(() -> received.getAdapter().getItemCount() == 2);
        received.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        received.layout(0, 0, 1000, 2000);
        received.findViewHolderForAdapterPosition(0).itemView.performClick();
        MessageNotifyListActivityDetail detail = start(MessageNotifyListActivityDetail.class, next(notices, MessageNotifyListActivityDetail.class));
        ListView comments = ((PullToRefreshListView) detail.findViewById(R.id.up_float_listview)).getRefreshableView();
        assertEquals(50, rows(comments).getCount());
        View comment = rows(comments).getView(0, null, comments);
        assertEquals("a comment shows its text", "body", ((TextView) comment.findViewById(R.id.item_content)).getText().toString());
    }

    private static View firstOf(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void publishAGroupNoticeToTheChosenColleagues() {
        server.signIn();
        MessageNotifyListAddActivity add = start(MessageNotifyListAddActivity.class);
        add.findViewById(R.id.message_notify_list_add_send).performClick();
        server.waitFor(() -> add.getString(R.string.message_notify_list_add_no_title).equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) add.findViewById(R.id.message_notify_list_add_title)).setText("周五停电");
        ((EditText) add.findViewById(R.id.message_notify_list_add_content)).setText("周五下午全楼停电，请提前保存文件");
        add.findViewById(R.id.message_notify_list_add_send).performClick();
        server.waitFor(() -> "请选择接收范围".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Store.get().table("groupNotices").isEmpty());
        add.findViewById(R.id.message_notify_list_add_range_btn).performClick();
        shadowOf(add).receiveResult(next(add, ContactsMainActivity.class), Activity.RESULT_OK, picked("m3", "m4"));
        assertEquals("2位同事", ((TextView) add.findViewById(R.id.message_notify_list_add_range)).getText().toString());
        add.findViewById(R.id.message_notify_list_add_send).performClick();
        server.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject notice = Store.get().table("groupNotices").get(0);
        assertEquals("周五停电", Store.text(notice, "title"));
        assertEquals("m1", Store.text(notice, "memberId"));
        assertEquals("[\"m3\",\"m4\"]", notice.get("receivers").toString());
    }

    @Test
    public void scheduleRemindersSplitIntoNotStartedAndStarted() {
        server.signIn();
        form("m2", "Work/CreateWorkProgram", "body", "季度总结会", "year", "2099-01-05", "hour", "09:00", "joinPerson", refs("m1"));
        form("m2", "Work/CreateWorkProgram", "body", "新人培训", "year", "2001-03-01", "hour", "14:00", "joinPerson", refs("m1"));
        form("m2", "Work/CreateWorkProgram", "body", "研发例会", "year", "2099-01-06", "hour", "10:00", "joinPerson", refs("m3"));
        MessageScheduleListActivity schedules = start(MessageScheduleListActivity.class);
        ViewPager pager = schedules.findViewById(R.id.message_schedule_list_viewpager);
        server.waitFor(() -> page(pager, 0).getCount() == 1);
        assertEquals("季度总结会", body(page(pager, 0), 0));
        schedules.findViewById(R.id.message_schedule_list_start).performClick();
        server.waitFor(() -> page(pager, 1).getCount() == 1);
        assertEquals("新人培训", body(page(pager, 1), 0));
    }

    @Test
    public void theWorkReminderHubOpensItsLists() {
        server.signIn();
        MessageWorkRemindActivity hub = start(MessageWorkRemindActivity.class);
        hub.findViewById(R.id.message_work_remind_main_reward).performClick();
        server.waitFor(() -> "没有打赏  暂不做".equals(ShadowToast.getTextOfLatestToast()));
        hub.findViewById(R.id.message_work_remind_main_reply_my).performClick();
        next(hub, MessageReplyMyActivity.class);
        hub.findViewById(R.id.message_work_remind_main_reply_at).performClick();
        next(hub, MessageAtMyListActivity.class);
        hub.findViewById(R.id.message_work_remind_main_fabulous).performClick();
        next(hub, MessageFabulousActivity.class);

        form("m2", "Work/CreateWorkShare", "body", "总经办周会纪要", "_person", refs("d1"));
        form("m2", "Work/CreateWorkShare", "body", "请张总审阅方案", "_person", refs("m1"));
        form("m2", "Work/CreateWorkShare", "body", "市场部活动安排", "_person", refs("d4"));
        hub.findViewById(R.id.message_work_remind_main_reply_at_depar).performClick();
        MessageAtDepartmentListActivity department = start(MessageAtDepartmentListActivity.class, next(hub, MessageAtDepartmentListActivity.class));
        ViewPager pager = department.findViewById(R.id.message_at_department_list_viewpager);
        RecyclerView list = (RecyclerView) firstOf(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView(), RecyclerView.class);
        server.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("总经办周会纪要", ((TextView) row(list, 0).findViewById(R.id.base_item_journal_body)).getText().toString());
    }

    @Test
    public void aReplyToMyWorkIsListedAndCanBeLiked() {
        server.signIn();
        form("m1", "Work/CreateWorkShare", "body", "本周读书分享", "receipt", refs("m2"));
        String share = lastItem();
        form("m2", "Work/PingLun", "uid", share, "body", "写得很好", "phoneModel", "Android");
        MessageReplyMyActivity replies = start(MessageReplyMyActivity.class);
        ListView list = ((PullToRefreshListView) replies.findViewById(R.id.listView)).getRefreshableView();
        server.waitFor(() -> rows(list).getCount() == 1);
        View row = rows(list).getView(0, null, list);
        assertEquals("李娜:写得很好", ((TextView) row.findViewById(R.id.base_item_reply_content)).getText().toString());
        row.findViewById(R.id.base_item_reply_dian_zan).performClick();
        JsonObject reply = Store.get().table("workReplies").get(0);
        server.waitFor(() -> reply.getAsJsonArray("_zan").toString().contains("m1"));
    }

    @Test
    public void itemsThatMentionMe() {
        server.signIn();
        form("m2", "Work/CreateWorkShare", "body", "请张总审阅方案", "_person", refs("m1"));
        form("m2", "Work/CreateWorkShare", "body", "请王强跟进", "_person", refs("m3"));
        MessageAtMyListActivity at = start(MessageAtMyListActivity.class);
        WorkAllAdapter mine = page(at.findViewById(R.id.message_at_list_viewpager), 0);
        server.waitFor(() -> mine.getCount() == 1);
        assertEquals("请张总审阅方案", body(mine, 0));
    }

    @Test
    public void likesOnMyWork() {
        server.signIn();
        form("m1", "Work/CreateWorkShare", "body", "新产品发布", "receipt", refs("m2"));
        form("m2", "Contacts/SetAgree", "uid", lastItem(), "isDian", "1");
        MessageFabulousActivity likes = start(MessageFabulousActivity.class);
        ListView list = likes.findViewById(R.id.listView);
        server.waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("李娜:赞了我的分享", ((TextView) row.findViewById(R.id.message_fabulous_main_item_name)).getText().toString());
    }

    @Test
    public void itemsIFollow() {
        server.signIn();
        form("m2", "Work/CreateWorkShare", "body", "市场周报", "receipt", refs("m1"));
        form("m1", "News/Focus", "id", lastItem());
        form("m2", "Work/CreateWorkShare", "body", "技术周报", "receipt", refs("m1"));
        MessageFollowListActivity follow = start(MessageFollowListActivity.class);
        WorkAllAdapter followed = page(follow.findViewById(R.id.message_follow_list_viewpager), 0);
        server.waitFor(() -> followed.getCount() == 1);
        assertEquals("市场周报", body(followed, 0));
    }

    @Test
    public void instructionsIMustCarryOut() {
        server.signIn();
        form("m2", "Work/CreateWorkOrder", "body", "整理客户名单", "executor", refs("m1"), "stopTime", "2099-01-01 18:00");
        form("m2", "Work/CreateWorkOrder", "body", "提交周报", "executor", refs("m1"), "stopTime", "2099-01-01 18:00");
        form("m1", "Work/Exe", "uid", lastItem(), "body", "已提交");
        MessageInstructionsListActivity orders = start(MessageInstructionsListActivity.class);
        ViewPager pager = orders.findViewById(R.id.message_instructions_list_viewpager);
        server.waitFor(() -> page(pager, 0).getCount() == 1);
        assertEquals("整理客户名单", body(page(pager, 0), 0));
        orders.findViewById(R.id.message_instructions_list_start).performClick();
        server.waitFor(() -> page(pager, 1).getCount() == 1);
        assertEquals("提交周报", body(page(pager, 1), 0));
    }

    @Test
    public void logsIReview() {
        server.signIn();
        form("m2", "Work/CreateWorkLog", "moBan", "1", "workSummary", "完成了登录模块", "reviewPersonId", "m1", "reviewPersonName", "张伟");
        MessageJournalListActivity logs = start(MessageJournalListActivity.class);
        WorkAllAdapter waiting = page(logs.findViewById(R.id.message_journal_list_viewpager), 0);
        server.waitFor(() -> waiting.getCount() == 1);
        assertEquals("完成了登录模块", body(waiting, 0));
    }

    @Test
    public void approvalsWaitingForMe() {
        server.signIn();
        form("m2", "Work/CreateWorkApproval", "type", "0", "body", "采购笔记本电脑", "approvalPerson", refs("m1"));
        form("m3", "Work/CreateWorkApproval", "type", "0", "body", "报销差旅费", "approvalPerson", refs("m1"));
        form("m1", "Work/Approval", "uid", lastItem(), "isAgree", "1", "body", "同意");
        MessageExaminationAndApprovalActivity hub = start(MessageExaminationAndApprovalActivity.class);
        hub.findViewById(R.id.message_examination_and_approval_main_waiting).performClick();
        MessageApprovalActivity waiting = start(MessageApprovalActivity.class, next(hub, MessageApprovalActivity.class));
        assertEquals(waiting.getString(R.string.base_examination_and_approval_waiting),
                ((TextView) waiting.findViewById(R.id.message_approval_toolbar_title)).getText().toString());
        WorkAllAdapter list = list(waiting.getWindow().getDecorView());
        server.waitFor(() -> list.getCount() == 1);
        assertEquals("采购笔记本电脑", body(list, 0));
        hub.findViewById(R.id.message_examination_and_approval_main).performClick();
        MessageApprovalActivity processed = start(MessageApprovalActivity.class, next(hub, MessageApprovalActivity.class));
        WorkAllAdapter done = list(processed.getWindow().getDecorView());
        server.waitFor(() -> done.getCount() == 1);
        assertEquals("报销差旅费", body(done, 0));
    }

    @Test
    public void tasksIExecuteByState() {
        server.signIn();
        form("m2", "Work/CreateWorkTask", "taskTitle", "编写接口文档", "executor", refs("m1"));
        form("m1", "Work/CreateWorkTask", "taskTitle", "准备演示环境", "executor", refs("m3"));
        MessageTaskActivity tasks = start(MessageTaskActivity.class);
        tasks.findViewById(R.id.message_task_main_execute).performClick();
        MessageTaskListActivity mine = start(MessageTaskListActivity.class, next(tasks, MessageTaskListActivity.class));
        WorkAllAdapter running = page(mine.findViewById(R.id.viewPager), 0);
        server.waitFor(() -> running.getCount() == 1);
        assertEquals("编写接口文档", ((ListAllBaseBean) running.getItem(0)).getTaskTitle());
    }

    /** Scrolls the list to its top and pulls it down, as a finger does. */
    private static void pullDown(PullToRefreshListView list) {
        ListView rows = list.getRefreshableView();
        while (rows.getFirstVisiblePosition() > 0) {
            rows.scrollListBy(-400);
        }
        long t = SystemClock.uptimeMillis();
        int[] ys = {0, 100, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 100, ys[i], 0));
        }
    }

    @Test
    public void leavingTheTaskListRightAfterAPullDown() {
        server.signIn();
        form("m2", "Work/CreateWorkTask", "taskTitle", "编写接口文档", "executor", refs("m1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageTaskListActivity.class).putExtra("taskType", 1);
        ActivityController<MessageTaskListActivity> screen = Robolectric.buildActivity(MessageTaskListActivity.class, intent).setup();
        ViewPager pager = screen.get().findViewById(R.id.viewPager);
        server.waitFor(() -> page(pager, 0).getCount() == 1);
        pullDown(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.listView));
        screen.pause().stop().destroy(); // back, before the reload starts a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void theRangeOfAnItemAndAnEmptyRange() {
        server.signIn();
        form("m2", "Work/CreateWorkShare", "body", "年会通知", "range", refs("d4", "m3"), "receipt", refs("m1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageRangeActivity.class)
                .putExtra(MessageRangeActivity.MESSAGE_RANGE_ACTIVITY_TYPE, "9")
                .putExtra(MessageRangeActivity.MESSAGE_RANGE_ACTIVITY_ID, lastItem());
        MessageRangeActivity range = start(MessageRangeActivity.class, intent);
        ListView list = ((PullToRefreshListView) range.findViewById(R.id.listView)).getRefreshableView();
        server.waitFor(() -> rows(list).getCount() == 2);
        View first = rows(list).getView(0, null, list);
        assertEquals("王强", ((TextView) first.findViewById(R.id.message_range_main_item_name)).getText().toString());
        View second = rows(list).getView(1, null, list);
        assertEquals("市场部", ((TextView) second.findViewById(R.id.message_range_main_item_name)).getText().toString());

        MessageRangeActivity empty = start(MessageRangeActivity.class);
        assertTrue(empty.isFinishing());
        assertEquals(empty.getString(R.string.message_range_no_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVoiceNoteIsRecordedWhileTheButtonIsHeld() {
        server.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AddVoiceActivity voice = start(AddVoiceActivity.class);
        View button = voice.findViewById(R.id.add_voice_btn);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(voice.getString(R.string.conversation_voice_fault), ShadowToast.getTextOfLatestToast());

        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(voice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(voice).getResultCode());
        assertEquals("3", shadowOf(voice).getResultIntent().getStringExtra(AddVoiceActivity.ADDVOICEACTIVITYTIME));
    }

    @Test
    public void addAColleagueToAGroupChat() {
        server.signIn();
        JsonObject group = new JsonObject();
        group.add("memberidlist", new JsonParser().parse("[\"m2\",\"m3\"]"));
        group.addProperty("name", "项目组");
        String groupId = Store.text(post("m1", "News/CreateGroup", group.toString(), "application/json"), "memberid");
        ArrayList<ChatGroupBean.PersonInfo> members = new ArrayList<>();
        for (String id : Arrays.asList("m1", "m2", "m3")) {
            ChatGroupBean.PersonInfo person = new ChatGroupBean.PersonInfo();
            person.setMemberid(id);
            person.setName(Store.text(Store.get().member(id), "name"));
            members.add(person);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageGroupSpacePersonActivity.class)
                .putParcelableArrayListExtra(MessageGroupSpacePersonActivity.MESSAGE_GROUP_SPACE_PERSON_ACTIVITY, members)
                .putExtra(MessageGroupSpacePersonActivity.MESSAGE_GROUP_SPACE_PERSON_ACTIVITY_ID, groupId)
                .putExtra(MessageGroupSpacePersonActivity.MESSAGE_GROUP_SPACE_PERSON_ACTIVITY_IS_CREATE, true);
        MessageGroupSpacePersonActivity space = start(MessageGroupSpacePersonActivity.class, intent);
        space.findViewById(R.id.message_group_space_list_more).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TestServer.clickText(sheet.getWindow().getDecorView(), space.getString(R.string.group_space_group_add_person));
        shadowOf(space).receiveResult(next(space, ContactsMainActivity.class), Activity.RESULT_OK, picked("m3", "m4"));
        server.waitFor(space::isFinishing);
        assertEquals("[\"m1\",\"m2\",\"m3\",\"m4\"]", Store.get().find("chatGroups", "id", groupId).get("members").toString());
        assertEquals("add", shadowOf(space).getResultIntent().getStringExtra("flag"));
    }

    @Test
    public void theGroupSpaceShowsTheColleagueAndClearsTheChatLog() {
        server.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageGroupSpaceActivity.class)
                .putExtra(MessageGroupSpaceActivity.MESSAGEGROUPSPACEACTIVITYID, "m2");
        MessageGroupSpaceActivity space = start(MessageGroupSpaceActivity.class, intent);
        TextView name = space.findViewById(R.id.message_group_space_main_name);
        server.waitFor(() -> "李娜".equals(name.getText().toString()));
        space.findViewById(R.id.message_group_space_main_group_member).performClick();
        Intent members = next(space, MessageGroupSpacePersonActivity.class);
        assertTrue(start(MessageGroupSpacePersonActivity.class, members).isFinishing());
        space.findViewById(R.id.message_group_space_main_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        server.waitFor(space::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(space).getResultCode());
        assertTrue(Store.get().object("chatCleared").has("m1/m2"));
    }
}
