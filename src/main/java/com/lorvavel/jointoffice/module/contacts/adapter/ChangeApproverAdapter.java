/*
 * Backs a list view of approvers, each held as a map read through its "name" key, plus one extra
 * trailing cell that shows an add icon instead of a person. The adapter works on the caller's list
 * directly. The delete icon on a person cell removes that entry and refreshes, but while only one
 * entry remains it shows an alert instead, so deleting never takes the list below one. Cells are
 * recycled through a ViewHolder kept in each view's tag.
 */
package com.lorvavel.jointoffice.module.contacts.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;

import java.util.HashMap;
import java.util.List;

public class ChangeApproverAdapter extends BaseAdapter {

    /**
     * The caller's list itself, not a copy: removals made here are visible to whoever passed it
     * in.
     */
    private List<HashMap<String, String>> list = null;
    private Context mContext;

    public ChangeApproverAdapter(List<HashMap<String, String>> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }


    //因为可以增加成员 + 号
    @Override
    public int getCount() {
        // Three approvers yield four cells: positions 0–2 are people and position 3 is the add
        // cell.
        return list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        //特例情况  因为结尾处有个+号
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.contacts_change_approver_item, null);
            viewHolder.change_approver_item_headpic = convertView.findViewById(R.id.change_approver_item_headpic);
            viewHolder.change_approver_item_delete = convertView.findViewById(R.id.change_approver_item_delete);
            viewHolder.change_approver_item_name = convertView.findViewById(R.id.change_approver_item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The listener is reattached on every bind so that it captures this bind's position; a
        // recycled view keeping an old listener would delete the entry it was first bound to.
        viewHolder.change_approver_item_delete.setOnClickListener(v -> {
            if (list.size() > 1) {
                list.remove(position);
                notifyDataSetChanged();
            } else {
                // The alert's handlers are empty, so it only informs and the entry stays.
                DialogUIUtils.showMdAlert((Activity) mContext, "", MyApplication.getInstance().getString(R.string.contacts_change_approver_text_four), new DialogUIListener() {
                    @Override
                    public void onPositive() {

                    }

                    @Override
                    public void onNegative() {

                    }
                }).show();
            }
        });
        // Positions below the list size are people, and the position equal to the size is the add
        // cell. Both branches set visibility explicitly because a recycled view may arrive in the
        // other state.
        if (position < list.size()) {
            viewHolder.change_approver_item_headpic.setImageResource(R.mipmap.icon_avatar_one);
            viewHolder.change_approver_item_name.setText(list.get(position).get("name"));
            viewHolder.change_approver_item_delete.setVisibility(View.VISIBLE);
            viewHolder.change_approver_item_name.setVisibility(View.VISIBLE);
        } else {
            //特殊处理最后一个增加
            viewHolder.change_approver_item_headpic.setImageResource(R.mipmap.icon_add_personnel);
            viewHolder.change_approver_item_name.setVisibility(View.GONE);
            viewHolder.change_approver_item_delete.setVisibility(View.GONE);
        }
        return convertView;
    }

    static final class ViewHolder {
        ImageView change_approver_item_headpic;
        ImageView change_approver_item_delete;
        TextView change_approver_item_name;
    }
}
