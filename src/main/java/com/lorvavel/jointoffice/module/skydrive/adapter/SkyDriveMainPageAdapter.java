package com.lorvavel.jointoffice.module.skydrive.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.skydrive.bean.SkyDriveMainPageBean;
import com.lorvavel.jointoffice.module.skydrive.vp.SkyDriveMainPageActivity;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.List;

/**
 * 网盘首页的企业网盘列表：每个企业网盘一行
 */
public class SkyDriveMainPageAdapter extends BaseAdapter {

    private final SkyDriveMainPageActivity mContext;
    private final List<SkyDriveMainPageBean.QiYeWenJian> mList;

    public SkyDriveMainPageAdapter(SkyDriveMainPageActivity context, List<SkyDriveMainPageBean.QiYeWenJian> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.sky_drive_main_page_item, null);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.sky_drive_main_page_item_image);
        TextView name = (TextView) convertView.findViewById(R.id.sky_drive_main_page_item_name);
        ImageCache.setSquareIntView(R.mipmap.icon_skydrive_folder, image, mContext);
        name.setText(mList.get(position).getName());
        return convertView;
    }
}
