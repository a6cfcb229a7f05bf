package com.lorvavel.jointoffice.module.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.lorvavel.jointoffice.module.work.bean.ApprovalImageUrlBean;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.OverApplyBean;
import com.lorvavel.jointoffice.module.work.bean.OverCommonApplyBean;
import com.lorvavel.jointoffice.module.work.bean.OverLeaveBean;
import com.lorvavel.jointoffice.module.work.bean.OverTimeBean;
import com.lorvavel.jointoffice.module.work.bean.OverTravelBean;
import com.lorvavel.jointoffice.module.work.bean.WorkTravelAllBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApplyDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLeaveApprovalDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkOvertimeApprovalDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApplyDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApprovalDetailActivity;
import com.lorvavel.jointoffice.utils.WorkTypeStringsUtil;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.StarBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvadex.imageshowpickerview.ImageShowPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for the work feed. Each row kind has its own holder class that caches the row's
 * views, so binding a recycled row does not repeat view lookups. Tapping an approval row opens the
 * detail screen for its request type.
 */
public class WorkAllAdapter extends BaseAdapter {
    /**
     * The detail screens are started from this context without FLAG_ACTIVITY_NEW_TASK, so it has
     * to be an Activity context.
     */
    private Context mContext;

    /**
     * View cache for a task row. Fields are filled once when the row is inflated and reused each
     * time the row is rebound.
     */
    class ViewHolderTask {
        LinearLayout base_item_task_more_click;

        LinearLayout base_item_task_place_click;
        TextView task_range;
        LinearLayout task_range_btn;

        LinearLayout item_ren_wu_linear_sar1, item_ren_wu_linear_sar2;

        CustomGridView custom_gridView;

        LinearLayout base_item_task;

        TextView base_item_task_title;
        TextView base_item_task_name;


        ImageView base_item_task_headpic;

        TextView base_item_task_state;
        TextView base_item_task_date;

        TextView base_item_task_content;

        ProgressBar team_list_item_progress;
        TextView team_list_item_progress_text;

        TextView base_item_task_source;

        TextView base_item_task_place;
        LinearLayout base_item_task_record_click;
        TextView base_item_task_record_time;
        TextView base_item_task_file_size;
        TextView base_item_task_file_num;
        LinearLayout base_item_task_file_click;
        TextView base_item_task_people;

        LinearLayout base_item_task_replay_click;
        TextView base_item_task_replay_num;
        LinearLayout base_item_task_dianzan_click;
        TextView base_item_task_dianzan_number;
        ImageView base_item_task_dianzan_checkbox;
        TextView base_item_task_start_remind;
        TextView base_item_task_start_time;

        StarBar base_item_journal_starBar;

        private ViewHolderTask() {}
    }

    /**
     * View cache for a share row. It works the same way as the task holder.
     */
    class ViewHolderShare {
        LinearLayout base_item_share_more_click;

        LinearLayout base_item_share_place_click;

        LinearLayout share_range_btn;
        TextView share_range;

        CustomGridView custom_gridView;

        LinearLayout base_item_share;

        TextView base_item_share_name;


        ImageView base_item_share_headpic;

        TextView base_item_share_date;

        TextView base_item_share_content;

        TextView base_item_share_source;

        TextView base_item_share_place;
        LinearLayout base_item_share_record_click;
        TextView base_item_share_record_time;
        TextView base_item_share_file_size;
        TextView base_item_share_file_num;
        LinearLayout base_item_share_file_click;

        LinearLayout base_item_share_replay_click;
        TextView base_item_share_replay_num;
        LinearLayout base_item_share_dianzan_click;
        TextView base_item_share_dianzan_number;
        ImageView base_item_share_dianzan_checkbox;

        private ViewHolderShare() {}
    }

    /**
     * View cache for a notice row.
     */
    class ViewHolderNotice {
        LinearLayout base_item_notice_more_click;

        LinearLayout base_item_notice_place_click;
        TextView notice_range;
        LinearLayout notice_range_btn;

