package com.lorvavel.jointoffice.module.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.bean.AllCompanyBean;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;

import java.util.List;

/**
 * 公司或部门列表：名称和人数
 */
public class AllCompanyAdapter extends CommonAdapter<AllCompanyBean> {

    public AllCompanyAdapter(Context context, List<AllCompanyBean> list) {
        super(context, list, R.layout.contacts_department_fragment_item);
    }

    @Override
    public void convert(ViewHolder holder, AllCompanyBean bean) {
        View convertView = holder.getConvertView();
        convertView.findViewById(R.id.department_item_layout).setVisibility(View.GONE);
        ((TextView) convertView.findViewById(R.id.department_item_company)).setText(bean.getCompanyName());
        ((TextView) convertView.findViewById(R.id.department_item_number)).setText(bean.getPeopleNumber());
    }
}
