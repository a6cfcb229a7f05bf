/*
 * Adapts a grid of image paths in which an empty string marks the add-photo tile and every other
 * entry shows a square image with a delete badge. Deleting and adding are handed to the hosting
 * Context through GridDeleteInterface, which has to change the list and refresh the grid. This
 * adapter only renders the list it holds by reference and opens the photo pager when an image is
 * tapped. isShowAdd decides whether the image views are visible at all.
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
import com.lorvavel.jointoffice.view.GridDeleteInterface;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GridCommonDeleteAdapter extends BaseAdapter {

    private ArrayList<String> mList;
    private LayoutInflater inflater;
    private GridDeleteInterface gridDeleteInterface;
    private int width;
    private int height;
    private boolean isShowAdd = false;
    private Context context;
    private BeamBaseActivity beamBaseActivity;


    /**
     * The context must implement GridDeleteInterface, or the cast throws ClassCastException; the
     * list is cast to ArrayList, so it must be one.
     */
    public GridCommonDeleteAdapter(Context context, List<String> mList) {
        inflater = LayoutInflater.from(context);
        this.mList = (ArrayList<String>) mList;
        this.context = context;
        gridDeleteInterface = (GridDeleteInterface) context;
        this.width = ScreenUtil.getScreenSize(context)[0];
        this.height = ScreenUtil.getScreenSize(context)[1];
    }

    public void setActivity(BeamBaseActivity beamBaseActivity) {
        this.beamBaseActivity = beamBaseActivity;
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
            convertView = inflater.inflate(R.layout.grid_item_delete, null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.id_img_src);
            viewHolder.delete = (ImageView) convertView.findViewById(R.id.id_img_delete);
            viewHolder.frameLayout = (FrameLayout) convertView.findViewById(R.id.id_img_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Passes the position to the host, which decides how to remove the entry; the listener is
        // set on every bind so a recycled cell reports its current position.
        viewHolder.delete.setOnClickListener(v -> gridDeleteInterface.refreshGridView(position));

        ViewGroup.LayoutParams para = viewHolder.frameLayout.getLayoutParams();
        // Four square columns after taking 20 px off the width; a 720 px screen gives (720 - 20) /
        // 4 = 175 px per tile.
        para.width = (width - 20) / 4;
        para.height = para.width;
        viewHolder.frameLayout.setLayoutParams(para);
        if (!mList.get(position).equals("")) {
            ImageCache.setSquareStringView(mList.get(position),viewHolder.icon,context);
            viewHolder.delete.setVisibility(View.VISIBLE);
            viewHolder.icon.setOnClickListener(v -> {
                Intent intent = new Intent(context, PhotoViewPagerActivity.class);
                intent.putExtra("imageUrl", mList);
                // The pager gets the list exactly as held, so any empty add entry goes with it,
                // plus the value 1 under the isShowAdd key.
                intent.putExtra("isShowAdd", 1);
                intent.putExtra("index", position);
                context.startActivity(intent);
            });
        } else {
            viewHolder.icon.setOnClickListener(v -> gridDeleteInterface.choosePhoto());
            viewHolder.delete.setVisibility(View.GONE);
            ImageCache.setSquareIntView(R.mipmap.icon_add_pic,viewHolder.icon,context);
        }
        // When the flag is false, every icon is hidden, the add tile included, which leaves only
        // the delete badge visible on image cells.
        if (!isShowAdd) {
            viewHolder.icon.setVisibility(View.GONE);
        }else {
            viewHolder.icon.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Only sets the flag; the grid shows the change on the next getView, so the caller has to
     * refresh it.
     */
    public void isShowAdd(boolean isShowAdd) {
        this.isShowAdd = isShowAdd;
    }

    class ViewHolder {
        ImageView icon;
        ImageView delete;
        FrameLayout frameLayout;
    }

}
