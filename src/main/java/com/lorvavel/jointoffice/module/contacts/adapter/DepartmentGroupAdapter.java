package com.lorvavel.jointoffice.module.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.bean.DepartmentGroupBean;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;

import java.util.List;

/**
 * 部门成员列表：姓名和职位
 */
public class DepartmentGroupAdapter extends CommonAdapter<DepartmentGroupBean> {

    public DepartmentGroupAdapter(Context context, List<DepartmentGroupBean> list) {
        super(context, list, R.layout.contacts_colleague_fragment_item);
    }

    @Override
    public void convert(ViewHolder holder, DepartmentGroupBean bean) {
        View convertView = holder.getConvertView();
        convertView.findViewById(R.id.group_member_item_layout).setVisibility(View.GONE);
        convertView.findViewById(R.id.group_member_item_position_click).setVisibility(View.GONE);
        ((TextView) convertView.findViewById(R.id.title)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.group_member_item_position)).setText(bean.getJob());
    }
}
