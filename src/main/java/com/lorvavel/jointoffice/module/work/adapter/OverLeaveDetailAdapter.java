/*
 * Shows the same OverLeaveBean list as the editable form, read-only: pinned title rows (type 0)
 * and body rows (type 1) showing leave type, start time, end time and hours, with no listeners or
 * edits. getItemViewType reads the bean's type to choose the layout and holder, and
 * isItemViewTypePinned pins titles only.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.bean.OverLeaveBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.vp.WorkLeaveApprovalDetailActivity;
import com.lorvavel.jointoffice.view.PinnedSectionListView;

import java.util.List;

/**
 * 描述：请假审批详情
 */
public class OverLeaveDetailAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * 上下文对象
     */
    private WorkLeaveApprovalDetailActivity activity;
    /**
     * 列表数据
     */
    private List<OverLeaveBean> list;

    /**
     * Keeps the caller's list by reference; changes to it appear after notifyDataSetChanged.
     */
    public OverLeaveDetailAdapter(WorkLeaveApprovalDetailActivity activity, List<OverLeaveBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public OverLeaveBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolderTitle viewHolderTitle = null;
        ViewHolderBody viewHolderBody = null;
        int type = getItemViewType(position);
        if (view == null) {
            switch (type) {
                case 0:
                    viewHolderTitle = new ViewHolderTitle();
                    // 获得view对象
                    view = LayoutInflater.from(activity).inflate(R.layout.work_over_time_detail_item, null);
                    viewHolderTitle.work_overtime_approval_list_detail_order = (TextView) view.findViewById(R.id.work_overtime_approval_list_detail_order);
                    view.setTag(viewHolderTitle);
                    break;
                case 1:
                    viewHolderBody = new ViewHolderBody();
                    // 获得view对象
                    view = LayoutInflater.from(activity).inflate(R.layout.work_leave_approval_listview_detail_item, null);
                    viewHolderBody.work_leave_approval_list_cause_detail_show = (TextView) view.findViewById(R.id.work_leave_approval_list_cause_detail_show);
                    viewHolderBody.work_leave_approval_list_start_time_detail_show = (TextView) view.findViewById(R.id.work_leave_approval_list_start_time_detail_show);
                    viewHolderBody.work_leave_approval_list_end_time_detail_show = (TextView) view.findViewById(R.id.work_leave_approval_list_end_time_detail_show);
                    viewHolderBody.work_leave_approval_list_input_detail_time = (TextView) view.findViewById(R.id.work_leave_approval_list_input_detail_time);
                    view.setTag(viewHolderBody);
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    viewHolderTitle = (ViewHolderTitle) view.getTag();
                    break;
                case 1:
                    viewHolderBody = (ViewHolderBody) view.getTag();
                    break;
            }
        }
        switch (type) {
            case 0:
                // Titles show only the bean's title text.
                viewHolderTitle.work_overtime_approval_list_detail_order.setText(list.get(position).getTitle());
                break;
            case 1:
                // Empty values show as empty text and a null hour as an empty string. An exception
                // while binding is printed, and any field not yet set keeps what the view already
                // held.
                try {
                    viewHolderBody.work_leave_approval_list_cause_detail_show.setText(StringUtil.isEmpty(list.get(position).getLeaveItems()) ? "" : list.get(position).getLeaveItems());
                    viewHolderBody.work_leave_approval_list_start_time_detail_show.setText(StringUtil.isEmpty(list.get(position).getBeginTime()) ? "" : list.get(position).getBeginTime());
                    viewHolderBody.work_leave_approval_list_end_time_detail_show.setText(StringUtil.isEmpty(list.get(position).getStopTime()) ? "" : list.get(position).getStopTime());
                    viewHolderBody.work_leave_approval_list_input_detail_time.setText(String.valueOf(list.get(position).getHour() == null ? "" : list.get(position).getHour()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Bean types must be 0 (title) or 1 (body), matching the two view types declared above.
        return list.get(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only type 0 titles pin while scrolling; all other types return false.
        boolean type = false;
        switch (viewType) {
            case 0:
                type = true;
                break;
            case 1:
                type = false;
                break;
        }
        return type;
    }

    /**
     * Holder for title rows.
     */
    static final class ViewHolderTitle {

        TextView work_overtime_approval_list_detail_order;
    }

    /**
     * Holder for body rows, all display-only TextViews.
     */
    static final class ViewHolderBody {
        /**
         * 事由显示
         */
        TextView work_leave_approval_list_cause_detail_show;
        /**
         * 开始时间显示
         */
        TextView work_leave_approval_list_start_time_detail_show;
        /**
         * 结束时间显示
         */
        TextView work_leave_approval_list_end_time_detail_show;
        /**
         * 时间
         */
        TextView work_leave_approval_list_input_detail_time;
    }
}
