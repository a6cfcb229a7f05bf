/*
 * Binds each schedule entry into a row of the layout id given to the constructor, while
 * CommonAdapter handles the inflation and holder reuse; the first text shows the body and the
 * second shows the hh_mm time.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.bean.WorkMyScheduleBean;

import java.util.List;

public class MyScheduleAdapter extends CommonAdapter<WorkMyScheduleBean.MySchedule> {

    public MyScheduleAdapter(Context context, List<WorkMyScheduleBean.MySchedule> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, WorkMyScheduleBean.MySchedule mySchedule) {
        int position = holder.getPosition();
        TextView tv1 = holder.getView(R.id.my_schedule_listView_item_tv1);
        TextView tv2 = holder.getView(R.id.my_schedule_listView_item_tv2);
        View view = holder.getView(R.id.my_schedule_listView_item_view);
        tv1.setText(mySchedule.getBody());
        tv2.setText(mySchedule.getHh_mm());
        // Only the first row shows the extra view, and every other row hides it, which also resets
        // a row recycled from position 0.
        if (position == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