        CustomGridView custom_gridView;

        LinearLayout base_item_notice;

        TextView base_item_notice_title;

        TextView base_item_notice_name;


        ImageView base_item_notice_headpic;

        TextView base_item_notice_date;

        TextView base_item_notice_content;

        TextView base_item_notice_source;

        TextView base_item_notice_place;
        LinearLayout base_item_notice_record_click;
        TextView base_item_notice_record_time;
        TextView base_item_notice_file_size;
        TextView base_item_notice_file_num;
        LinearLayout base_item_notice_file_click;

        LinearLayout base_item_notice_replay_click;
        TextView base_item_notice_replay_num;
        LinearLayout base_item_notice_dianzan_click;
        TextView base_item_notice_dianzan_number;
        ImageView base_item_notice_dianzan_checkbox;

        private ViewHolderNotice() {}
    }


    /**
     * View cache for a schedule row.
     */
    class ViewHolderSchedule {
        LinearLayout base_item_schedule_more_click;

        LinearLayout base_item_schedule_place_click;

        LinearLayout base_item_schedule;

        TextView base_item_schedule_name;

        TextView base_item_schedule_state;

        TextView base_item_schedule_date;

        TextView base_item_schedule_content;
        TextView base_item_schedule_place;
        LinearLayout base_item_schedule_record_click;
        TextView base_item_schedule_record_time;
        TextView base_item_schedule_file_size;
        TextView base_item_schedule_file_num;
        LinearLayout base_item_schedule_file_click;
        TextView base_item_schedule_people;
        TextView base_item_schedule_state_wei;
        LinearLayout base_item_schedule_replay_click;
        TextView base_item_schedule_replay_num;
        LinearLayout base_item_schedule_dianzan_click;
        TextView base_item_schedule_dianzan_number;
        ImageView base_item_schedule_headpic;
        ImageView base_item_schedule_dianzan_checkbox;
        TextView base_item_schedule_source;
        TextView base_item_schedule_start_time;
        TextView base_item_schedule_start_remind;


        CustomGridView custom_gridView;

        LinearLayout base_item_schedule_linear;

        private ViewHolderSchedule() {}
    }

    /**
     * View cache for a row laid out with the instructions views.
     */
    class ViewHolderAttendance {
        LinearLayout base_item_instructions_more_click;

        LinearLayout base_item_instructions_place_click;
        TextView schedule_range_tv;
        LinearLayout schedule_range_btn;

        LinearLayout base_item_instructions;

        TextView base_item_instructions_name;

        TextView base_item_instructions_state;

        TextView base_item_instructions_date;

        TextView base_item_instructions_content;
        TextView base_item_instructions_place;
        LinearLayout base_item_instructions_record_click;
        TextView base_item_instructions_record_time;
        TextView base_item_instructions_file_size;
        TextView base_item_instructions_file_num;
        LinearLayout base_item_instructions_file_click;
        TextView base_item_zhi_xing_ren;
        LinearLayout base_item_instructions_replay_click;
        TextView base_item_instructions_replay_num;
        LinearLayout base_item_instructions_dianzan_click;
        TextView base_item_instructions_dianzan_number;
        ImageView base_item_instructions_headpic;
        ImageView base_item_instructions_dianzan_checkbox;
        TextView base_item_instructions_source;

        StarBar base_item_journal_starBar;

        CustomGridView custom_gridView;

        LinearLayout base_item_comment_list_node;
        LinearLayout base_item_comment_list_node_more;
        LinearLayout base_item_instructions_comment_list;

        LinearLayout base_item_instructions_state_linear;

        private ViewHolderAttendance() {}
    }

    /**
     * View cache for a log row.
     */
    class ViewHolderLog {
        LinearLayout base_item_journal_more_click;

        LinearLayout base_item_journal_place_click;
        LinearLayout jin_ri_range_btn;

        LinearLayout base_item_journal;

        TextView base_item_journal_name;

        TextView jin_ri_who_dian_ping;

        TextView base_item_journal_state;

        TextView base_item_journal_date;

