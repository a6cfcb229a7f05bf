/*
 * Shows the same kind of bean list read-only, in a pinned-section list. Type 0 rows are pinned
 * headers that show a title, and type 1 rows show the matter, amount, remark and customer as plain
 * text, plus an image grid that appears only when the row has images. Nothing is written back to
 * the beans, and the adapter sends no calls to the activity apart from using it as the context for
 * inflating and for the image adapter.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.bean.OverCommonApplyBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApplyDetailActivity;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.PinnedSectionListView;

import java.util.List;

/**
 * Keeps the list reference passed in and reads the beans only through getView.
 */
public class OverCommonApplyDetailAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private WorkCommonApplyDetailActivity activity;
    private List<OverCommonApplyBean> mList;

    public OverCommonApplyDetailAdapter(WorkCommonApplyDetailActivity activity, List<OverCommonApplyBean> list) {
        this.activity = activity;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public OverCommonApplyBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderTitle viewHolderTitle = null;
        ViewHolderBody viewHolderBody = null;
        // The bean's type picks the layout, and recycling only reuses a view of the same type, so
        // the tag casts below match.
        int type = getItemViewType(position);
        if (convertView == null) {
            switch (type) {
                case 0: {
                    viewHolderTitle = new ViewHolderTitle();
                    convertView = LayoutInflater.from(activity).inflate(R.layout.work_over_time_detail_item, null);
                    viewHolderTitle.work_overtime_approval_list_detail_order = (TextView) convertView.findViewById(R.id.work_overtime_approval_list_detail_order);
                    convertView.setTag(viewHolderTitle);
                    break;
                }
                case 1: {
                    convertView = LayoutInflater.from(activity).inflate(R.layout.work_common_apply_listview_detail_item, null);
                    viewHolderBody = new ViewHolderBody();
                    viewHolderBody.work_common_apply_list_input_detail_matter = (TextView) convertView.findViewById(R.id.work_common_apply_list_input_detail_matter); //报销事项
                    viewHolderBody.work_common_apply_list_input_detail_money = (TextView) convertView.findViewById(R.id.work_common_apply_list_input_detail_money); // 金额
                    viewHolderBody.work_common_apply_list_input_detail_beizhu = (TextView) convertView.findViewById(R.id.work_common_apply_list_input_detail_beizhu);//  备注
                    viewHolderBody.work_common_apply_list_detail_kehu = (TextView) convertView.findViewById(R.id.work_common_apply_list_detail_kehu);//  关联客户
                    viewHolderBody.show_image_gridView = (CustomGridView) convertView.findViewById(R.id.show_image_gridView);

                    convertView.setTag(viewHolderBody);
                    break;
                }
            }
        } else {
            switch (type) {
                case 0: {
                    viewHolderTitle = (ViewHolderTitle) convertView.getTag();
                    break;
                }
                case 1: {
                    viewHolderBody = (ViewHolderBody) convertView.getTag();
                    break;
                }
            }
        }

        switch (type) {
            case 0: {
                // Headers only show the title; there is no delete button in this layout.
                viewHolderTitle.work_overtime_approval_list_detail_order.setText(mList.get(position).getTitle());
                break;
            }
            case 1: {
                // Any exception while binding a body row is printed, and the row keeps whatever
                // text was already set on it.
                try{
                    // A null amount is shown as empty text; otherwise the Double is shown as text,
                    // such as "12.5".
                    viewHolderBody.work_common_apply_list_input_detail_money.setText(String.valueOf(mList.get(position).getMoney() == null ? "" : mList.get(position).getMoney()));
                    viewHolderBody.work_common_apply_list_input_detail_matter.setText(StringUtil.isEmpty(mList.get(position).getReimbursementMatters()) ? "" : mList.get(position).getReimbursementMatters());
                    viewHolderBody.work_common_apply_list_input_detail_beizhu.setText(StringUtil.isEmpty(mList.get(position).getRemarks()) ? "" : mList.get(position).getRemarks());
                    viewHolderBody.work_common_apply_list_detail_kehu.setText(StringUtil.isEmpty(mList.get(position).getAssociatedCustomer()) ? "" : mList.get(position).getAssociatedCustomer());
                    // 查看图片
                    viewHolderBody.show_image_gridView.setVisibility(View.GONE);
                    // The grid is shown with a new adapter only when the image list is non-null
                    // and holds at least one item.
                    if (mList.get(position).getImageList() != null && mList.get(position).getImageList().size() > 0) {
                        viewHolderBody.show_image_gridView.setVisibility(View.VISIBLE);
                        GridApprovalImageDeleteDetailAdapter gridTravelApplyTwoDeleteAdapter = new GridApprovalImageDeleteDetailAdapter(activity);
                        gridTravelApplyTwoDeleteAdapter.setDataList(mList.get(position).getImageList());
                        viewHolderBody.show_image_gridView.setAdapter(gridTravelApplyTwoDeleteAdapter);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                break;
            }
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Two types (0 header, 1 body) match the cases handled in getView.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The value must be 0 or 1; for any other value getView leaves the view unbound.
        return mList.get(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only header rows stay pinned at the top while the list scrolls.
        switch (viewType) {
            case 0:
                return true;
            case 1:
                return false;
        }
        return false;
    }

    /**
     * Holds the header's title view and is stored in the header view's tag.
     */
    private class ViewHolderTitle {
        TextView work_overtime_approval_list_detail_order; // 第几条
    }

    /**
     * Holds the read-only text views and image grid of a body row and is stored in that view's
     * tag.
     */
    private class ViewHolderBody {
        TextView work_common_apply_list_input_detail_matter;//  报销事项
        TextView work_common_apply_list_input_detail_money;// 金额
        TextView work_common_apply_list_input_detail_beizhu;// 备注

        TextView work_common_apply_list_detail_kehu;// 关联客户
        CustomGridView show_image_gridView;
    }


}
