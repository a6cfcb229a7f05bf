/*
 * Shows notifications that someone liked one of the user's items. Each
 * MessageFabulousBean.Contentlist entry becomes a message_fabulous_main_item row, and
 * CommonAdapter calls convert for every row. convert fills in the liker's avatar and name, the
 * liked item's text, the source device and the time. It then attaches a click handler that opens
 * the detail screen matching the entry's zan type, passing the item id as an intent extra. The
 * constructor's context is kept here for loading images and starting activities.
 */
package com.lorvavel.jointoffice.module.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageFabulousBean;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkOrderDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkScheduleDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTaskDetailActivity;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.List;

public class MessageFabulousAdapter extends CommonAdapter<MessageFabulousBean.Contentlist> {

    private Context mContext;

    public MessageFabulousAdapter(Context mContext, List<MessageFabulousBean.Contentlist> datas) {
        // The layout id passed up tells CommonAdapter which row layout to inflate for every entry.
        super(mContext, datas, R.layout.message_fabulous_main_item);
        this.mContext = mContext;
    }

    @Override
    public void convert(ViewHolder holder, MessageFabulousBean.Contentlist contentL) {

        View comment_layout = holder.getConvertView();
        LinearLayout itemclick = comment_layout.findViewById(R.id.message_fabulous_main_item_itemclick);
        ImageView imageView = comment_layout.findViewById(R.id.message_fabulous_main_item_headpic);
        TextView message_fabulous_main_item_name = comment_layout.findViewById(R.id.message_fabulous_main_item_name);
        TextView message_fabulous_main_item_record_time = comment_layout.findViewById(R.id.message_fabulous_main_item_record_time);
        TextView message_fabulous_main_item_date = comment_layout.findViewById(R.id.message_fabulous_main_item_date);
        TextView message_fabulous_main_item_source = comment_layout.findViewById(R.id.message_fabulous_main_item_source);
        // The liker's picture is loaded into the head image as a circle on each bind, replacing
        // whatever the recycled row showed.
        ImageCache.setCircleTransStringView(contentL.getZannerPicture(), imageView, mContext);
        // When these values are null, the TextViews are cleared so they do not keep the text from
        // the recycled row.
        if (contentL.getZanTypeBody() != null) {
            message_fabulous_main_item_record_time.setText(contentL.getZanTypeBody());
        } else {
            message_fabulous_main_item_record_time.setText("");
        }
        if (contentL.getPhoneModel() != null) {
            // The phone model is shown after the prefix "来自". A null model leaves the field empty
            // rather than showing the prefix alone.
            message_fabulous_main_item_source.setText("来自" + contentL.getPhoneModel());
        } else {
            message_fabulous_main_item_source.setText("");
        }
        // Name and type are joined as name + ":赞了我的" + type. A null name or type appears as the
        // text "null", because that is how string concatenation renders null.
        message_fabulous_main_item_name.setText(contentL.getZannerName() + ":赞了我的" + contentL.getZanType());
        message_fabulous_main_item_date.setText(contentL.getTime());
        // A new listener is set on each bind and captures this row's contentL, so tapping a
        // recycled row opens the entry it currently shows.
        itemclick.setOnClickListener(view -> {
            // The type string picks both the target screen and the extra key. For example, "任务"
            // opens WorkTaskDetailActivity with the id under "ren_wu_id". "审批" and any unmatched
            // type do nothing on click.
            switch (contentL.getZanType()) {
                case "日志":
                    Intent intent2 = new Intent(mContext, WorkLogDetailActivity.class);
                    intent2.putExtra("ri_zhi_id", contentL.getZanTypeId());
                    mContext.startActivity(intent2);
                    break;
                case "任务":
                    Intent intent3 = new Intent(mContext, WorkTaskDetailActivity.class);
                    intent3.putExtra("ren_wu_id", contentL.getZanTypeId());
                    mContext.startActivity(intent3);
                    break;
                case "日程":
                    Intent intent4 = new Intent(mContext, WorkScheduleDetailActivity.class);
                    intent4.putExtra("ri_cheng_id", contentL.getZanTypeId());
                    mContext.startActivity(intent4);
                    break;
                case "审批":

                    break;
                case "指令":

                    Intent intent5 = new Intent(mContext, WorkOrderDetailActivity.class);
                    intent5.putExtra("zhi_ling_id", contentL.getZanTypeId());
                    mContext.startActivity(intent5);
                    break;
            }
        });
    }
}
