package com.lorvavel.jointoffice.module.base.select.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvavel.jointoffice.module.base.select.bean.SelectContactsBean;

import java.util.List;

/**
 * 组织架构中的下级部门：部门名和人数，点击进入该部门
 */
public class SelectAllCompanyAdapter extends BaseAdapter {
    private Context mContext;
    private List<SelectContactsBean> list;

    public SelectAllCompanyAdapter(Context mContext, List<SelectContactsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SelectContactsBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(list.get(position).getTitle());
        ((TextView) view.findViewById(android.R.id.text2)).setText(list.get(position).getContent() + "人");
        return view;
    }
}
