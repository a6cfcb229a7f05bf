/*
 * Backs a grid of image URL tiles that shows at most eight entries, with each square tile a
 * quarter of the available width. When more than eight URLs are given, the first eight are copied
 * into the displayed list and the full list is kept. The eighth tile then gets a "+N" overlay, and
 * tapping it opens WorkAllPhotoActivity with every URL. Any other tap opens PhotoViewPagerActivity
 * at the tapped index over the displayed list. Tile size is computed once in the constructor from
 * screen width and screenType.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.vp.WorkAllPhotoActivity;
import com.lorvavel.jointoffice.utils.DensityTool;
import com.lorvavel.jointoffice.utils.ScreenUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

public class CommonImageAdapter extends BaseAdapter {

    private LayoutInflater inflater; // 视图容器

    private Context mContext;

    private ArrayList<String> mList;
    /**
     * Holds the full list only when more than eight URLs were given; otherwise it stays null.
     */
    private ArrayList<String> maxList;

    private int mWidth;

    private boolean isStretch = true;// 是否拉伸

    /**
     * True only when the input had more than eight URLs; it switches the last tile to the "+N"
     * behaviour.
     */
    private boolean isGreater = false;

    public CommonImageAdapter(Context mContext, List<String> mList, int screenType) {
        mWidth = 0;
        this.mContext = mContext;
        // A null or non-ArrayList input only works on the short path; any list passed in must be
        // an ArrayList, because both branches cast it.
        if (mList != null && mList.size() > 8) {
            this.mList = new ArrayList<>();
            isGreater = true;
            this.maxList = (ArrayList<String>) mList;
            for (int i = 0; i < 8; i++) {
                this.mList.add(mList.get(i));
            }
        } else {
            this.mList = (ArrayList<String>) mList;
        }
        this.inflater = LayoutInflater.from(mContext);
        int screenWidth = ScreenUtil.getScreenSize(mContext)[0];
        // Type 0 subtracts 20dp per side, type 1 subtracts 35dp per side, and type 2 uses the full
        // width. For example, with dp2px(20) giving 60px on a 1080px screen, that is (1080-120)/4
        // = 240px per tile. Any other type leaves the width at 0.
        if (screenType == 0) {
            mWidth = screenWidth - DensityTool.dp2px(mContext, 20) * 2;
        } else if (screenType == 1) {
            mWidth = screenWidth - DensityTool.dp2px(mContext, 35) * 2;
        } else if (screenType == 2) {
            mWidth = screenWidth - 0;
        }
        mWidth = mWidth / 4;
    }

    public void setImageStretch(boolean isStretch) {
        this.isStretch = isStretch;
    }

    @Override
    public int getCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.common_gridview_image_item, null);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.photoView);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.work_all_photo_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ViewGroup.LayoutParams para = viewHolder.imageView.getLayoutParams();
        // The image and the overlay text share the same square LayoutParams, so the "+N" label
        // covers the image exactly.
        para.width = mWidth;
        para.height = para.width;
        viewHolder.imageView.setLayoutParams(para);

        viewHolder.textView.setLayoutParams(para);

        // For example, 11 URLs leave 8 displayed, so position 7 shows "+3".
        if (isGreater && position == mList.size() - 1) {
            viewHolder.textView.setVisibility(View.VISIBLE);
            viewHolder.textView.setText("+" + String.valueOf(maxList.size() - 8));
        } else {
            // Reset explicitly, because a recycled view may still show the overlay from an earlier
            // bind.
            viewHolder.textView.setVisibility(View.GONE);
        }

        ImageCache.setSquareStringView(mList.get(position), viewHolder.imageView, mContext);

        // The listener is set again on each bind, so the captured position always matches the tile
        // currently shown.
        viewHolder.imageView.setOnClickListener(v -> {
            Intent intent = new Intent();
            if (isGreater && position == mList.size() - 1) {
                intent.setClass(mContext, WorkAllPhotoActivity.class);
                intent.putExtra("image_list", maxList);
            } else {
                intent.setClass(mContext, PhotoViewPagerActivity.class);
                intent.putExtra("imageUrl", mList);
                intent.putExtra("index", position);
            }
            mContext.startActivity(intent);
        });
        return convertView;
    }

    private final class ViewHolder {
        private ImageView imageView;

        private TextView textView;
    }

}
