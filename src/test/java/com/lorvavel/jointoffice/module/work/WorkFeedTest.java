package com.lorvavel.jointoffice.module.work;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.comment.MessageCommentReplyActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsCommentRizhiActivity;
import com.lorvavel.jointoffice.module.index.MainActivity;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageRangeActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.work.adapter.WorkAllAdapter;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.WorkLogMoneyBean;
import com.lorvavel.jointoffice.module.work.vp.WorkAllPhotoActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLogMoneyActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkNoticeDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkShareDetailActivity;
import com.lorvavel.jointoffice.testing.TestServer;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import officeserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The work feed, an item's detail, likes, the more menu, replies and an item's parts. */
@RunWith(RobolectricTestRunner.class)
public class WorkFeedTest {
    @Rule
    public final TestServer server = new TestServer();

    private MainActivity main;
    private ViewPager pager;

    /** Signs 张伟 (m1) in and opens the Work page's all tab once it shows n items. */
    private WorkAllAdapter feed(int n) {
        server.signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fragment_bottom_task).performClick();
        pager = main.findViewById(R.id.work_main_page_viewpager);
        server.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 8
                && WorkData.feed(pager, 0).getCount() == n);
        return WorkData.feed(pager, 0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The log 李娜 (m2) wrote for 张伟's review, with one reply by 王强. */
    private JsonObject reviewedLog() {
        JsonObject log = WorkData.item("2", "m2", new String[]{"m1"}, "workSummary", "完成登录页", "workPlan", "做注册页",
                "experience", "多写测试", "moban", "1", "reviewPersonId", "m1", "state", "未点评", "stateNum", "0",
                "address", "北京市海淀区", "map", "39.98,116.31", "voice", Store.get().baseUrl() + "files/v.amr", "voiceLength", "7");
        JsonObject reply = new JsonObject();
        reply.addProperty("id", Store.get().newId());
        reply.addProperty("uid", log.get("id").getAsString());
        reply.addProperty("memberId", "m3");
        reply.addProperty("body", "写得不错");
        reply.add("_zan", new JsonArray());
        Store.get().table("workReplies").add(reply);
        return log;
    }

    private Intent started(Class<?> type) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    @Test
    public void theFeedShowsTheItemsOfEachLabelTab() {
        WorkData.item("2", "m2", new String[]{"m1"}, "workSummary", "完成登录页", "moban", "1", "reviewPersonId", "m1", "state", "未点评");
        WorkData.item("8", "m1", new String[0], "title", "放假通知", "body", "国庆放假七天");
        WorkData.item("2", "m3", new String[]{"m4"}, "workSummary", "别人的日志", "moban", "1", "state", "未点评");
        WorkAllAdapter all = feed(2);
        assertEquals("放假通知", ((ListAllBaseBean) all.getItem(0)).getTitle());
        assertEquals("完成登录页", text(all.getView(1, null, null), R.id.jin_ri_zong_jie));

        pager.setCurrentItem(2);
        server.waitFor(() -> WorkData.feed(pager, 2).getCount() == 1);
        assertEquals("日志", pager.getAdapter().getPageTitle(2));
        assertEquals("完成登录页", ((ListAllBaseBean) WorkData.feed(pager, 2).getItem(0)).getWorkSummary());
    }

    @Test
    public void aRowOpensTheDetailWithItsRepliesAndLikes() {
        reviewedLog();
        WorkAllAdapter all = feed(1);
        all.getView(0, null, null).findViewById(R.id.base_item_journal).performClick();
        WorkLogDetailActivity detail = next(WorkLogDetailActivity.class);
        server.waitFor(() -> "回复(1)".equals(text(detail.getWindow().getDecorView(), R.id.contacts_notify_detail_tab1_text)));
        View root = detail.getWindow().getDecorView();
        assertEquals("完成登录页", text(root, R.id.jin_ri_zong_jie));
        assertEquals("李娜", text(root, R.id.base_item_journal_name));
        assertEquals("点赞(0)", text(root, R.id.contacts_notify_detail_tab3_text));
        ListAdapter shown = ((ListView) root.findViewById(R.id.work_log_hui_fu_list)).getAdapter();
        ListAdapter replies = shown instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) shown).getWrappedAdapter() : shown;
        server.waitFor(() -> replies.getCount() == 1); // the reply list comes by its own request
    }

    @Test
    public void aLikeFromTheDetailReachesTheServerAndTheLikers() {
        JsonObject log = reviewedLog();
        server.signIn();
        Intent intent = new Intent().putExtra("ri_zhi_id", log.get("id").getAsString()).putExtra("ri_zhi_memberId", "m2");
        WorkLogDetailActivity detail = Robolectric.buildActivity(WorkLogDetailActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), WorkLogDetailActivity.class)).setup().get();
        View root = detail.getWindow().getDecorView();
        server.waitFor(() -> "完成登录页".equals(text(root, R.id.jin_ri_zong_jie)));
        root.findViewById(R.id.work_log_detail_item_dianzan_click).performClick();
        server.waitFor(() -> "点赞(1)".equals(text(root, R.id.contacts_notify_detail_tab3_text)));
        assertEquals("m1", log.getAsJsonArray("_zan").get(0).getAsString());
        assertTrue(root.findViewById(R.id.work_log_detail_item_dianzan_image).isEnabled());

        root.findViewById(R.id.work_log_detail_item_dianzan_click).performClick();
        server.waitFor(() -> "点赞(0)".equals(text(root, R.id.contacts_notify_detail_tab3_text)));
        assertEquals(0, log.getAsJsonArray("_zan").size());
    }

    @Test
    public void theMoreMenuCollectsAndDeletesTheItem() {
        JsonObject notice = WorkData.item("8", "m1", new String[]{"m2"}, "title", "放假通知", "body", "国庆放假七天");
        server.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkNoticeDetailActivity.class)
                .putExtra("notice_id", notice.get("id").getAsString()).putExtra("notice_memberId", "m1");
        WorkNoticeDetailActivity detail = Robolectric.buildActivity(WorkNoticeDetailActivity.class, intent).setup().get();
        server.waitFor(() -> "放假通知".equals(text(detail.getWindow().getDecorView(), R.id.base_item_notice_title)));

        detail.findViewById(R.id.work_notice_detail_item_more_click).performClick();
        server.waitFor(() -> WorkData.dialogWith(R.id.contacts_message_collect_btn) != null);
        WorkData.dialogWith(R.id.contacts_message_collect_btn).findViewById(R.id.contacts_message_collect_btn).performClick();
        server.waitFor(() -> notice.getAsJsonArray("_collect").size() == 1);

        detail.findViewById(R.id.work_notice_detail_item_more_click).performClick();
        server.waitFor(() -> WorkData.dialogWith(R.id.contacts_message_collect_text) != null
                && "取消收藏".equals(text(WorkData.dialogWith(R.id.contacts_message_collect_text).getWindow().getDecorView(), R.id.contacts_message_collect_text)));
        WorkData.dialogWith(R.id.contacts_message_delete_btn).findViewById(R.id.contacts_message_delete_btn).performClick();
        server.waitFor(detail::isFinishing);
        assertNull(Store.get().find("work", "id", notice.get("id").getAsString()));
    }

    @Test
    public void aReplyIsSentAndShowsOnTheDetail() {
        JsonObject log = WorkData.item("2", "m1", new String[]{"m2"}, "workSummary", "完成登录页", "moban", "1",
                "reviewPersonId", "m2", "state", "未点评");
        WorkAllAdapter all = feed(1);
        all.getView(0, null, null).findViewById(R.id.base_item_journal).performClick();
        WorkLogDetailActivity detail = next(WorkLogDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        server.waitFor(() -> "回复(0)".equals(text(root, R.id.contacts_notify_detail_tab1_text)));
        root.findViewById(R.id.work_log_detail_item_reply_click).performClick();
        Intent asked = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(MessageCommentReplyActivity.class.getName(), asked.getComponent().getClassName());
        MessageCommentReplyActivity reply = Robolectric.buildActivity(MessageCommentReplyActivity.class, asked).setup().get();
        ((EditText) reply.findViewById(R.id.message_comment_reply_content)).setText("已阅，很好");
        reply.findViewById(R.id.message_comment_reply_send).performClick();
        server.waitFor(reply::isFinishing);
        JsonObject stored = Store.get().find("workReplies", "uid", log.get("id").getAsString());
        assertEquals("已阅，很好", stored.get("body").getAsString());
        assertEquals("m1", stored.get("memberId").getAsString());

        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, shadowOf(reply).getResultIntent());
        server.waitFor(() -> "回复(1)".equals(text(root, R.id.contacts_notify_detail_tab1_text)));
    }

    /** Gives the item one attached file, 周报.docx. */
    private static void annex(JsonObject item) {
        JsonObject file = new JsonObject();
        file.addProperty("name", "周报.docx");
        file.addProperty("url", Store.get().baseUrl() + "files/1/周报.docx");
        file.addProperty("fileType", "7");
        file.addProperty("lengthStr", "12KB");
        item.getAsJsonArray("annex").add(file);
    }

    @Test
    public void aRowOpensItsPlaceVoiceFilesRangeAndExpenses() {
        JsonObject log = reviewedLog();
        annex(log);
        log.addProperty("moneyInfo", "[{\"money\":\"12.5\",\"type\":\"1\",\"body\":\"打车\"}]");
        View row = feed(1).getView(0, null, null);
        assertEquals("北京市海淀区", text(row, R.id.base_item_journal_place));

        row.findViewById(R.id.base_item_journal_place_click).performClick();
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(MapLocationActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("39.98", map.getStringExtra("Map_Latitude"));

        row.findViewById(R.id.base_item_journal_record_click).performClick();
        Intent voice = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayVoiceActivity.class.getName(), voice.getComponent().getClassName());
        assertEquals(7, voice.getIntExtra("totalTime", 0));

        row.findViewById(R.id.base_item_journal_file_click).performClick();
        Dialog files = WorkData.dialogWith(R.id.work_file_list_view);
        ListView list = files.findViewById(R.id.work_file_list_view);
        assertEquals("周报.docx", text(list.getAdapter().getView(0, null, list), R.id.work_file_list_item_name));

        row.findViewById(R.id.jin_ri_range_btn).performClick();
        Intent range = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageRangeActivity.class.getName(), range.getComponent().getClassName());
        assertEquals("2", range.getStringExtra("message_range_activity_type"));
        assertEquals(log.get("id").getAsString(), range.getStringExtra("message_range_activity_id"));

        row.findViewById(R.id.new_log_money_linear_click).performClick(); // read-only: no 保存, no 添加
        WorkLogMoneyActivity money = next(WorkLogMoneyActivity.class);
        assertEquals(View.GONE, money.findViewById(R.id.work_log_money_save).getVisibility());
        assertEquals(View.GONE, money.findViewById(R.id.work_log_money_add).getVisibility());
    }

    @Test
    public void anInstructionRowOpensItsPlaceVoiceFilesAndRange() {
        JsonObject order = WorkData.item("5", "m2", new String[]{"m1"}, "body", "周五前交报表", "address", "北京市海淀区",
                "map", "39.98,116.31", "voice", Store.get().baseUrl() + "files/v.amr", "voiceLength", "7");
        annex(order);
        View row = feed(1).getView(0, null, null);
        row.findViewById(R.id.base_item_instructions_place_click).performClick();
        assertEquals("39.98", started(MapLocationActivity.class).getStringExtra("Map_Latitude"));
        row.findViewById(R.id.base_item_instructions_record_click).performClick();
        assertEquals(7, started(PlayVoiceActivity.class).getIntExtra("totalTime", 0));
        row.findViewById(R.id.schedule_range_btn).performClick();
        Intent range = started(MessageRangeActivity.class);
        assertEquals("5", range.getStringExtra("message_range_activity_type"));
        assertEquals(order.get("id").getAsString(), range.getStringExtra("message_range_activity_id"));

        row.findViewById(R.id.base_item_instructions_file_click).performClick();
        ListView list = WorkData.dialogWith(R.id.work_file_list_view).findViewById(R.id.work_file_list_view);
        list.performItemClick(null, 0, 0);
        assertEquals("周报.docx", started(FileDetailsActivity.class).getStringExtra("file_name"));
    }

    @Test
    public void aLogsLastPictureCellOpensAllTenAndAPictureOpensTheViewerThere() {
        JsonObject log = reviewedLog();
        for (int i = 0; i < 10; i++) {
            JsonObject picture = new JsonObject();
            picture.addProperty("url", Store.get().baseUrl() + "files/p" + i + ".png");
            log.getAsJsonArray("appendPicture").add(picture);
        }
        feed(1).getView(0, null, null).findViewById(R.id.base_item_journal).performClick();
        WorkLogDetailActivity detail = next(WorkLogDetailActivity.class);
        GridView grid = detail.findViewById(R.id.custom_gridView);
        server.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 8);
        grid.getAdapter().getView(7, null, grid).findViewById(R.id.photoView).performClick();
        WorkAllPhotoActivity all = Robolectric.buildActivity(WorkAllPhotoActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        GridView allGrid = all.findViewById(R.id.custom_gridView);
        allGrid.getAdapter().getView(9, null, allGrid).findViewById(R.id.photoView).performClick();
        Intent viewer = shadowOf(all).getNextStartedActivity();
        assertEquals(PhotoViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(9, viewer.getIntExtra("index", -1));
        assertEquals(10, viewer.getStringArrayListExtra("imageUrl").size());
    }

    @Test
    public void aShareRowOpensItsDetail() {
        WorkData.item("9", "m2", new String[]{"m1"}, "body", "推荐一本书");
        feed(1).getView(0, null, null).findViewById(R.id.base_item_share).performClick();
        View root = next(WorkShareDetailActivity.class).getWindow().getDecorView();
        server.waitFor(() -> "推荐一本书".equals(text(root, R.id.base_item_share_content)));
    }

    @Test
    public void approvalAndInstructionRowsMoreOpensTheMoreMenu() {
        WorkData.item("1", "m2", new String[]{"m1"}, "body", "请假两天", "state", "审批中", "stateNum", "0", "approvalType", "请假");
        WorkData.item("5", "m2", new String[]{"m1"}, "body", "周五前交报表");
        WorkAllAdapter all = feed(2);
        for (int id : new int[]{R.id.contacts_approval_item_more_click, R.id.base_item_instructions_more_click}) {
            View more = null;
            for (int i = 0; more == null; i++) {
                more = all.getView(i, null, null).findViewById(id);
            }
            more.performClick();
            server.waitFor(() -> WorkData.dialogWith(R.id.contacts_message_collect_btn) != null);
            Dialog menu = WorkData.dialogWith(R.id.contacts_message_collect_btn);
            assertEquals("收藏", text(menu.getWindow().getDecorView(), R.id.contacts_message_collect_text));
            assertFalse(menu.findViewById(R.id.contacts_message_delete_btn).isShown() || menu.findViewById(R.id.contacts_approval_change_btn).isShown());
            menu.dismiss();
        }
    }

    @Test
    public void aLogWithoutRepliesOpensItsReviewFromTheReplyArea() {
        JsonObject log = WorkData.item("2", "m2", new String[]{"m1"}, "workSummary", "完成登录页", "moban", "1",
                "reviewPersonId", "m1", "state", "未点评", "stateNum", "0");
        feed(1).getView(0, null, null).findViewById(R.id.base_item_journal_replay_click).performClick();
        Intent review = started(ContactsCommentRizhiActivity.class);
        assertEquals(log.get("id").getAsString(), review.getStringExtra("uid"));
        assertEquals("2", review.getStringExtra("type"));
    }

    @Test
    public void aRowChangedWhileTheRowAboveIsDeletedIsReplacedInItsOwnPlace() {
        WorkData.item("8", "m1", new String[]{"m2"}, "title", "放假通知", "body", "国庆放假七天");
        WorkData.item("8", "m1", new String[]{"m2"}, "title", "值班安排", "body", "国庆值班");
        WorkAllAdapter all = feed(2);
        String above = ((ListAllBaseBean) all.getItem(0)).getId();
        String changed = ((ListAllBaseBean) all.getItem(1)).getId();
        Store.get().find("work", "id", changed).addProperty("title", "值班安排（改）");
        // the row's refresh is asked for; the more menu's delete of the row above comes before its reply
        EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(6, changed));
        EventBus.getDefault().post(new MEventIndex.WorkMessageDeleteEvent(6, above));
        server.waitFor(() -> all.getCount() == 1 && "值班安排（改）".equals(((ListAllBaseBean) all.getItem(0)).getTitle()));
        assertEquals(changed, ((ListAllBaseBean) all.getItem(0)).getId());
    }

    @Test
    public void anExpenseAmountBegunWithAPointIsTakenAsTyped() {
        server.signIn();
        WorkLogMoneyActivity money = Robolectric.buildActivity(WorkLogMoneyActivity.class).setup().get();
        ListView list = money.findViewById(R.id.listView);
        ListAdapter rows = list.getAdapter();
        EditText amount = rows.getView(1, null, list).findViewById(R.id.date_clear_money);
        amount.setText(".");
        amount.setText(".5");
        assertEquals(0.5, ((WorkLogMoneyBean) rows.getItem(1)).getMoney(), 0);
    }
}
