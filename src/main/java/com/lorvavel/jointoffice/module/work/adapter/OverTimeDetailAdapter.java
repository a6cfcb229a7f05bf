/*
 * Shows the same pinned title and body layout as the editable adapter, but read-only: title rows
 * show the bean's title, and body rows show begin time, stop time and hours. There are no
 * listeners, and nothing is written back to the beans or the activity.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.bean.OverTimeBean;
import com.lorvavel.jointoffice.module.work.vp.WorkOvertimeApprovalDetailActivity;
import com.lorvavel.jointoffice.view.PinnedSectionListView;

import java.util.List;

/**
 * 加班适配器
 */

public class OverTimeDetailAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    /**
     * Used only as the context for inflating row layouts.
     */
    private WorkOvertimeApprovalDetailActivity activity;
    /**
     * Stored as passed in and read by position on every bind.
     */
    private List<OverTimeBean> list;

    public OverTimeDetailAdapter(WorkOvertimeApprovalDetailActivity activity, List<OverTimeBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public OverTimeBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderTitle viewHolderTitle = null;
        ViewHolderBody viewHolderBody = null;
        // The bean's type must be 0 or 1, matching getViewTypeCount, because only those cases
        // create or fetch a holder.
        int type = getItemViewType(position);
        if (convertView == null) {
            switch (type) {
                case 0:
                    viewHolderTitle = new ViewHolderTitle();
                    convertView = LayoutInflater.from(activity).inflate(R.layout.work_over_time_detail_item, null);
                    viewHolderTitle.work_overtime_approval_list_detail_order = (TextView) convertView.findViewById(R.id.work_overtime_approval_list_detail_order);
                    convertView.setTag(viewHolderTitle);
                    break;
                case 1:
                    viewHolderBody = new ViewHolderBody();
                    convertView = LayoutInflater.from(activity).inflate(R.layout.work_overtime_approval_listview_detail_item, null);
                    viewHolderBody.work_overtime_approval_list_start_time_detail_show = (TextView) convertView.findViewById(R.id.work_overtime_approval_list_start_time_detail_show);
                    viewHolderBody.work_overtime_approval_list_end_time_detail_show = (TextView) convertView.findViewById(R.id.work_overtime_approval_list_end_time_detail_show);
                    viewHolderBody.work_overtime_approval_list_input_detail_time = (TextView) convertView.findViewById(R.id.work_overtime_approval_list_input_detail_time);
                    convertView.setTag(viewHolderBody);

                    break;
            }
        } else {
            // Recycled views come from the same view type, so the tag holds the matching holder.
            switch (type) {
                case 0:
                    viewHolderTitle = (ViewHolderTitle) convertView.getTag();
                    break;
                case 1:
                    viewHolderBody = (ViewHolderBody) convertView.getTag();
                    break;
            }
        }

        switch (type) {
            case 0:
                // Title rows show only the bean's title; there is no delete control in this
                // layout.
                viewHolderTitle.work_overtime_approval_list_detail_order.setText(list.get(position).getTitle());
                break;
            case 1:
                // If a getter or setText throws, the stack trace is printed and any field not yet
                // set keeps what the recycled view showed before.
                try {
                    viewHolderBody.work_overtime_approval_list_start_time_detail_show.setText(list.get(position).getBeginTime());
                    viewHolderBody.work_overtime_approval_list_end_time_detail_show.setText(list.get(position).getStopTime());
                    // Hours are shown as String.valueOf of the double, so 2 appears as "2.0", and
                    // zero appears as "0.0" instead of the empty text used by the editable
                    // adapter.
                    viewHolderBody.work_overtime_approval_list_input_detail_time.setText(String.valueOf(list.get(position).getHour()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Title rows (type 0) stay pinned while their section scrolls; body rows and any other
        // type do not.
        switch (viewType) {
            case 0:
                return true;
            case 1:
                return false;
        }
        return false;
    }

    private static final class ViewHolderBody {
        TextView work_overtime_approval_list_start_time_detail_show;
        TextView work_overtime_approval_list_end_time_detail_show;
        TextView work_overtime_approval_list_input_detail_time;
    }

    private static final class ViewHolderTitle {
        TextView work_overtime_approval_list_detail_order;
    }
}
