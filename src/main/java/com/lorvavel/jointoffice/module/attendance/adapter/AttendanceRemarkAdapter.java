package com.lorvavel.jointoffice.module.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainRemarksInfoListPara;

import java.util.List;

/**
 * 考勤备注列表：每行一条备注
 */
public class AttendanceRemarkAdapter extends BaseAdapter {
    private Context mContext;
    private List<AttendanceMainRemarksInfoListPara> list = null;

    public AttendanceRemarkAdapter(Context mContext, List<AttendanceMainRemarksInfoListPara> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.list.size();
    }

    @Override // android.widget.Adapter
    public AttendanceMainRemarksInfoListPara getItem(int position) {
        return this.list.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.attendance_remark_item, (ViewGroup) null);
            holder.attendance_remark_item_content = (TextView) convertView.findViewById(R.id.attendance_remark_item_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.attendance_remark_item_content.setText(this.list.get(position).getRemarks());
        return convertView;
    }

    static final class ViewHolder {
        TextView attendance_remark_item_content;

        ViewHolder() {
        }
    }
}
