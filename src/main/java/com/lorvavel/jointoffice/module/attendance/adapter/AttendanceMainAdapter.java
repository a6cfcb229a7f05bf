/*
 * Feeds a ListView with check records, one row each. A row shows a type label looked up from a
 * fixed table by the record's integer type, plus the record's time and address. Each row caches
 * its three TextViews in a holder stored as the view's tag, so recycled rows skip the view
 * lookups. The adapter keeps the caller's list rather than a copy, and list changes show once the
 * adapter is notified.
 */
package com.lorvavel.jointoffice.module.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainCheckRecordInfoListPara;

import java.util.List;

public class AttendanceMainAdapter extends BaseAdapter {
    private Context mContext;
    private List<AttendanceMainCheckRecordInfoListPara> list = null;
    /**
     * getType() is used directly as an index, so valid types run from 0 to 6 and 0 gives an empty
     * label. For example, type 5 selects the sixth entry, and a value of 7 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] typeString = {"", "出发", "交通中转", "到达客户", "离开客户", "上班签到", "下班签到"};

    public AttendanceMainAdapter(Context mContext, List<AttendanceMainCheckRecordInfoListPara> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // The list passed to the constructor must not be null, because the count is read from it
        // directly.
        return this.list.size();
    }

    @Override // android.widget.Adapter
    public AttendanceMainCheckRecordInfoListPara getItem(int position) {
        return this.list.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // The id is simply the row position, so it changes whenever rows shift.
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated with no parent, so the layout's root parameters are not resolved
            // against the list.
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.attendance_main_item, (ViewGroup) null);
            holder.attendance_main_item_time = (TextView) convertView.findViewById(R.id.attendance_main_item_time);
            holder.attendance_main_item_type = (TextView) convertView.findViewById(R.id.attendance_main_item_type);
            holder.attendance_main_item_address = (TextView) convertView.findViewById(R.id.attendance_main_item_address);
            // Storing the holder as the tag lets the else branch reuse the found views when the
            // list recycles this row.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AttendanceMainCheckRecordInfoListPara attendanceMainCheckRecordInfoListPara = this.list.get(position);
        // A null entry skips all three setText calls.
        if (attendanceMainCheckRecordInfoListPara != null) {
            holder.attendance_main_item_type.setText(this.typeString[attendanceMainCheckRecordInfoListPara.getType()]);
            // A null time or address clears the TextView, so a recycled row does not keep the
            // text it showed last.
            if (attendanceMainCheckRecordInfoListPara.getToOffTime() != null) {
                holder.attendance_main_item_time.setText(attendanceMainCheckRecordInfoListPara.getToOffTime());
            } else {
                holder.attendance_main_item_time.setText("");
            }
            if (attendanceMainCheckRecordInfoListPara.getAddress() != null) {
                holder.attendance_main_item_address.setText(attendanceMainCheckRecordInfoListPara.getAddress());
            } else {
                holder.attendance_main_item_address.setText("");
            }
        }
        return convertView;
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    static final class ViewHolder {
        TextView attendance_main_item_address;
        TextView attendance_main_item_time;
        TextView attendance_main_item_type;

        ViewHolder() {
        }
    }
}
