package com.lorvavel.jointoffice.module.work;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.comment.MessageCommentReplyActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.work.bean.OverTimeBean;
import com.lorvavel.jointoffice.module.work.vp.NewApprovalActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalSignActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalSortActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApplyActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApprovalActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLeaveApprovalActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkOvertimeApprovalActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkOvertimeApprovalDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkShowSelectViewActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApplyActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApplyDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApprovalActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkUpdateApprovalActivity;
import com.lorvavel.jointoffice.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import officeserver.Store;
import vn.tungdx.mediapicker.MediaItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Approval requests, their second step, and approving, refusing and changing them. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalJobsTest {
    @Rule
    public final TestServer server = new TestServer();

    // ------------------------------------------------------------------ the requests

    @Test
    public void approvalTypesOpenTheirFormsInTheOrderTheUserSorts() {
        server.signIn();
        WorkShowSelectViewActivity plus = start(WorkShowSelectViewActivity.class, new Intent());
        click(plus, R.id.work_show_select_view_approval);
        NewApprovalActivity types = start(NewApprovalActivity.class, next(plus, NewApprovalActivity.class));
        LinearLayout rows = types.findViewById(R.id.linearLayout_type);
        assertEquals("请假", rowText(rows, 5));

        rows.getChildAt(rows.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult sort = shadowOf(types).getNextStartedActivityForResult();
        WorkApprovalSortActivity sorter = start(WorkApprovalSortActivity.class, sort.intent);
        ListView list = sorter.findViewById(R.id.work_approval_sort_list);
        list.performItemClick(null, 5, 5);
        list.performItemClick(null, 4, 4);
        click(sorter, R.id.work_approval_sort_finish);
        shadowOf(types).receiveResult(sort.intent, shadowOf(sorter).getResultCode(), shadowOf(sorter).getResultIntent());

        assertEquals("请假", rowText(rows, 3));
        rows.getChildAt(3).performClick();
        next(types, WorkLeaveApprovalActivity.class);
        assertTrue(types.isFinishing());
    }

    @Test
    public void overtimeRequestNeedsItsTimesAndSendsTheHours() {
        server.signIn();
        WorkOvertimeApprovalActivity form = start(WorkOvertimeApprovalActivity.class, new Intent());
        click(form, R.id.work_overtime_approval_two_text_three);
        assertEquals(form.getString(R.string.contacts_disagree_text_start_date_null), toast());
        assertNull(shadowOf(form).peekNextStartedActivity());

        View row = row(form, 1);
        time(row.findViewById(R.id.work_overtime_approval_list_start_time), 2026, 3, 2, 18, 0);
        time(row.findViewById(R.id.work_overtime_approval_list_end_time), 2026, 3, 2, 21, 30);
        assertEquals("总共3.5小时", text(form, R.id.work_overtime_approval_time));
        click(form, R.id.work_overtime_approval_two_text_three);
        JsonObject item = send(next(form, WorkApprovalActivity.class), "周末上线加班", "m2");

        assertEquals("加班申请", Store.text(item, "approvalType"));
        JsonObject period = item.getAsJsonArray("overTime").get(0).getAsJsonObject();
        assertEquals("2026-03-02 18:00", Store.text(period, "beginTime"));
        assertEquals("3.5", Store.text(period, "hour"));
        assertEquals("3.5", Store.text(item, "workDuration"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void leaveRequestNeedsAKindAndSendsItsPeriods() {
        server.signIn();
        WorkLeaveApprovalActivity form = start(WorkLeaveApprovalActivity.class, new Intent());
        click(form, R.id.work_leave_approval_sure);
        assertEquals(form.getString(R.string.work_leave_approval_select_text_six), toast());

        View row = row(form, 1);
        row.findViewById(R.id.work_leave_approval_list_cause).performClick();
        choose("病假");
        time(row.findViewById(R.id.work_leave_approval_list_start_time), 2026, 3, 3, 9, 0);
        time(row.findViewById(R.id.work_leave_approval_list_end_time), 2026, 3, 3, 17, 0);
        click(form, R.id.work_leave_approval_sure);
        JsonObject item = send(next(form, WorkApprovalActivity.class), "看病", "m2");

        assertEquals("请假", Store.text(item, "approvalType"));
        JsonObject leave = item.getAsJsonArray("leave").get(0).getAsJsonObject();
        assertEquals("病假", Store.text(leave, "leaveItems"));
        assertEquals("8.0", Store.text(leave, "hour"));
        assertEquals("8.0", Store.text(item, "leaveDuration"));
    }

    @Test
    public void tripRequestNeedsTravellersAndSendsItsItinerary() {
        server.signIn();
        WorkTravelApprovalActivity form = start(WorkTravelApprovalActivity.class, new Intent());
        click(form, R.id.work_travel_approval_sure);
        assertEquals("请选择出差人", toast());

        click(form, R.id.work_travel_approval_people_click);
        pickPeople(form, "m3", "m4");
        assertEquals("王强、刘洋", text(form, R.id.work_travel_approval_people));
        time(form.findViewById(R.id.work_travel_approval_start_time_click), 2026, 4, 1, 8, 0);
        time(form.findViewById(R.id.work_travel_approval_end_time_click), 2026, 4, 3, 18, 0);
        type(form, R.id.work_travel_approval_input_allTime, "3");
        type(form, R.id.work_travel_approval_input_cause, "客户现场部署");
        View row = row(form, 1);
        area(row.findViewById(R.id.work_travel_approval_list_chufadi_click), 0);
        area(row.findViewById(R.id.work_travel_approval_list_mudidi_click), 1);
        time(row.findViewById(R.id.work_travel_approval_list_chufa_time_click), 2026, 4, 1, 8, 0);
        time(row.findViewById(R.id.work_travel_approval_list_daoda_time_click), 2026, 4, 3, 18, 0);
        row.findViewById(R.id.work_travel_approval_list_gongju_click).performClick();
        choose("火车");
        click(form, R.id.work_travel_approval_sure);
        JsonObject item = send(next(form, WorkApprovalActivity.class), "出差三天", "m2");

        JsonObject leg = item.getAsJsonArray("travel").get(0).getAsJsonObject();
        assertEquals("火车", Store.text(leg, "tran"));
        assertFalse(Store.text(leg, "goArea").isEmpty());
        JsonObject all = new JsonParser().parse(Store.text(item, "travelAll")).getAsJsonObject();
        assertEquals("客户现场部署", Store.text(all, "reason"));
        assertEquals("0", Store.text(all, "budget"));
        assertTrue(Store.text(all, "travelPerson").contains("m4"));
    }

    @Test
    public void travelClaimUploadsEachItemsPhotosEvenAfterThePreview() throws IOException {
        server.signIn();
        WorkTravelApplyActivity form = start(WorkTravelApplyActivity.class, new Intent());
        click(form, R.id.work_travel_apply_sure);
        assertEquals("请选择类型", toast());

        View row = row(form, 1);
        row.findViewById(R.id.work_travel_apply_list_click_type).performClick();
        choose("住宿");
        area(row.findViewById(R.id.work_travel_apply_click_chufadi), 0);
        area(row.findViewById(R.id.work_travel_apply_click_mudidi), 1);
        time(row.findViewById(R.id.work_travel_apply_list_click_start), 2026, 4, 1, 8, 0);
        time(row.findViewById(R.id.work_travel_apply_list_click_end), 2026, 4, 3, 18, 0);
        click(form, R.id.work_travel_apply_sure);
        assertEquals(form.getString(R.string.contacts_disagree_text_money_tv), toast());
        type(row, R.id.work_travel_apply_list_input_money, "360");
        addPhoto(form, row.findViewById(R.id.show_image_gridView));
        click(form, R.id.work_travel_apply_sure);

        WorkApprovalActivity step2 = start(WorkApprovalActivity.class, next(form, WorkApprovalActivity.class));
        assertEquals("报销总额360.0元", text(step2, R.id.work_approval_linear_type_content));
        click(step2, R.id.work_approval_linear_type_click);
        next(step2, WorkTravelApplyDetailActivity.class);
        JsonObject item = send(step2, "住宿报销", "m2");

        JsonObject claim = item.getAsJsonArray("travelReb").get(0).getAsJsonObject();
        assertEquals("住宿", Store.text(claim, "travelRebType"));
        assertEquals("360.0", Store.text(claim, "money"));
        assertEquals(1, new JsonParser().parse(Store.text(claim, "proPicture")).getAsJsonArray().size());
        assertEquals("360.0", Store.text(item, "travelMoney"));
    }

    @Test
    public void expenseClaimNeedsAnItemAndSendsItsTotal() {
        server.signIn();
        WorkCommonApplyActivity form = start(WorkCommonApplyActivity.class, new Intent());
        click(form, R.id.work_common_apply_sure);
        assertEquals(form.getString(R.string.work_common_apply_text_item), toast());

        View row = row(form, 1);
        type(row, R.id.work_common_apply_list_input_matter, "办公用品");
        type(row, R.id.work_common_apply_list_input_money, "88.5");
        row.findViewById(R.id.work_common_apply_list_click_kehu).performClick();
        choose("客户2");
        click(form, R.id.work_common_apply_sure);
        JsonObject item = send(next(form, WorkApprovalActivity.class), "采购打印纸", "m2");

        assertEquals("普通报销", Store.text(item, "approvalType"));
        JsonObject claim = item.getAsJsonArray("reb").get(0).getAsJsonObject();
        assertEquals("办公用品", Store.text(claim, "reimbursementMatters"));
        assertEquals("客户2", Store.text(claim, "associatedCustomer"));
        assertEquals("88.5", Store.text(item, "rebMoney"));
    }

    @Test
    public void secondStepChecksItsApproversAndSendsThemInOrder() {
        server.signIn();
        WorkApprovalActivity step2 = start(WorkApprovalActivity.class, overtime(2));
        assertEquals("加班时长4.0小时", text(step2, R.id.work_approval_linear_type_content));
        click(step2, R.id.work_approval_linear_type_click);
        List<?> rows = next(step2, WorkOvertimeApprovalDetailActivity.class)
                .getParcelableArrayListExtra("work_overtime_approval_detail_activity_list");
        assertEquals("事项二", ((OverTimeBean) rows.get(2)).getTitle());
        click(step2, R.id.work_approval_linear_type_delete);
        assertNull(shadowOf(step2).peekNextStartedActivity());
        click(step2, R.id.work_approval_linear_location_btn);
        shadowOf(step2).receiveResult(shadowOf(step2).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("MyLocal", "公司").putExtra("latitude", 31.2).putExtra("longitude", 121.5));
        click(step2, R.id.work_approval_linear_place_delete);

        click(step2, R.id.work_approval_toolbar_send);
        assertEquals("请输入审批内容", toast());
        type(step2, R.id.work_approval_input, "两次加班");
        click(step2, R.id.work_approval_toolbar_send);
        assertEquals("请选择审批人", toast());
        approver(step2, "m1");
        assertEquals("审批人不能是自己！", toast());
        approver(step2, "m3");
        approver(step2, "m2");
        approver(step2, "m3");
        JsonObject item = submit(step2);

        assertEquals("[\"m3\",\"m2\"]", item.get("_chain").toString());
        assertEquals("", Store.text(item, "map"));
        assertEquals("审批中", Store.text(item, "state"));
        assertEquals("审批已提交", toast());
    }

    @Test
    public void generalApprovalSendsItsTextRangeAndApprover() {
        server.signIn();
        WorkCommonApprovalActivity screen = start(WorkCommonApprovalActivity.class, new Intent());
        click(screen, R.id.work_common_approval_two_send);
        assertEquals("请输入审批内容", toast());
        type(screen, R.id.work_common_approval_two_input, "申请一台新显示器");
        click(screen, R.id.work_common_approval_two_range_btn);
        ShadowActivity.IntentForResult range = shadowOf(screen).getNextStartedActivityForResult();
        SelectData department = new SelectData();
        department.getSelectList().add(new SelectData.selectBean("add", "d4", "", "市场部", "", "2", "", ""));
        department.setDepartment(1);
        shadowOf(screen).receiveResult(range.intent, Activity.RESULT_OK, new Intent().putExtra("selectData", department));
        assertEquals("1个部门", text(screen, R.id.work_common_approval_two_range));
        click(screen, R.id.work_common_approval_two_picture_btn);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("1个部门", text(screen, R.id.work_common_approval_two_range));
        approverIn(screen, R.id.work_common_approval_two_gridview, "m2");
        JsonObject item = submitWith(screen, R.id.work_common_approval_two_send);

        assertEquals("", Store.text(item, "approvalType"));
        assertEquals("申请一台新显示器", Store.text(item, "body"));
        assertEquals("市场部", Store.text(item, "range"));
        assertTrue(item.getAsJsonArray("_parties").toString().contains("m5"));
    }

    // ------------------------------------------------------------------ deciding

    @Test
    public void detailsShowTheApprovalAndItsBreakdownToTheApprover() {
        server.signIn();
        JsonObject item = submit(type(start(WorkApprovalActivity.class, overtime(1)), "加班一次", "m2"));
        server.signIn("13800000002");
        WorkApprovalDetailActivity detail = detail(item);

        assertEquals("张伟", text(detail, R.id.contacts_approval_item_name));
        assertEquals("审批中", text(detail, R.id.contacts_approval_item_state));
        assertEquals("审批", text(detail, R.id.work_log_detail_item_reply_tv));
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.base_item_comment_list_node)).getChildCount());
        assertEquals("总时长:2.0小时", text(detail, R.id.contacts_approval_item_detail));
        click(detail, R.id.contacts_approval_item_flag_click);
        Intent breakdown = next(detail, WorkOvertimeApprovalDetailActivity.class);
        assertEquals(2, breakdown.getParcelableArrayListExtra("work_overtime_approval_detail_activity_list").size());
        click(detail, R.id.contacts_notify_detail_tab3);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.work_log_dian_zan_grid).getVisibility());
    }

    @Test
    public void approversAgreeInTurnWithASignature() {
        server.signIn();
        JsonObject item = general("报销审批", "m2", "m3");
        server.signIn("13800000002");
        WorkApprovalDetailActivity detail = detail(item);
        click(detail, R.id.work_log_detail_item_reply_click);
        choose("同意");
        ShadowActivity.IntentForResult agree = shadowOf(detail).getNextStartedActivityForResult();
        WorkApprovalSignActivity sign = start(WorkApprovalSignActivity.class, agree.intent);
        click(sign, R.id.work_approval_agree_send);
        assertEquals("内容不能为空!", toast());
        type(sign, R.id.work_approval_agree_input, "同意，请财务处理");
        assertEquals(View.VISIBLE, sign.findViewById(R.id.work_approval_agree_place_click).getVisibility());
        click(sign, R.id.work_approval_agree_place_click);
        shadowOf(sign).receiveResult(shadowOf(sign).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("MyLocal", "公司").putExtra("latitude", 31.2).putExtra("longitude", 121.5));
        assertEquals("公司", text(sign, R.id.work_approval_agree_place));
        click(sign, R.id.work_approval_agree_add_linear);
        signature();
        click(sign, R.id.work_approval_agree_send);
        server.waitFor(sign::isFinishing);

        assertEquals("[\"m3\"]", item.get("_approvers").toString());
        shadowOf(detail).receiveResult(agree.intent, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        server.waitFor(() -> ((ViewGroup) detail.findViewById(R.id.base_item_comment_list_node)).getChildCount() == 2);
        JsonObject reply = Store.get().find("workReplies", "uid", Store.text(item, "id"));
        assertEquals(1, reply.getAsJsonArray("appendPicture").size());

        server.signIn("13800000003");
        WorkApprovalDetailActivity second = detail(item);
        server.waitFor(() -> replyRows(second).getCount() == 1);
        click(second, R.id.work_log_detail_item_reply_click);
        choose("同意");
        ShadowActivity.IntentForResult again = shadowOf(second).getNextStartedActivityForResult();
        WorkApprovalSignActivity last = start(WorkApprovalSignActivity.class, again.intent);
        type(last, R.id.work_approval_agree_input, "同意");
        click(last, R.id.work_approval_agree_send);
        server.waitFor(last::isFinishing);
        assertEquals("已同意", Store.text(item, "state"));
        shadowOf(second).receiveResult(again.intent, shadowOf(last).getResultCode(), shadowOf(last).getResultIntent());
        ListView shown = second.findViewById(R.id.work_log_hui_fu_list);
        assertEquals(shown.getAdapter().getCount(), shown.getCount()); // the list knows its rows were cleared
        server.waitFor(() -> "已同意".equals(text(second, R.id.contacts_approval_item_state)));
        server.waitFor(() -> replyRows(second).getCount() == 2);
    }

    @Test
    public void aDisagreementEndsTheApprovalAndTheDetailShowsIt() {
        server.signIn();
        JsonObject item = general("团建经费", "m2");
        server.signIn("13800000002");
        WorkApprovalDetailActivity detail = detail(item);
        click(detail, R.id.work_log_detail_item_reply_click);
        choose("不同意");
        reply(detail, "预算不足");

        assertEquals("3", Store.text(item, "stateNum"));
        server.waitFor(() -> "未通过".equals(text(detail, R.id.contacts_approval_item_state)));
        server.waitFor(() -> replyRows(detail).getCount() == 1);
        assertEquals("回复(1)", text(detail, R.id.contacts_notify_detail_tab1_text));

        server.signIn();
        WorkApprovalDetailActivity mine = detail(item);
        click(mine, R.id.work_log_detail_item_reply_click);
        reply(mine, "好的，下月再议");
        assertEquals(2, replies(item).size());
    }

    @Test
    public void anApprovalDeletedBeforeItLoadsIgnoresLikeMoreAndReply() {
        server.signIn();
        JsonObject item = general("出差申请", "m2");
        Store.get().table("work").remove(item); // the sender deleted it on their phone
        server.signIn("13800000002");
        WorkApprovalDetailActivity detail = start(WorkApprovalDetailActivity.class, new Intent()
                .putExtra("approval_id", Store.text(item, "id")).putExtra("approval_memberId", Store.text(item, "memberId")));

        click(detail, R.id.work_log_detail_item_dianzan_click);
        click(detail, R.id.work_log_detail_item_more_click);
        click(detail, R.id.work_log_detail_item_reply_click);
        assertNull(shadowOf(detail).getNextStartedActivityForResult());
        assertEquals("", text(detail, R.id.contacts_approval_item_name));
    }

    @Test
    public void repliesCanBeLikedAnsweredAndDeleted() {
        server.signIn();
        JsonObject item = general("采购申请", "m2");
        server.signIn("13800000002");
        WorkApprovalDetailActivity detail = detail(item);
        click(detail, R.id.work_log_detail_item_dianzan_click);
        server.waitFor(() -> "点赞(1)".equals(text(detail, R.id.contacts_notify_detail_tab3_text)));
        click(detail, R.id.work_log_detail_item_reply_click);
        choose("不同意");
        reply(detail, "请补充报价单");
        ListAdapter rows = replyRows(detail);
        server.waitFor(() -> rows.getCount() == 1);

        View row = rows.getView(0, null, detail.findViewById(R.id.work_log_hui_fu_list));
        row.findViewById(R.id.message_detail_comment_item_zan).performClick();
        server.waitFor(() -> replies(item).get(0).getAsJsonArray("_zan").size() == 1);
        server.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        row.findViewById(R.id.message_detail_comment_item_replay).performClick();
        assertEquals(Store.text(replies(item).get(0), "id"),
                next(detail, MessageCommentReplyActivity.class).getStringExtra("pid"));
        row.findViewById(R.id.message_detail_comment_item_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        server.waitFor(() -> replies(item).isEmpty());
        server.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the answer has reached the screen
        assertEquals(0, rows.getCount());
    }

    @Test
    public void aReplyGoneFromTheServerIsNeitherLikedNorDeleted() {
        server.signIn();
        JsonObject item = general("办公椅申请", "m2");
        WorkApprovalDetailActivity detail = detail(item);
        click(detail, R.id.work_log_detail_item_reply_click);
        reply(detail, "附购买链接");
        ListAdapter rows = replyRows(detail);
        server.waitFor(() -> rows.getCount() == 1);
        View row = rows.getView(0, null, detail.findViewById(R.id.work_log_hui_fu_list));
        Store.get().table("workReplies").remove(replies(item).get(0)); // deleted on the sender's other phone

        row.findViewById(R.id.message_detail_comment_item_zan).performClick();
        server.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("点赞失败,请重新尝试", toast());
        assertFalse(row.findViewById(R.id.message_detail_comment_item_fabulous).isEnabled());
        row.findViewById(R.id.message_detail_comment_item_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        server.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("删除失败", toast());
        assertEquals(1, rows.getCount());
    }

    @Test
    public void theSenderWithdrawsAnApprovalAndChoosesNewApprovers() {
        server.signIn();
        JsonObject item = general("年假申请", "m2");
        WorkApprovalDetailActivity detail = detail(item);
        click(detail, R.id.work_log_detail_item_more_click);
        more().findViewById(R.id.contacts_message_back_btn).performClick();
        server.waitFor(() -> "2".equals(Store.text(item, "stateNum")));
        assertEquals("[]", item.get("_approvers").toString());

        click(detail, R.id.work_log_detail_item_more_click);
        View menu = more();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.contacts_approval_change_btn).getVisibility());
        menu.findViewById(R.id.contacts_approval_change_btn).performClick();
        WorkUpdateApprovalActivity change = start(WorkUpdateApprovalActivity.class, next(detail, WorkUpdateApprovalActivity.class));
        click(change, R.id.work_update_approval_send);
        server.waitFor(() -> change.getString(R.string.string_request_filed).equals(toast()));
        approverIn(change, R.id.work_update_approval_send_grid_view, "m3", "m4");
        click(change, R.id.work_update_approval_send);
        server.waitFor(change::isFinishing);

        assertEquals("[\"m3\",\"m4\"]", item.get("_chain").toString());
        assertEquals("[\"m3\"]", item.get("_approvers").toString());
        assertEquals("审批中", Store.text(item, "state"));
    }

    // ------------------------------------------------------------------ helpers

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, new Intent(intent).setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Waits for the next screen the activity starts and returns its intent. */
    private Intent next(Activity activity, Class<?> expected) {
        server.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void type(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    private static String rowText(LinearLayout rows, int i) {
        return ((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getText().toString();
    }

    /** A row of the form's list as the list shows it. */
    private static View row(Activity form, int position) {
        AdapterView<?> list = form.findViewById(R.id.listView);
        shadowOf(Looper.getMainLooper()).idle();
        return cell(list, position);
    }

    private static View cell(AdapterView<?> list, int position) {
        View shown = list.getChildAt(position - list.getFirstVisiblePosition());
        return shown != null ? shown : list.getAdapter().getView(position, null, list);
    }

    /** Opens a time picker and sets its wheels (month and day from 1). */
    private static void time(View opener, int year, int month, int day, int hour, int minute) {
        opener.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] values = {year - 1900, month - 1, day - 1, hour, minute};
        String[] tags = {"year", "month", "day", "hour", "minute"};
        for (int i = 0; i < tags.length; i++) {
            WheelView wheel = dialog.getWindow().getDecorView().findViewWithTag(tags[i]);
            if (wheel != null) {
                wheel.setCurrentItem(values[i]);
            }
        }
        dialog.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens an area picker and takes the first city of the province at this position. */
    private static void area(View opener, int province) {
        opener.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.getWindow().getDecorView().findViewWithTag("options1")).setCurrentItem(province);
        dialog.findViewById(android.R.id.button1).performClick();
    }

    /** Taps the item with this text in the sheet on screen. */
    private static void choose(String item) {
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picker's answer for these seeded colleagues. */
    private static Intent people(String... ids) {
        SelectData data = new SelectData();
        for (String id : ids) {
            JsonObject member = Store.get().member(id);
            String name = Store.text(member, "name");
            data.getSelectList().add(new SelectData.selectBean("add", id, Store.text(member, "picture"), name, "", "1", "@" + name + " ", ""));
        }
        data.setColleague(ids.length);
        return new Intent().putExtra("selectData", data);
    }

    private static void pickPeople(Activity screen, String... ids) {
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, people(ids));
    }

    /** Taps the approver grid's add cell and picks these colleagues. */
    private static void approverIn(Activity screen, int grid, String... ids) {
        AdapterView<?> cells = screen.findViewById(grid);
        cell(cells, cells.getAdapter().getCount() - 1).findViewById(R.id.id_approval_img_add_relative).performClick();
        pickPeople(screen, ids);
    }

    private static void approver(WorkApprovalActivity screen, String id) {
        approverIn(screen, R.id.work_approval_linear_grid_view, id);
    }

    /** A photo from the gallery, through the row's add cell and the picker's answer. */
    private static void addPhoto(Activity form, AdapterView<?> grid) throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        cell(grid, grid.getAdapter().getCount() - 1).findViewById(R.id.id_img_src).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        ArrayList<MediaItem> chosen = new ArrayList<>();
        chosen.add(new MediaItem(false, Uri.fromFile(photo)));
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("vn.tungdx.mediapicker.selected", chosen));
    }

    /** The second step as the overtime form opens it, for this many periods of two hours. */
    private static Intent overtime(int periods) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < periods; i++) {
            json.append(i == 0 ? "" : ",").append("{\"beginTime\":\"2026-03-0").append(i + 1)
                    .append(" 18:00\",\"stopTime\":\"2026-03-0").append(i + 1).append(" 20:00\",\"hour\":2.0}");
        }
        return new Intent()
                .putExtra(WorkApprovalActivity.WORK_APPROVAL_ACTIVITY_TYPE_NAME, "加班申请")
                .putExtra(WorkApprovalActivity.WORK_APPROVAL_ACTIVITY_TYPE, "1")
                .putExtra(WorkApprovalActivity.WORK_APPROVAL_ACTIVITY_OVER_TIME_LIST, json.append("]").toString())
                .putExtra(WorkApprovalActivity.WORK_APPROVAL_ACTIVITY_CONTENT_TIME, String.valueOf(2.0 * periods));
    }

    private static WorkApprovalActivity type(WorkApprovalActivity step2, String body, String approver) {
        type(step2, R.id.work_approval_input, body);
        approver(step2, approver);
        return step2;
    }

    private JsonObject send(Intent step2, String body, String approver) {
        return send(start(WorkApprovalActivity.class, step2), body, approver);
    }

    private JsonObject send(WorkApprovalActivity step2, String body, String approver) {
        return submit(type(step2, body, approver));
    }

    private JsonObject submit(WorkApprovalActivity step2) {
        return submitWith(step2, R.id.work_approval_toolbar_send);
    }

    /** Sends the editor and returns the approval the server stored. */
    private JsonObject submitWith(Activity screen, int send) {
        int before = Store.get().table("work").size();
        click(screen, send);
        server.waitFor(screen::isFinishing);
        List<JsonObject> work = Store.get().table("work");
        assertEquals(before + 1, work.size());
        return work.get(work.size() - 1);
    }

    /** A general approval of the signed-in colleague for these approvers. */
    private JsonObject general(String body, String... approvers) {
        WorkCommonApprovalActivity screen = start(WorkCommonApprovalActivity.class, new Intent());
        type(screen, R.id.work_common_approval_two_input, body);
        for (String id : approvers) {
            approverIn(screen, R.id.work_common_approval_two_gridview, id);
        }
        return submitWith(screen, R.id.work_common_approval_two_send);
    }

    /** The detail screen as a work-list row opens it, once its header has loaded. */
    private WorkApprovalDetailActivity detail(JsonObject item) {
        WorkApprovalDetailActivity detail = start(WorkApprovalDetailActivity.class, new Intent()
                .putExtra("approval_id", Store.text(item, "id")).putExtra("approval_memberId", Store.text(item, "memberId")));
        server.waitFor(() -> !text(detail, R.id.contacts_approval_item_name).isEmpty());
        return detail;
    }

    /** Writes a reply on the reply screen the detail opened, and hands its result back. */
    private void reply(WorkApprovalDetailActivity detail, String body) {
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        MessageCommentReplyActivity reply = start(MessageCommentReplyActivity.class, started.intent);
        type(reply, R.id.message_comment_reply_content, body);
        click(reply, R.id.message_comment_reply_send);
        server.waitFor(reply::isFinishing);
        shadowOf(detail).receiveResult(started.intent, shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());
    }

    /** The reply rows of the detail's list, without its load-more footer. */
    private static ListAdapter replyRows(Activity detail) {
        ListAdapter shown = ((ListView) detail.findViewById(R.id.work_log_hui_fu_list)).getAdapter();
        return shown instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) shown).getWrappedAdapter() : shown;
    }

    private static List<JsonObject> replies(JsonObject item) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject reply : Store.get().table("workReplies")) {
            if (Store.text(reply, "uid").equals(Store.text(item, "id"))) {
                rows.add(reply);
            }
        }
        return rows;
    }

    /** The more menu once its state has loaded. */
    private View more() {
        server.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.contacts_message_back_btn) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Draws a stroke on the signature pad on screen and confirms it. */
    private static void signature() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog pad = ShadowDialog.getLatestDialog();
        FrameLayout tablet = pad.findViewById(R.id.tablet_view);
        View paint = tablet.getChildAt(0);
        if (paint.getWidth() == 0) {
            paint.layout(0, 0, 400, 200);
        }
        long t = SystemClock.uptimeMillis();
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 80, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 100, 0));
        pad.findViewById(R.id.write_pad_ok).performClick();
    }
}
