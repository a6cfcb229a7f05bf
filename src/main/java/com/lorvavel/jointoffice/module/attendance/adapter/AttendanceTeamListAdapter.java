/*
 * Binds team members into rows through the generic CommonAdapter, which calls convert for each
 * item. Each row shows a circular avatar loaded from the item's picture string, the name, the job
 * name and a count followed by "次".
 */
package com.lorvavel.jointoffice.module.attendance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamListBean;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.List;

public class AttendanceTeamListAdapter extends CommonAdapter<AttendanceTeamListBean.Contentlist> {
    private Context mContext;
    private List<AttendanceTeamListBean.Contentlist> mList;

    public AttendanceTeamListAdapter(Context context, List<AttendanceTeamListBean.Contentlist> list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
        this.mList = list;
    }

    @Override // com.lorvavel.jointoffice.module.work.adapter.CommonAdapter
    public void convert(ViewHolder holder, AttendanceTeamListBean.Contentlist contentlist) {
        // The views are looked up from the row on every bind instead of being cached.
        View convertView = holder.getConvertView();
        TextView tvName = (TextView) convertView.findViewById(R.id.attendance_list_item_name);
        TextView tvJobName = (TextView) convertView.findViewById(R.id.attendance_list_item_position);
        TextView tvNum = (TextView) convertView.findViewById(R.id.attendance_list_people_num);
        ImageView headView = (ImageView) convertView.findViewById(R.id.attendance_list_item_image);
        // The avatar is loaded from the picture string by the ImageCache helper using the
        // adapter's context.
        ImageCache.setCircleTransStringView(contentlist.getPicture(), headView, this.mContext);
        tvName.setText(contentlist.getName());
        tvJobName.setText(contentlist.getJobName());
        // The count is joined with "次", so num 4 shows as "4次".
        tvNum.setText(contentlist.getNum() + "次");
    }
}