        TextView jin_ri_zong_jie_type;
        TextView jin_ri_zong_jie;
        TextView work_xin_de_type;
        TextView work_xin_de;
        TextView ming_ri_ji_hua_type;
        TextView ming_ri_ji_hua;

        TextView base_item_journal_place;
        LinearLayout base_item_journal_record_click;
        TextView base_item_journal_record_time;
        TextView base_item_journal_file_size;
        TextView base_item_journal_file_num;
        LinearLayout base_item_journal_file_click;
        LinearLayout shi_fou_dian_ping;
        LinearLayout base_item_journal_replay_click;
        TextView base_item_journal_replay_num;
        LinearLayout base_item_journal_dianzan_click;
        TextView base_item_journal_dianzan_number;
        ImageView base_item_journal_headpic;
        ImageView base_item_journal_dianzan_checkbox;
        ImageView base_item_journal_replay_iv;
        TextView base_item_journal_source;

        StarBar base_item_journal_starBar;

        LinearLayout base_item_comment_list_node;
        LinearLayout base_item_comment_list_node_more;
        LinearLayout base_item_instructions_comment_list;

        LinearLayout new_log_money_linear_click;
        TextView new_day_plan_range;

        CustomGridView custom_gridView;

        TextView new_log_money_content;

        private ViewHolderLog() {}
    }

    /**
     * View cache for an approval row. Its picture field is an ImageShowPickerView rather than a
     * grid.
     */
    class ViewHolderApprove {
        LinearLayout contacts_approval_item_more_click;

        LinearLayout contacts_approval_item_place_click;
        TextView approval_range;
        LinearLayout approval_range_btn;

        LinearLayout base_item_auditing;

        LinearLayout contacts_approval_item_pifu_click;

        TextView contacts_approval_item_name;

        TextView contacts_approval_item_submitter;

        TextView contacts_approval_item_detail;
        TextView contacts_approval_item_code;
        TextView contacts_approval_item_state;
        TextView contacts_approval_item_content;
        ImageShowPickerView contacts_approval_item_show_pic;
        TextView contacts_approval_item_date;
        LinearLayout contacts_approval_item_flag_click;
        TextView contacts_approval_item_place;
        LinearLayout contacts_approval_item_record_click;
        TextView contacts_approval_item_record_time;
        TextView contacts_approval_item_file_size;
        TextView contacts_approval_item_file_num;
        LinearLayout contacts_approval_item_file_click;
        TextView contacts_approval_item_flag;
        LinearLayout contacts_approval_item_dianzan_click;
        TextView contacts_approval_item_dianzan_number;
        ImageView contacts_approval_item_headpic;
        ImageView contacts_approval_item_dianzan_checkbox;
        TextView contacts_approval_item_source;

                TextView base_item_approval_replay_num;


        CustomGridView custom_gridView;

        LinearLayout base_item_comment_list_node;
        LinearLayout base_item_comment_list_node_more;
        LinearLayout base_item_instructions_comment_list;

        private ViewHolderApprove() {}
    }


    /**
     * Opens the detail screen that matches the request type of the clicked item.
     */
    private class MyApprovalOnClickListener implements View.OnClickListener {
        /**
         * Selects the detail screen. It must be one of the exact, case-sensitive strings in the
         * switch below.
         */
        private String type;
        private ListAllBaseBean workApproveListBean;
        /**
         * Only the ChuChai branch reads this, and there it must be non-null. The other types may
         * pass null.
         */
        private WorkTravelAllBean workTravelAllBean;

        private MyApprovalOnClickListener(String type, ListAllBaseBean workApproveListBean, WorkTravelAllBean workTravelAllBean) {
            this.type = type;
            this.workApproveListBean = workApproveListBean;
            this.workTravelAllBean = workTravelAllBean;
        }

