package com.lorvavel.jointoffice.module.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.my.bean.MyWorkRemindSetBean;

import java.util.ArrayList;

/**
 * 消息提醒设置列表：每行名称和是否提醒的开关
 */
public class MyWorkRemindSetAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<MyWorkRemindSetBean> list;

    public MyWorkRemindSetAdapter(Context mContext, ArrayList<MyWorkRemindSetBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MyWorkRemindSetBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.my_work_remind_set_item, null);
        }
        MyWorkRemindSetBean bean = list.get(position);
        TextView my_work_remind_set_item_name = (TextView) convertView.findViewById(R.id.my_work_remind_set_item_name);
        CheckBox my_work_remind_set_item_check = (CheckBox) convertView.findViewById(R.id.my_work_remind_set_item_check);
        my_work_remind_set_item_name.setText(bean.getName());
        my_work_remind_set_item_check.setOnCheckedChangeListener(null);
        my_work_remind_set_item_check.setChecked(bean.isRemind());
        my_work_remind_set_item_check.setOnCheckedChangeListener((buttonView, isChecked) -> bean.setRemind(isChecked));
        return convertView;
    }
}
