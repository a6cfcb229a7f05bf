/*
 * Fills a grid of picture tiles from a list of image strings, in which an empty string marks the
 * add-picture tile. Sizes, delete clicks and add clicks all go through the attached
 * WorkCommanApprovalActivity. Delete calls its reflush with the tile position, and the add tile
 * calls selectPicture. setWorkCommanApprovalActivity must be called before the grid draws, because
 * getView reads that field.
 */
package com.lorvavel.jointoffice.view.commonadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.vp.WorkCommanApprovalActivity;

import java.util.List;

public class GridViewDeleteAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Each empty string is drawn as an add tile and any other string is loaded as an image.
     */
    private List<String> mList;
    /**
     * Used only for Glide loading, and the activity field supplies size and callbacks.
     */
    private Context context;
    private WorkCommanApprovalActivity approvalActivity;

    public void setWorkCommanApprovalActivity(WorkCommanApprovalActivity approvalActivity){
        this.approvalActivity = approvalActivity;
    }

    public GridViewDeleteAdapter(Context context, List<String> mList) {
        inflater = LayoutInflater.from(context);
        this.mList = mList;
        this.context=context;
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
        // A fresh inflation caches its child views in the tag, and a recycled view reads them
        // back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item_delete, null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.id_img_src);
            viewHolder.delete = (ImageView) convertView.findViewById(R.id.id_img_delete);
            viewHolder.frameLayout = convertView.findViewById(R.id.id_img_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The lambda captures the current position, so recycled tiles delete the entry they now
        // show.
        viewHolder.delete.setOnClickListener(v -> approvalActivity.reflush(position));

        viewHolder.icon.setOnClickListener(v -> approvalActivity.selectPicture());



        ViewGroup.LayoutParams para = viewHolder.frameLayout.getLayoutParams();
        // Subtracts 20 before quartering, so a width of 1080 gives 265-pixel square tiles.
        para.width = (approvalActivity.mScreenWidth-20)/4;
        para.height = para.width;
        viewHolder.frameLayout.setLayoutParams(para);

        // An empty entry stands for the "add picture" button
        if (! mList.get(position).equals("")) {

            Glide.with(context).load(mList.get(position)).into(viewHolder.icon);

            viewHolder.delete.setVisibility(View.VISIBLE);

            // Removes the selectPicture listener set above, so tapping a picture does nothing.
            viewHolder.icon.setOnClickListener(null);
        } else {
            viewHolder.delete.setVisibility(View.GONE);
            // Also overwrites any picture left in a recycled tile.
            Glide.with(context).load(R.mipmap.icon_add).into(viewHolder.icon);
        }

        // When false, only the "add" tile is hidden; pictures and their delete buttons stay as set
        // above.
        if(isShowAdd || !mList.get(position).equals("")){
            viewHolder.icon.setVisibility(View.VISIBLE);
        }else{
            viewHolder.icon.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Starts false, so add tiles stay hidden until isShowAdd(true); the setter does not redraw the
     * grid itself.
     */
    private boolean isShowAdd = false;

    public void isShowAdd(boolean isShow){
        isShowAdd = isShow;
    }


    /**
     * Holds one tile's child views so recycled tiles skip findViewById.
     */
    class ViewHolder {
        ImageView icon;
        ImageView delete;
        FrameLayout frameLayout;
    }



}
