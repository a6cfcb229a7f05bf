/*
 * Backs an editable picture grid whose last cell is an empty-string placeholder with an add icon,
 * while every other cell is a picked image with a delete badge. Two lists move together: mList
 * holds the displayed paths plus the trailing placeholder, and mMediaSelectedList holds the
 * picker's MediaItem selection, which is shared with the activity. Tapping the placeholder asks
 * the activity to pick pictures, and the callback then replaces both lists. Tapping a delete badge
 * removes the matching entry from both lists, and tapping an image opens the photo pager over
 * every entry except the placeholder.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApplyActivity;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;

public class GridCommonApplyTwoDeleteAdapter extends BaseAdapter {


    private List<String> mList = new ArrayList<>();
    private ArrayList<String> imageUrl = new ArrayList<>();
    private LayoutInflater inflater;
    private WorkCommonApplyActivity applyActivity;
    /**
     * Picker selection held by the caller; this adapter changes it in place on delete and on
     * picker results, so the caller sees the same changes.
     */
    private List<MediaItem> mMediaSelectedList;


    public GridCommonApplyTwoDeleteAdapter(WorkCommonApplyActivity applyActivity, List<MediaItem> mMediaSelectedList) {
        inflater = LayoutInflater.from(applyActivity);
        this.applyActivity = applyActivity;
        this.mMediaSelectedList = mMediaSelectedList;
    }

    public void setDataList(List<String> mList) {
        this.mList = mList;
    }

    public void putDataList(String imageUrl) {
        mList.add(imageUrl);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the list from the given paths and appends the empty placeholder; two paths give
     * three cells, the last being the add tile. putDataList then notifies the grid.
     */
    public void putDataAllList(List<String> mLists) {
        mList.clear();
        mList.addAll(mLists);
        putDataList("");
    }

    public List<String> getDataList() {
        return mList != null ? mList : new ArrayList<>();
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

        // Removal works by matching this cell's path against each MediaItem's original path; if no
        // item matches, neither list changes, but the grid is still refreshed.
        viewHolder.delete.setOnClickListener(v -> {
            if (mList != null) {
                int mediaItemPosition = -1;
                for (int i = 0; i < mMediaSelectedList.size(); i++) {
                    String pathOrigin = mMediaSelectedList.get(i).getPathOrigin(applyActivity.getApplicationContext());
                    if (mList.get(position).equals(pathOrigin)) {
                        mediaItemPosition = i;
                        break;
                    }
                }
                if (mediaItemPosition != -1) {
                    mMediaSelectedList.remove(mediaItemPosition);
                    mList.remove(position);
                }
                notifyDataSetChanged();
            }
        });

        ViewGroup.LayoutParams para = viewHolder.frameLayout.getLayoutParams();
        para.width = (applyActivity.mScreenWidth - 20) / 4;
        para.height = para.width;
        viewHolder.frameLayout.setLayoutParams(para);
        if (!mList.get(position).equals("")) {
            ImageCache.setSquareStringView(mList.get(position),viewHolder.icon,applyActivity);
            viewHolder.delete.setVisibility(View.VISIBLE);
            viewHolder.icon.setOnClickListener(view -> {
                imageUrl.clear();
                imageUrl.addAll(mList);
                // Drops the trailing placeholder so the pager gets only real images; with paths
                // [a, b, ""] it shows [a, b], and the tapped index stays valid because the
                // placeholder is always last.
                imageUrl.remove(imageUrl.size() - 1);
                Intent intent = new Intent(applyActivity, PhotoViewPagerActivity.class);
                intent.putExtra("imageUrl", imageUrl);
                intent.putExtra("index", position);
                applyActivity.startActivity(intent);
            });
        } else {
            viewHolder.icon.setOnClickListener(v -> {
                // Only the last cell opens the picker; getCount() - 1 is the number of real
                // images, for example 2 for [a, b, ""].
                if (position == mList.size() - 1) {
                    applyActivity.selectPicture(getCount() - 1, (list, mMediaSelected) -> {
                        if (list != null && list.size() > 0) {
                            putDataAllList(list);
                        }
                        // Copies the new selection into the existing list rather than replacing
                        // it, so the reference the caller holds stays current.
                        if (mMediaSelected != null){
                            mMediaSelectedList.clear();
                            mMediaSelectedList.addAll(mMediaSelected);
                        }
                    }, mMediaSelectedList);
                }
            });
            viewHolder.delete.setVisibility(View.GONE);
            ImageCache.setSquareIntView(R.mipmap.icon_add_pic,viewHolder.icon,applyActivity);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView icon;
        ImageView delete;
        FrameLayout frameLayout;
    }


}
