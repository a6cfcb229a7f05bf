/*
 * Binds each record to a row through the generic CommonAdapter and shows only its time text and
 * check date. Each row clears a field when that value is null.
 */
package com.lorvavel.jointoffice.module.attendance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamListBean;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;

import java.util.List;

public class AttendanceTeamPersonAdapter extends CommonAdapter<AttendanceTeamListBean.Contentlist> {
    /**
     * The layout passed in must contain attendance_person_time and attendance_person_date, because
     * convert calls setText on both views without checking them.
     */
    public AttendanceTeamPersonAdapter(Context context, List<AttendanceTeamListBean.Contentlist> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override // com.lorvavel.jointoffice.module.work.adapter.CommonAdapter
    public void convert(ViewHolder holder, AttendanceTeamListBean.Contentlist contentlist) {
        View convertView = holder.getConvertView();
        // Both views are looked up from the row on every bind.
        TextView tvTime = (TextView) convertView.findViewById(R.id.attendance_person_time);
        TextView tvData = (TextView) convertView.findViewById(R.id.attendance_person_date);
        // A null value clears the TextView, so a recycled row does not keep its earlier text.
        if (contentlist.getTimeBody() != null) {
            tvTime.setText(contentlist.getTimeBody());
        } else {
            tvTime.setText("");
        }
        if (contentlist.getCheckDate() != null) {
            tvData.setText(contentlist.getCheckDate());
        } else {
            tvData.setText("");
        }
    }
}
