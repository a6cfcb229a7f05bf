/*
 * Shows a list of image strings as a grid of square cells, each one quarter of the width left
 * after the screen edge margins are removed. Each bound cell gets a listener that opens
 * PhotoViewPagerActivity with the full list and that cell's index.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.utils.DensityTool;
import com.lorvavel.jointoffice.utils.ScreenUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: the adapter for photo view.
 */
public class WorkAllImageAdapter extends CommonAdapter<String> {

    private ArrayList<String> mList;
    private Context mContext;

    private int mWidth = 0;

    public WorkAllImageAdapter(Context context, List<String> dates) {
        super(context, dates, R.layout.common_gridview_image_item);
        // The cast fails with ClassCastException when the given List is not an ArrayList;
        // openViewer needs the list in this form to put it into the intent.
        mList = (ArrayList<String>) dates;
        mContext = context;

        int[] size = ScreenUtil.getScreenSize(context);
        int px = size[0];
        // Integer division drops the remainder: for a 1080 px wide screen where dp2px returns 60,
        // the width is (1080 - 120) / 4 = 240.
        mWidth = (px - (DensityTool.dp2px(context, 20f) * 2)) / 4;
    }

    @Override
    public void convert(ViewHolder holder, String s) {
        final int position = holder.getPosition();
        ImageView mImage = (ImageView) holder.getView(R.id.photoView);

        ViewGroup.LayoutParams params = mImage.getLayoutParams();
        params.width = mWidth;
        // Setting the height equal to the width keeps every cell square at any screen width.
        params.height = params.width;
        mImage.setLayoutParams(params);

        ImageCache.setSquareStringView(s, mImage, mContext);
        mImage.setOnClickListener(WorkAllImageAdapter$$Lambda$1.lambdaFactory$(this, position));
    }

    /**
     * Sends the whole list plus the tapped index, so the viewer can page through every image
     * starting at the one that was clicked.
     */
    final void openViewer(int position, View v) {
        Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
        intent.putExtra("imageUrl", mList);
        intent.putExtra("index", position);
        mContext.startActivity(intent);
    }
}
