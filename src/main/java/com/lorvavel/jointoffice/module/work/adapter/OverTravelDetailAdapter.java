/*
 * Feeds a pinned-section list with OverTravelBean entries, where each bean's getType value picks
 * either a title row (0) or a travel-detail row (1). On first use of a row, getView inflates the
 * layout for its type, looks up its TextViews once and stores them in a holder set as the view's
 * tag. Recycled views get their holder back from the tag, and the current bean's text is written
 * into it. Title rows report themselves as pinned, so the section list can keep them stuck at the
 * top while scrolling.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.bean.OverTravelBean;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApprovalDetailActivity;
import com.lorvavel.jointoffice.view.PinnedScrollSectionListView;

import java.util.List;

public class OverTravelDetailAdapter extends BaseAdapter implements PinnedScrollSectionListView.PinnedSectionListAdapter {

    private WorkTravelApprovalDetailActivity activity;
    /**
     * Title and body entries in display order; getCount, getItem, getView and getItemViewType all
     * index straight into this list.
     */
    private List<OverTravelBean> list;

    public OverTravelDetailAdapter(WorkTravelApprovalDetailActivity activity, List<OverTravelBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public OverTravelBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the position, not the bean, when the
        // list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolderTitle holderTitle = null;
        ViewHolderBody eventHolder = null;
        // Every bean's type must be 0 or 1 to match getViewTypeCount; any other value matches no
        // case and no holder is created.
        int type = getItemViewType(i);
        if (view == null) {
            switch (type) {
                case 0:
                    holderTitle = new ViewHolderTitle();
                    // Inflated with a null parent, so the list view attaches the row itself.
                    view = LayoutInflater.from(activity).inflate(R.layout.work_over_time_detail_item, null);
                    holderTitle.work_overtime_approval_list_detail_order = (TextView) view.findViewById(R.id.work_overtime_approval_list_detail_order);
                    view.setTag(holderTitle);
                    break;
                case 1:
                    eventHolder = new ViewHolderBody();
                    view = LayoutInflater.from(activity).inflate(R.layout.work_travel_approval_listview_detail_item, null);
                    eventHolder.work_travel_approval_list_chu_fa_di_detail = (TextView) view.findViewById(R.id.work_travel_approval_list_chu_fa_di_detail);
                    eventHolder.work_travel_approval_list_mudidi_detail = (TextView) view.findViewById(R.id.work_travel_approval_list_mudidi_detail);
                    eventHolder.work_travel_approval_list_chufa_time_detail = (TextView) view.findViewById(R.id.work_travel_approval_list_chufa_time_detail);
                    eventHolder.work_travel_approval_list_daoda_time_detail = (TextView) view.findViewById(R.id.work_travel_approval_list_daoda_time_detail);
                    eventHolder.work_travel_approval_gongju_detail = (TextView) view.findViewById(R.id.work_travel_approval_gongju_detail);
                    eventHolder.work_travel_approval_input_zhu_su_detail = (TextView) view.findViewById(R.id.work_travel_approval_input_zhu_su_detail);
                    view.setTag(eventHolder);
                    break;
                default:
                    break;
            }
        } else {
            // The list hands back only views of the same type, so the tag is cast to the holder
            // class that matches this type.
            switch (type) {
                case 0:
                    holderTitle = (ViewHolderTitle) view.getTag();
                    break;

                case 1:
                    eventHolder = (ViewHolderBody) view.getTag();
                    break;
            }
        }
        switch (type) {
            case 0:
                holderTitle.work_overtime_approval_list_detail_order.setText(list.get(i).getTitle());
                break;
            case 1:
                // If a getter or setText throws, the stack trace is printed and the fields not yet
                // reached keep their earlier text, which may belong to a recycled row.
                try{
                    OverTravelBean overTravelBean = list.get(i);
                    eventHolder.work_travel_approval_list_chu_fa_di_detail.setText(overTravelBean.getGoArea());
                    eventHolder.work_travel_approval_list_mudidi_detail.setText(overTravelBean.getToArea());
                    eventHolder.work_travel_approval_list_chufa_time_detail.setText(overTravelBean.getGoDate());
                    eventHolder.work_travel_approval_list_daoda_time_detail.setText(overTravelBean.getToDate());
                    eventHolder.work_travel_approval_gongju_detail.setText(overTravelBean.getTran());
                    eventHolder.work_travel_approval_input_zhu_su_detail.setText(overTravelBean.getStay());}catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct getType values, so that recycled views are kept apart
        // per type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // A type not listed below stays unpinned.
        boolean isPinned = false;
        switch (viewType) {
            case 0:
                isPinned = true;
                break;

            case 1:
                isPinned = false;
                break;
        }
        return isPinned;
    }

    /**
     * Caches the title row's TextView so that reused rows skip findViewById.
     */
    private static final class ViewHolderTitle {
        TextView work_overtime_approval_list_detail_order;
    }

    /**
     * Caches the six TextViews of a travel-detail row, in the order they are filled in getView.
     */
    private static final class ViewHolderBody {
        TextView work_travel_approval_list_chu_fa_di_detail;
        TextView work_travel_approval_list_mudidi_detail;
        TextView work_travel_approval_list_chufa_time_detail;
        TextView work_travel_approval_list_daoda_time_detail;
        TextView work_travel_approval_gongju_detail;
        TextView work_travel_approval_input_zhu_su_detail;
    }

}
