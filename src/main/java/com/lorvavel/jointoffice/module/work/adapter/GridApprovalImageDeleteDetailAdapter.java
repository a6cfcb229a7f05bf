/*
 * Shows a read-only grid of image paths as square tiles, four to a screen width, and opens the
 * full-screen photo pager at the tapped image. The owner hands in a list through setDataList, and
 * getView binds each cell from that same list. Each tap passes the whole list and the tapped index
 * to the pager.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.utils.ScreenUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

public class GridApprovalImageDeleteDetailAdapter extends BaseAdapter {
    private List<String> mList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context applyActivity;
    /**
     * Screen width in pixels, read once in the constructor and not updated afterwards.
     */
    private int widthPixels;


    public GridApprovalImageDeleteDetailAdapter(Context applyActivity) {
        inflater = LayoutInflater.from(applyActivity);
        this.applyActivity = applyActivity;
        widthPixels = ScreenUtil.getScreenSize(applyActivity)[0];
    }

    /**
     * Replaces the backing list by reference without calling notifyDataSetChanged, so the caller
     * must refresh the grid itself.
     */
    public void setDataList(List<String> mList) {
        this.mList = mList;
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item_delete_detail, null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.id_img_src);
            viewHolder.frameLayout = (FrameLayout) convertView.findViewById(R.id.id_img_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ViewGroup.LayoutParams para = viewHolder.frameLayout.getLayoutParams();
        // Takes 20 px off the screen width and splits the rest into four equal columns; a 1080 px
        // screen gives (1080 - 20) / 4 = 265 px per tile, and the height is set to match so the
        // tile stays square.
        para.width = (widthPixels - 20) / 4;
        para.height = para.width;
        viewHolder.frameLayout.setLayoutParams(para);

        ImageCache.setSquareStringView(mList.get(position),viewHolder.icon,applyActivity);
        // The listener is attached again on every bind because a recycled view would otherwise
        // keep the position captured for an earlier row.
        viewHolder.icon.setOnClickListener(view -> {
            Intent intent = new Intent(applyActivity, PhotoViewPagerActivity.class);
            intent.putExtra("imageUrl", (ArrayList<String>) mList);
            intent.putExtra("index", position);
            applyActivity.startActivity(intent);
        });
        return convertView;
    }

    class ViewHolder {
        ImageView icon;
        FrameLayout frameLayout;
    }


}
