package com.lorvavel.jointoffice.module.contacts.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.ArrayList;

/**
 * 横向头像列表：每项一个圆形头像
 */
public class HorizontalScrollViewAdapter extends RecyclerView.Adapter<HorizontalScrollViewAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<String> mDatas;

    public HorizontalScrollViewAdapter(Context context, ArrayList<String> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (48 * mContext.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageCache.setCircleTransStringView(mDatas.get(position), holder.imageView, mContext);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
