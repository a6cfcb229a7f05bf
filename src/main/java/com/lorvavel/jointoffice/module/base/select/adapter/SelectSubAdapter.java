package com.lorvavel.jointoffice.module.base.select.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.bean.SelectTitleData;

import java.util.List;

/**
 * 组织架构导航条：全公司 > 部门 > 下级部门，当前一级高亮
 */
public class SelectSubAdapter extends BaseAdapter {
    private Context mContext;
    private List<SelectTitleData> list;

    public SelectSubAdapter(Context mContext, List<SelectTitleData> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SelectTitleData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView == null ? new TextView(mContext) : (TextView) convertView;
        textView.setPadding(16, 16, 16, 16);
        boolean last = position == list.size() - 1;
        textView.setText(last ? list.get(position).getName() : list.get(position).getName() + " >");
        textView.setTextColor(mContext.getResources().getColor(last ? R.color.word_three : R.color.word_six));
        return textView;
    }
}