        @Override
        public void onClick(View v) {
            // Switching on a null type throws NullPointerException. An unmatched type falls
            // through every case, so the tap does nothing.
            switch (type) {
                case "QingJia"://请假    * leave.leaveItems：请假类型  * leave.beginTime  * leave.stopTime * leave.hour
                {
                    Intent intentLeave = new Intent(mContext, WorkLeaveApprovalDetailActivity.class);
                    ArrayList<OverLeaveBean> overLeaveBeanArrayList = new ArrayList<>();
                    // Each request item produces two rows: a header row, then a detail row. For
                    // two leave items the list is header0, leave0, header1, leave1. Headers are
                    // taken from titleStrings by index, so titleStrings needs at least as many
                    // entries as there are items.
                    for (int i = 0; i < workApproveListBean.getLeave().size(); i++) {
                        OverLeaveBean overLeaveBeanTitle = new OverLeaveBean();
                        // Type 0 marks a header row that carries only a title, and type 1 marks a
                        // detail row. The detail screen tells the rows apart by this value.
                        overLeaveBeanTitle.setType(0);
                        overLeaveBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                        overLeaveBeanArrayList.add(overLeaveBeanTitle);
                        ListAllBaseBean.Leave leave = workApproveListBean.getLeave().get(i);
                        OverLeaveBean overLeaveBean = new OverLeaveBean();
                        overLeaveBean.setType(1);
                        overLeaveBean.setLeaveItems(leave.getLeaveItems());
                        overLeaveBean.setBeginTime(leave.getBeginTime());
                        overLeaveBean.setStopTime(leave.getStopTime());
                        overLeaveBean.setHour(Double.valueOf(leave.getHour()));
                        overLeaveBeanArrayList.add(overLeaveBean);
                    }
                    // The total duration comes from the parent bean and is passed as is. It is not
                    // summed from the rows built above.
                    intentLeave.putExtra("work_leave_approval_detail_activity_total_num", workApproveListBean.getLeaveDuration());
                    // The extra keys here and below must match the keys the detail activity reads,
                    // or the screen gets no data.
                    intentLeave.putParcelableArrayListExtra("work_leave_approval_detail_activity_list", overLeaveBeanArrayList);

                    mContext.startActivity(intentLeave);
                }
                break;
                case "ChuChai": //出差  * travel.stay * travel.tran * travel.goArea * travel.toArea * travel.goDate * travel.toDate
                {
                    // Travel requests send two lists: the per-leg rows, and a separate summary for
                    // the whole trip.
                    Intent intentTravel = new Intent(mContext, WorkTravelApprovalDetailActivity.class);
                    ArrayList<OverTravelBean> arrayListTravel = new ArrayList<>();
                    // The header and detail rows alternate in the same way as in the leave branch,
                    // with one titleStrings entry per leg.
                    for (int i = 0; i < workApproveListBean.getTravel().size(); i++) {
                        OverTravelBean overTravelBeanTitle = new OverTravelBean();
                        overTravelBeanTitle.setType(0);
                        overTravelBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                        arrayListTravel.add(overTravelBeanTitle);
                        ListAllBaseBean.Travel travel = workApproveListBean.getTravel().get(i);
                        OverTravelBean overTravelBean = new OverTravelBean();
                        overTravelBean.setType(1);
                        overTravelBean.setStay(travel.getStay());
                        overTravelBean.setTran(travel.getTran());
                        overTravelBean.setGoArea(travel.getGoArea());
                        overTravelBean.setToArea(travel.getToArea());
                        overTravelBean.setGoDate(travel.getGoDate());
                        overTravelBean.setToDate(travel.getToDate());
                        arrayListTravel.add(overTravelBean);
                    }
                    // The trip summary is wrapped in a one-element list so that it can be sent as
                    // a parcelable list extra. It has no row type set.
                    ArrayList<OverTravelBean> arrayListTravelAll = new ArrayList<>();
                    OverTravelBean overTravelBeanAll = new OverTravelBean();
                    overTravelBeanAll.setTravelPerson(workTravelAllBean.getTravelPerson());
                    overTravelBeanAll.setBeginTime(workTravelAllBean.getBeginTime());
                    overTravelBeanAll.setStopTime(workTravelAllBean.getStopTime());
                    overTravelBeanAll.setAllDays(workTravelAllBean.getAllDays());
                    overTravelBeanAll.setReason(workTravelAllBean.getReason());
                    overTravelBeanAll.setBudget(workTravelAllBean.getBudget());
                    overTravelBeanAll.setAdvance(workTravelAllBean.getAdvance());
                    arrayListTravelAll.add(overTravelBeanAll);
                    // The summary and the leg rows go under separate keys, so the detail screen
                    // can read each one by its own key.
                    intentTravel.putParcelableArrayListExtra("work_travel_approval_detail_activity_bean", arrayListTravelAll);
                    intentTravel.putParcelableArrayListExtra("work_travel_approval_detail_activity_list", arrayListTravel);
                    mContext.startActivity(intentTravel);


                }
                break;
                case "BaoXiao"://其他报销 * reb.reimbursementMatters * reb.money * reb.remarks
                {
                    Intent intentCommon = new Intent(mContext, WorkCommonApplyDetailActivity.class);
                    ArrayList<OverCommonApplyBean> overCommonApplyBeanArrayList = new ArrayList<>();
                    // Expense rows alternate header and detail rows like the other branches. Each
                    // detail row also carries the URLs of its attached pictures.
                    for (int i = 0; i < workApproveListBean.getReb().size(); i++) {
                        OverCommonApplyBean overCommonApplyBeanTitle = new OverCommonApplyBean();
                        overCommonApplyBeanTitle.setType(0);
                        overCommonApplyBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                        overCommonApplyBeanArrayList.add(overCommonApplyBeanTitle);
                        ListAllBaseBean.Reb reb = workApproveListBean.getReb().get(i);
                        OverCommonApplyBean overCommonApplyBean = new OverCommonApplyBean();
                        overCommonApplyBean.setType(1);
                        overCommonApplyBean.setReimbursementMatters(reb.getReimbursementMatters());
                        overCommonApplyBean.setMoney(Double.valueOf(reb.getMoney()));
                        overCommonApplyBean.setRemarks(reb.getRemarks());
                        overCommonApplyBean.setAssociatedCustomer(reb.getAssociatedCustomer());
                        // proPicture holds a JSON array of image objects. Only their url fields
                        // are forwarded.
                        String proPicture = reb.getProPicture();
                        // Gson returns null for a null or empty proPicture, which the null check
                        // below covers.
                        List<ApprovalImageUrlBean> imageUrlBeanList = new Gson().fromJson(proPicture, new TypeToken<List<ApprovalImageUrlBean>>() {
                        }.getType());
                        // The image list set on the row is never null. When there are no pictures,
                        // or none with a usable URL, it is empty.
                        List<String> stringList = new ArrayList<>();

                        if (imageUrlBeanList != null) {
                            if (imageUrlBeanList.size() > 0) {
                                for (int y = 0; y < imageUrlBeanList.size(); y++) {
                                    // Entries with an empty URL are dropped, so the list can be
                                    // shorter than the JSON array.
                                    if (!StringUtil.isEmpty(imageUrlBeanList.get(y).getUrl())) {
                                        stringList.add(imageUrlBeanList.get(y).getUrl());
                                    }
                                }
                            }
                        }
                        overCommonApplyBean.setImageList(stringList);

                        overCommonApplyBeanArrayList.add(overCommonApplyBean);
                    }
                    // The total amount comes from the parent bean. It is not the sum of the
                    // per-row money values.
                    intentCommon.putExtra("work_common_apply_detail_activity_total_num", workApproveListBean.getRebMoney());
                    intentCommon.putParcelableArrayListExtra("work_common_apply_detail_activity_list", overCommonApplyBeanArrayList);
                    mContext.startActivity(intentCommon);
                }
                break;
                case "Chailv"://差旅报销 * travelReb.goArea * travelReb.toArea * travelReb.goDate * travelReb.toDate * travelReb.travelRebType * travelReb.money * travelReb.remarks
                {
                    Intent intentTravelApply = new Intent(mContext, WorkTravelApplyDetailActivity.class);
                    ArrayList<OverApplyBean> overApplyBeanArrayList = new ArrayList<>();
                    // Travel-expense rows follow the same header and detail pattern, and also
                    // carry picture URLs.
                    for (int i = 0; i < workApproveListBean.getTravelReb().size(); i++) {
                        OverApplyBean overApplyBeanTitle = new OverApplyBean();
                        overApplyBeanTitle.setType(0);
                        overApplyBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                        overApplyBeanArrayList.add(overApplyBeanTitle);
                        ListAllBaseBean.TravelReb travelReb = workApproveListBean.getTravelReb().get(i);
                        OverApplyBean overApplyBean = new OverApplyBean();
                        overApplyBean.setType(1);
                        overApplyBean.setGoArea(travelReb.getGoArea());
                        overApplyBean.setToArea(travelReb.getToArea());
                        overApplyBean.setGoDate(travelReb.getGoDate());
                        overApplyBean.setToDate(travelReb.getToDate());
                        overApplyBean.setTravelRebType(travelReb.getTravelRebType());
                        overApplyBean.setMoney(Double.valueOf(travelReb.getMoney()));
                        overApplyBean.setRemarks(travelReb.getRemarks());

                        String proPicture = travelReb.getProPicture();
                        // As in the expense branch, a null or empty proPicture gives a null list
                        // here and the row gets an empty image list.
                        List<ApprovalImageUrlBean> imageUrlBeanList = new Gson().fromJson(proPicture, new TypeToken<List<ApprovalImageUrlBean>>() {
                        }.getType());
                        List<String> stringList = new ArrayList<>();
                        if (imageUrlBeanList != null) {
                            if (imageUrlBeanList.size() > 0) {
                                for (int y = 0; y < imageUrlBeanList.size(); y++) {
                                    if (!StringUtil.isEmpty(imageUrlBeanList.get(y).getUrl())) {
                                        stringList.add(imageUrlBeanList.get(y).getUrl());
                                    }
                                }
                            }
                        }
                        overApplyBean.setImageList(stringList);
                        overApplyBeanArrayList.add(overApplyBean);
                    }
                    // The total comes from the parent bean's travel amount, not from the rows.
                    intentTravelApply.putExtra("work_travel_apply_detail_activity_total_num", workApproveListBean.getTravelMoney());
                    intentTravelApply.putParcelableArrayListExtra("work_travel_apply_detail_activity_list", overApplyBeanArrayList);
                    mContext.startActivity(intentTravelApply);
                }
                break;
                // Overtime rows use the same header and detail pattern. Each detail row carries
                // the begin time, stop time and hours.
                case "JiaBan": {
                    Intent intentOverTime = new Intent(mContext, WorkOvertimeApprovalDetailActivity.class);
                    ArrayList<OverTimeBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < workApproveListBean.getOverTime().size(); i++) {
                        OverTimeBean overTimeBeanTitle = new OverTimeBean();
                        overTimeBeanTitle.setType(0);
                        overTimeBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                        arrayList.add(overTimeBeanTitle);
                        ListAllBaseBean.OverTime overTime = workApproveListBean.getOverTime().get(i);
                        OverTimeBean overTimeBean = new OverTimeBean();
                        overTimeBean.setType(1);
                        overTimeBean.setBeginTime(overTime.getBeginTime());
                        overTimeBean.setStopTime(overTime.getStopTime());
                        overTimeBean.setHour(Double.valueOf(overTime.getHour()));
                        arrayList.add(overTimeBean);
                    }
                    // The total overtime duration comes from the parent bean, separately from the
                    // per-row hours.
                    intentOverTime.putExtra("work_overtime_approval_detail_activity_total_num", workApproveListBean.getWorkDuration());
                    intentOverTime.putParcelableArrayListExtra("work_overtime_approval_detail_activity_list", arrayList);
                    mContext.startActivity(intentOverTime);
                }
                break;
            }
        }
    }
}
