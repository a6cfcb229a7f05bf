/*
 * Feeds a ListView with one row per count entry. Each row shows the entry's mark, a progress bar,
 * and the entry's number followed by "人". Every bar uses the same maximum, personNum, which the
 * caller sets through setPersonNum before the rows are drawn. Row views are cached in a holder
 * stored as the view's tag.
 */
package com.lorvavel.jointoffice.module.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamBean;

import java.util.List;

public class AttendanceTeamAdapter extends BaseAdapter {
    private Context mContext;
    private List<AttendanceTeamBean.CheckCountListPara> list = null;
    /**
     * This is the shared maximum for every progress bar. At 0, every bar is drawn empty.
     */
    private int personNum = 0;

    public AttendanceTeamAdapter(Context mContext, List<AttendanceTeamBean.CheckCountListPara> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.list.size();
    }

    @Override // android.widget.Adapter
    public AttendanceTeamBean.CheckCountListPara getItem(int position) {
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
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.attendance_team_listview_item, (ViewGroup) null);
            holder.team_list_item_content = (TextView) convertView.findViewById(R.id.team_list_item_content);
            holder.team_list_item_progress = (ProgressBar) convertView.findViewById(R.id.team_list_item_progress);
            holder.team_list_item_people_num = (TextView) convertView.findViewById(R.id.team_list_item_people_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.team_list_item_content.setText(this.list.get(position).getMark());
        // The maximum is set before the progress, so the progress is measured against the current
        // total. For example, with personNum 10 and num 3, the bar is three tenths full.
        holder.team_list_item_progress.setMax(this.personNum);
        // When the total is 0, progress is forced to 0 so that no bar shows a fill against a zero
        // maximum.
        if (this.personNum != 0) {
            holder.team_list_item_progress.setProgress(this.list.get(position).getNum());
        } else {
            holder.team_list_item_progress.setProgress(0);
        }
        holder.team_list_item_people_num.setText(this.list.get(position).getNum() + "人");
        return convertView;
    }

    /**
     * The adapter is not refreshed here; the caller must notify it for the new total to show.
     */
    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    static final class ViewHolder {
        TextView team_list_item_content;
        TextView team_list_item_people_num;
        ProgressBar team_list_item_progress;

        ViewHolder() {
        }
    }
}
