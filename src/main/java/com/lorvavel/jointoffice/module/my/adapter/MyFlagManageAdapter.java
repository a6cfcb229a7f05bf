package com.lorvavel.jointoffice.module.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;

import java.util.ArrayList;

/**
 * 标签管理列表：每行一个标签
 */
public class MyFlagManageAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> list;

    public MyFlagManageAdapter(Context mContext, ArrayList<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.my_flag_manage_item, null);
        }
        TextView my_flag_manage_item_name = (TextView) convertView.findViewById(R.id.my_flag_manage_item_name);
        my_flag_manage_item_name.setText(list.get(position));
        return convertView;
    }
}
