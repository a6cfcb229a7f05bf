/*
 * Shows the parts of a travel apply detail in a PinnedSectionListView, where each OverApplyBean's
 * getType picks one of two row kinds. Type 0 is a title row that the list pins as a section
 * header. Type 1 is a body row showing the reimbursement type, departure and destination areas,
 * start and end dates, money, remarks and any attached images. getItemViewType, getViewTypeCount
 * and isItemViewTypePinned tell the list which rows are recycled together and which ones pin,
 * while getView inflates and fills the matching layout.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.bean.OverApplyBean;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApplyDetailActivity;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.PinnedSectionListView;

import java.util.List;

public class OverApplyDetailAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Held by reference from the caller. Each item's getType must be 0 or 1, which is the range
     * getViewTypeCount declares and the only cases getView handles.
     */
    private List<OverApplyBean> mList;
    /**
     * Used as the Context for inflating rows and for building the nested image grid adapter.
     */
    private WorkTravelApplyDetailActivity activity;

    public OverApplyDetailAdapter(WorkTravelApplyDetailActivity activity, List<OverApplyBean> list) {
        this.activity = activity;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public OverApplyBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolderTitle viewHolderTitle = null;
        ViewHolderBody viewHolderBody = null;
        // The type is read first because both the inflation and the tag cast depend on it; the
        // list only passes back a recycled view of the same type, so the cast matches the holder
        // stored there.
        int type = getItemViewType(position);
        if (view == null) {
            switch (type) {
                case 0:
                    viewHolderTitle = new ViewHolderTitle();
                    view = LayoutInflater.from(activity).inflate(R.layout.work_over_time_detail_item, null);
                    viewHolderTitle.work_overtime_approval_list_detail_order = view.findViewById(
                            R.id.work_overtime_approval_list_detail_order);
                    view.setTag(viewHolderTitle);
                    break;
                case 1:
                    view = LayoutInflater.from(activity).inflate(R.layout.work_travel_apply_listview_detail_item, null);
                    viewHolderBody = new ViewHolderBody();
                    viewHolderBody.work_travel_apply_list_detail_type = view.findViewById(
                            R.id.work_travel_apply_list_detail_type);
                    viewHolderBody.work_travel_apply_list_detail_chufadi = view.findViewById(
                            R.id.work_travel_apply_list_detail_chufadi);
                    viewHolderBody.work_travel_apply_list_detail_mudidi = view.findViewById(
                            R.id.work_travel_apply_list_detail_mudidi);
                    viewHolderBody.work_travel_apply_list_detail_start = view.findViewById(
                            R.id.work_travel_apply_list_detail_start);
                    viewHolderBody.work_travel_apply_list_detail_end = view.findViewById(
                            R.id.work_travel_apply_list_detail_end);
                    viewHolderBody.work_travel_apply_list_input_detail_money = view.findViewById(
                            R.id.work_travel_apply_list_input_detail_money);
                    viewHolderBody.work_travel_apply_list_input_detail_beizhu = view.findViewById(
                            R.id.work_travel_apply_list_input_detail_beizhu);
                    viewHolderBody.show_image_gridView = view.findViewById(
                            R.id.show_image_gridView);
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
                // Title rows show only the bean's title.
                viewHolderTitle.work_overtime_approval_list_detail_order.setText(mList.get(position).getTitle());
                break;
            case 1:
                // Body rows write every travel field into its text view, so a reused row is fully
                // overwritten.
                OverApplyBean overApplyBean = mList.get(position);
                viewHolderBody.work_travel_apply_list_detail_type.setText(overApplyBean.getTravelRebType());
                viewHolderBody.work_travel_apply_list_detail_chufadi.setText(overApplyBean.getGoArea());
                viewHolderBody.work_travel_apply_list_detail_mudidi.setText(overApplyBean.getToArea());
                viewHolderBody.work_travel_apply_list_detail_start.setText(overApplyBean.getGoDate());
                viewHolderBody.work_travel_apply_list_detail_end.setText(overApplyBean.getToDate());
                viewHolderBody.work_travel_apply_list_input_detail_money.setText(String.valueOf(overApplyBean.getMoney()));
                viewHolderBody.work_travel_apply_list_input_detail_beizhu.setText(overApplyBean.getRemarks());
                // Hidden first so that a recycled row that had images does not keep showing the
                // old grid when this item has none.
                viewHolderBody.show_image_gridView.setVisibility(View.GONE);

                // A null or empty image list leaves the grid hidden; otherwise a new
                // GridApprovalImageDeleteDetailAdapter is built on each bind and given this item's
                // images.
                if (overApplyBean.getImageList() != null && overApplyBean.getImageList().size() > 0) {
                    viewHolderBody.show_image_gridView.setVisibility(View.VISIBLE);
                    GridApprovalImageDeleteDetailAdapter gridTravelApplyTwoDeleteAdapter = new GridApprovalImageDeleteDetailAdapter(activity);
                    gridTravelApplyTwoDeleteAdapter.setDataList(overApplyBean.getImageList());
                    viewHolderBody.show_image_gridView.setAdapter(gridTravelApplyTwoDeleteAdapter);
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
        return mList.get(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        boolean type;
        switch (viewType) {
            case 0:
                type = true;
                break;
            case 1:
                type = false;
                break;
            default:
                type = false;
                break;
        }
        return type;
    }

    /**
     * Stored as the tag of type 0 rows so that rebinding skips the lookup.
     */
    private static final class ViewHolderTitle {
        TextView work_overtime_approval_list_detail_order;
    }

    /**
     * Stored as the tag of type 1 rows; each field receives one bean value in getView.
     */
    private class ViewHolderBody {
        TextView work_travel_apply_list_detail_type, work_travel_apply_list_detail_chufadi,
                work_travel_apply_list_detail_mudidi, work_travel_apply_list_detail_start,
                work_travel_apply_list_detail_end, work_travel_apply_list_input_detail_money,
                work_travel_apply_list_input_detail_beizhu;
        CustomGridView show_image_gridView;
    }
}
