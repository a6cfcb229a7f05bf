package com.lorvavel.jointoffice.module.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.my.bean.MyDraftsBean;

import java.util.ArrayList;

/**
 * 草稿箱列表：每行标题、时间和内容
 */
public class MyDraftsAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<MyDraftsBean> list;

    public MyDraftsAdapter(Context mContext, ArrayList<MyDraftsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MyDraftsBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.my_drafts_item, null);
            holder.my_drafts_item_title = (TextView) convertView.findViewById(R.id.my_drafts_item_title);
            holder.my_drafts_item_time = (TextView) convertView.findViewById(R.id.my_drafts_item_time);
            holder.my_drafts_item_content = (TextView) convertView.findViewById(R.id.my_drafts_item_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyDraftsBean bean = list.get(position);
        holder.my_drafts_item_title.setText(bean.getTitle());
        holder.my_drafts_item_time.setText(bean.getTime());
        holder.my_drafts_item_content.setText(bean.getContent());
        return convertView;
    }

    static final class ViewHolder {
        TextView my_drafts_item_title, my_drafts_item_time, my_drafts_item_content;
    }
}
