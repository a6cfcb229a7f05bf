/*
 * Binds image URLs into a grid of thumbnails, four across. The thumbnail width comes from the
 * screen width minus side margins picked by imageType, and the height is either 1.2 times that
 * width or equal to it. Tapping a thumbnail opens PhotoViewPagerActivity with the whole URL list
 * and the tapped index.
 */
package com.lorvavel.jointoffice.view.commonadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.utils.DensityTool;
import com.lorvavel.jointoffice.utils.ScreenUtil;
import com.lorvavel.jointoffice.view.photoview.PhotoView;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

public class CommonImageAdapter extends CommonAdapter<String> {

    private ArrayList<String> mList;
    private Context mContext;
    private int widthPixels;
    private int imageType = 0;
    private boolean isStretch = true;

    public CommonImageAdapter(Context context, List<String> data) {
        super(context, data, R.layout.common_gridview_image_item);
        // The list is cast to ArrayList, so a caller passing any other List implementation gets a
        // ClassCastException here.
        this.mList = (ArrayList<String>) data;
        mContext = context;
        widthPixels = ScreenUtil.getScreenSize(context)[0];
    }

    public void setImageStretch(boolean isStretch) {
        this.isStretch = isStretch;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    @Override
    public void convert(ViewHolder holder, String item) {
        View view = holder.getConvertView();
        final int position = holder.getPosition();
        PhotoView photoView = (PhotoView) view.findViewById(R.id.photoView);
        photoView.setAdjustViewBounds(true);
        // imageType 0 subtracts 20 dp per side, 1 subtracts 35 dp, and 2 subtracts nothing; any
        // other value leaves the width at 0. Example: a 1080 px screen at density 3 with type 0
        // gives 1080 - 120 = 960, divided by 4 is 240. Stretched, the height becomes 288.
        int width = 0;
        if (imageType == 0) {
            width = widthPixels - DensityTool.dp2px(mContext, 20.0F) * 2;
        } else if (imageType == 1) {
            width = widthPixels - DensityTool.dp2px(mContext, 35.0F) * 2;
        } else if (imageType == 2) {
            width = widthPixels;
        }
        width = width / 4;
        photoView.setMaxWidth(width);
        photoView.setMaxHeight((int) (width * 1.2));
        ViewGroup.LayoutParams layoutParams = photoView.getLayoutParams();
        layoutParams.width = width;
        // With stretch off, the cell is square.
        if (isStretch) {
            layoutParams.height = (int) (layoutParams.width * 1.2);
        } else
            layoutParams.height = layoutParams.width;
        photoView.setLayoutParams(layoutParams);
        photoView.disenable();

        Glide.with(mContext).load(item).centerCrop().error(R.mipmap.icon_picture_defult).into(photoView);
        // position is captured at bind time, so the tap opens the viewer at the index the cell
        // showed when it was bound.
        photoView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
            intent.putExtra("imageUrl", mList);
            intent.putExtra("index", position);
            mContext.startActivity(intent);
        });
    }
}
