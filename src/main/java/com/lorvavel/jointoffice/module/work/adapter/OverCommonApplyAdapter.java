/*
 * Shows an editable list of claim rows inside a pinned-section list. Type 0 rows are pinned
 * headers with a title and a delete button, and type 1 rows hold editable matter, amount and
 * remark fields, a customer picker and an image grid. Three text watchers and a click listener
 * write edits straight back into the bean list that the activity also holds. Each of them finds
 * its row through the position stored in the amount field's tag. Every amount edit re-sums all
 * rows and passes the total to activity.setMoney, and deleting a header calls activity.removeData.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.bean.OverCommonApplyBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApplyActivity;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.PinnedSectionListView;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the list reference passed in rather than a copy, so every edit made by the listeners
 * changes the beans the activity itself holds.
 */
public class OverCommonApplyAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private WorkCommonApplyActivity activity;
    /**
     * Rows in display order; each bean's getType value (0 or 1) picks the layout, and the watchers
     * below overwrite bean fields in place.
     */
    private List<OverCommonApplyBean> mList;

    public OverCommonApplyAdapter(WorkCommonApplyActivity activity, List<OverCommonApplyBean> list) {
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
        // getViewTypeCount returns 2, so the list only recycles a view into a row of the same
        // type, which keeps the tag casts in the else branch valid.
        int type = getItemViewType(position);
        if (convertView == null) {
            switch (type) {
                case 0: {
                    viewHolderTitle = new ViewHolderTitle();
                    convertView = LayoutInflater.from(activity).inflate(R.layout.work_over_time_item, null);
                    viewHolderTitle.work_overtime_approval_list_order = (TextView) convertView.findViewById(R.id.work_overtime_approval_list_order);
                    viewHolderTitle.work_overtime_approval_list_delete = (TextView) convertView.findViewById(R.id.work_overtime_approval_list_delete);
                    convertView.setTag(viewHolderTitle);
                    break;
                }
                case 1: {
                    convertView = LayoutInflater.from(activity).inflate(R.layout.work_common_apply_listview_item, null);
                    viewHolderBody = new ViewHolderBody();
                    viewHolderBody.work_common_apply_list_input_matter = (EditText) convertView.findViewById(R.id.work_common_apply_list_input_matter); //报销事项
                    viewHolderBody.work_common_apply_list_input_money = (EditText) convertView.findViewById(R.id.work_common_apply_list_input_money); // 金额
                    viewHolderBody.work_common_apply_list_input_beizhu = (EditText) convertView.findViewById(R.id.work_common_apply_list_input_beizhu);//  备注
                    viewHolderBody.work_common_apply_list_click_kehu = (LinearLayout) convertView.findViewById(R.id.work_common_apply_list_click_kehu); // 关联客户
                    viewHolderBody.work_common_apply_list_kehu = (TextView) convertView.findViewById(R.id.work_common_apply_list_kehu); //  关联客户
                    viewHolderBody.show_image_gridView = (CustomGridView) convertView.findViewById(R.id.show_image_gridView);
                    // All three watchers are given the amount field, because that field's tag
                    // carries the row position that each of them reads when text changes. They are
                    // built once per inflated view and reused on every later binding.
                    viewHolderBody.approvalMatter = new MyApprovalMatter(viewHolderBody.work_common_apply_list_input_money);
                    viewHolderBody.moneyMatter = new MyMoneyMatter(viewHolderBody.work_common_apply_list_input_money);
                    viewHolderBody.remarksMatter = new MyRemarksMatter(viewHolderBody.work_common_apply_list_input_money);
                    convertView.setTag(viewHolderBody);
                    break;
                }
            }
        } else {
            // A recycled view already carries its holder and watchers; only the data binding below
            // has to be redone.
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
                //  第一个不能删除
                if (position == 0) {
                    viewHolderTitle.work_overtime_approval_list_delete.setVisibility(View.INVISIBLE);
                } else {
                    viewHolderTitle.work_overtime_approval_list_delete.setVisibility(View.VISIBLE);
                }
                viewHolderTitle.work_overtime_approval_list_order.setText(mList.get(position).getTitle());
                // The listener is replaced on every binding so that it captures this row's current
                // position; the activity carries out the removal.
                viewHolderTitle.work_overtime_approval_list_delete.setOnClickListener((View view) -> {
                    activity.removeData(position);
                });
                break;
            }
            case 1: {
                // 把位置存入Tag，供各监听器取出对应的数据
                viewHolderBody.work_common_apply_list_input_money.setTag(position);
                // 更新数据
                Integer index = (Integer) viewHolderBody.work_common_apply_list_input_money.getTag();
                if (index != null) {
                    // A null amount is shown as empty text, and 12.5 is shown as "12.5". On a
                    // recycled view the money watcher then stores 0.0 for an empty value.
                    viewHolderBody.work_common_apply_list_input_money.setText(String.valueOf(mList.get(index).getMoney() == null ? "" : mList.get(index).getMoney()));
                    viewHolderBody.work_common_apply_list_input_matter.setText(StringUtil.isEmpty(mList.get(index).getReimbursementMatters()) ? "" : mList.get(index).getReimbursementMatters());
                    viewHolderBody.work_common_apply_list_input_beizhu.setText(StringUtil.isEmpty(mList.get(index).getRemarks()) ? "" : mList.get(index).getRemarks());
                    viewHolderBody.work_common_apply_list_kehu.setText(StringUtil.isEmpty(mList.get(index).getAssociatedCustomer()) ? "" : mList.get(index).getAssociatedCustomer());

                    // A new grid adapter is built on each binding from the bean's image list and
                    // its selected-media list; a row with no image list gets a null adapter so
                    // that a recycled grid shows nothing.
                    if (mList.get(index).getImageList() != null) {
                        GridCommonApplyTwoDeleteAdapter gridCommonApplyTwoDeleteAdapter = new GridCommonApplyTwoDeleteAdapter(activity, mList.get(index).getmMediaSelectedList());
                        gridCommonApplyTwoDeleteAdapter.setDataList(mList.get(index).getImageList());
                        viewHolderBody.show_image_gridView.setAdapter(gridCommonApplyTwoDeleteAdapter);
                    } else {
                        viewHolderBody.show_image_gridView.setAdapter(null);
                    }
                }

                MyApprovalMatter MyApprovalMatter = viewHolderBody.approvalMatter;
                // Removing a watcher before adding it again leaves exactly one instance on the
                // field, however often the view is rebound; removing a watcher that is not
                // attached does nothing.
                viewHolderBody.work_common_apply_list_input_matter.clearFocus();
                viewHolderBody.work_common_apply_list_input_matter.removeTextChangedListener(MyApprovalMatter);
                viewHolderBody.work_common_apply_list_input_matter.addTextChangedListener(MyApprovalMatter);

                MyMoneyMatter MyMoneyMatter = viewHolderBody.moneyMatter;
                viewHolderBody.work_common_apply_list_input_money.clearFocus();
                viewHolderBody.work_common_apply_list_input_money.removeTextChangedListener(MyMoneyMatter);
                viewHolderBody.work_common_apply_list_input_money.addTextChangedListener(MyMoneyMatter);

                MyRemarksMatter MyRemarksMatter = viewHolderBody.remarksMatter;
                viewHolderBody.work_common_apply_list_input_beizhu.clearFocus();
                viewHolderBody.work_common_apply_list_input_beizhu.removeTextChangedListener(MyRemarksMatter);
                viewHolderBody.work_common_apply_list_input_beizhu.addTextChangedListener(MyRemarksMatter);

                // A new click listener is made on each binding; it takes the amount field, for the
                // row position, and the customer label, for showing the choice.
                MyApprovalPersonMatter MyOvertimeTypeMatter = new MyApprovalPersonMatter(viewHolderBody.work_common_apply_list_input_money, viewHolderBody.work_common_apply_list_kehu);
                viewHolderBody.work_common_apply_list_click_kehu.setOnClickListener(MyOvertimeTypeMatter);
                break;
            }
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The value must be 0 or 1, since getView only handles those two types and leaves the view
        // unbound for any other.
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
     * Holds the views of a header row; it is stored in the header view's tag.
     */
    private class ViewHolderTitle {
        TextView work_overtime_approval_list_order; // 第几条
        TextView work_overtime_approval_list_delete; // 删除
    }

    /**
     * Holds the views of a body row together with that row's three watchers, so that a recycled
     * view keeps reusing the same watcher objects.
     */
    private class ViewHolderBody {
        EditText work_common_apply_list_input_matter;//  报销事项
        EditText work_common_apply_list_input_money;// 金额
        EditText work_common_apply_list_input_beizhu;// 备注
        LinearLayout work_common_apply_list_click_kehu; // 关联客户
        TextView work_common_apply_list_kehu; // 关联客户
        CustomGridView show_image_gridView;
        MyApprovalMatter approvalMatter;
        MyMoneyMatter moneyMatter;
        MyRemarksMatter remarksMatter;
    }

    // 选择关联客户
    private class MyApprovalPersonMatter implements View.OnClickListener {

        private EditText editText;
        private TextView textView;

        private MyApprovalPersonMatter(EditText editText, TextView textView) {
            this.editText = editText;
            this.textView = textView;
        }

        @Override
        public void onClick(View view) {

            List<TieBean> strings = new ArrayList<>();
            strings.add(new TieBean("客户1"));
            strings.add(new TieBean("客户2"));
            strings.add(new TieBean("客户3"));

            DialogUIUtils.showSheet(activity, strings, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position1) {
                    //  获取当前选择的position
                    Integer position = (Integer) editText.getTag();
                    OverCommonApplyBean overCommonApplyBean = mList.get(position);
                    overCommonApplyBean.setAssociatedCustomer(text.toString());
                    // The bean was already changed in place, so setting it back at the same index
                    // leaves the list unchanged.
                    mList.set(position, overCommonApplyBean);
                    textView.setText(text.toString());
                }

                @Override
                public void onBottomBtnClick() {

                }
            }).show();
        }
    }

    // 报销事项
    private class MyApprovalMatter implements TextWatcher {

        private EditText editText;


        private MyApprovalMatter(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // onTextChanged also fires for programmatic setText in getView, not only for typing.
            Integer position = (Integer) editText.getTag();
            if (s != null) {
                OverCommonApplyBean bean = mList.get(position);
                if (bean != null) {
                    bean.setReimbursementMatters(s.toString());
                    mList.set(position, bean);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    //金额
    private class MyMoneyMatter implements TextWatcher {

        private EditText editText;


        private MyMoneyMatter(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Integer position = (Integer) editText.getTag();
            if (s != null) {
                OverCommonApplyBean bean = mList.get(position);
                if (bean != null) {
                    // Empty text stores 0.0 so the row still counts in the total. Other text is
                    // parsed as a double, such as "12.5"; a partial entry such as "." stores 0.0.
                    if (!s.toString().equals("")) {
                        try {
                            bean.setMoney(Double.parseDouble(s.toString()));
                        } catch (NumberFormatException e) {
                            bean.setMoney(0.0);
                        }
                    } else {
                        bean.setMoney(0.0);
                    }
                    mList.set(position, bean);
                }
            }
            // 改变总费用
            refreshTime();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    //  备注
    private class MyRemarksMatter implements TextWatcher {

        private EditText editText;


        private MyRemarksMatter(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Integer position = (Integer) editText.getTag();
            if (s != null) {
                OverCommonApplyBean bean = mList.get(position);
                if (bean != null) {
                    bean.setRemarks(s.toString());
                    mList.set(position, bean);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * 计算总金额
     */
    private void refreshTime() {
        // Adds up every non-null amount over the whole list, headers included; headers with a null
        // amount add nothing. For example, a null header and rows holding 12.5 and 3.0 give 15.5,
        // which is passed to activity.setMoney.
        double totalMoney = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getMoney() != null) {
                totalMoney += mList.get(i).getMoney();
            }
        }
        activity.setMoney(totalMoney);
    }

}
