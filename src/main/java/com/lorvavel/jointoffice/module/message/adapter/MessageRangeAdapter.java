/*
 * Renders one message_range_main_item row per RangeInfoBean, showing the person's square avatar,
 * name and job title, with CommonAdapter calling convert for each entry. The data list and context
 * are also kept in this class's own fields.
 */
package com.lorvavel.jointoffice.module.message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.RangeInfoBean;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.List;

public class MessageRangeAdapter extends CommonAdapter<RangeInfoBean> {

    private List<RangeInfoBean> list;
    private Context mContext;

    public MessageRangeAdapter(Context context, List<RangeInfoBean> data) {
        super(context, data, R.layout.message_range_main_item);
        this.mContext = context;
        this.list = data;
    }

    @Override
    public void convert(ViewHolder holder, RangeInfoBean rangeInfoBean) {
        View item = holder.getConvertView();
        holder.getPosition();
        // Child views are found from the row's root view on every bind rather than being cached
        // between binds.
        TextView message_range_main_item_position = item.findViewById(R.id.message_range_main_item_position);
        TextView message_range_main_item_name = item.findViewById(R.id.message_range_main_item_name);
        ImageView message_range_main_item_pic = item.findViewById(R.id.message_range_main_item_pic);
        TextView message_range_main_item_title = item.findViewById(R.id.message_range_main_item_title);
        LinearLayout message_range_main_item_layout = item.findViewById(R.id.message_range_main_item_layout);
        // Binding errors are recorded through ExceptionSave with the context instead of
        // propagating. Views set before the exception keep their values, and the rest show what
        // the recycled row last had.
        try {
            // The inner layout is hidden first on every bind, so no row shows it, whatever state
            // its recycled view was in.
            message_range_main_item_layout.setVisibility(View.GONE);
            ImageCache.setSquareStringPersonView(rangeInfoBean.getPicture(), message_range_main_item_pic, mContext);
            message_range_main_item_name.setText(rangeInfoBean.getName());
            message_range_main_item_position.setText(rangeInfoBean.getJobName());
        } catch (Exception e) {
            ExceptionSave.ExceptionSetData(mContext, e);
        }
    }


}
