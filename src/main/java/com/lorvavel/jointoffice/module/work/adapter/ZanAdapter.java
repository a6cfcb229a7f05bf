package com.lorvavel.jointoffice.module.work.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.bean.ListZanBean;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.List;

/**
 * 详情页“点赞”页签的格子：每格一位点赞人的头像和名字
 */
public class ZanAdapter extends CommonAdapter<ListZanBean.ZanRenYuanList> {

    public ZanAdapter(Context context, List<ListZanBean.ZanRenYuanList> list) {
        super(context, list, R.layout.work_zan_grid_item);
    }

    @Override
    public void convert(ViewHolder holder, ListZanBean.ZanRenYuanList zan) {
        ImageView head = holder.getView(R.id.work_zan_grid_item_head);
        TextView name = holder.getView(R.id.work_zan_grid_item_name);
        ImageCache.setSquareStringPersonView(zan.getPicture(), head, mContext);
        name.setText(zan.getName());
    }
}
