/*
 * Backs a picture grid on the travel apply screen from a list of strings, where a non-empty string
 * is an image to load and an empty string is the add slot showing the add icon. Tapping a cell's
 * delete button calls the activity's reflush with that cell's position, and tapping the add icon
 * calls its selectPicture. The activity must be passed in through the setter before any cell is
 * tapped, since both listeners call it directly. The isShowAdd flag decides whether the icon view
 * is shown at all, and it is only read when cells are next bound.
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
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApplyTwoActivity;

import java.util.List;

public class GridTravelApplyDeleteAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> mList;
    private Context context;

    /**
     * Starts false, so every icon view stays hidden until isShowAdd(true) is called and the grid
     * rebinds.
     */
    private boolean isShowAdd = false;

    /**
     * Stays null until setWorkTravelApplyTwoActivity is called; the click handlers in getView call
     * it with no null check.
     */
    private WorkTravelApplyTwoActivity approvalActivity;

    public void setWorkTravelApplyTwoActivity(WorkTravelApplyTwoActivity approvalActivity) {
        this.approvalActivity = approvalActivity;
    }

    public GridTravelApplyDeleteAdapter(Context context, List<String> list) {
        inflater = LayoutInflater.from(context);
        // Holds the caller's list object itself, so the caller's later changes show after the grid
        // refreshes.
        mList = list;
        this.context = context;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item_delete, null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView
                    .findViewById(R.id.id_img_src);
            viewHolder.delete = (ImageView) convertView.findViewById(R.id.id_img_delete);
            viewHolder.frameLayout = (FrameLayout) convertView.findViewById(R.id.id_img_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Listeners are set again on every bind because a recycled view still carries the handlers
        // and position of the cell it showed before.
        viewHolder.delete.setOnClickListener(v -> approvalActivity.reflush(position));
        // Set for every cell here, then cleared below for image cells, so only the empty add slot
        // opens the picture picker.
        viewHolder.icon.setOnClickListener(v -> approvalActivity.selectPicture());
        ViewGroup.LayoutParams para = viewHolder.frameLayout.getLayoutParams();
        // Four square cells share the screen width less 20; for a 1080 px screen that gives (1080
        // - 20) / 4 = 265 px each way.
        para.width = (WorkTravelApplyTwoActivity.mScreenWidth - 20) / 4;
        para.height = para.width;
        viewHolder.frameLayout.setLayoutParams(para);
        // A null entry would throw here, because equals is called on the list item itself.
        if (!mList.get(position).equals("")) {
            Glide.with(context).load(mList.get(position)).into(viewHolder.icon);
            viewHolder.delete.setVisibility(View.VISIBLE);
            viewHolder.icon.setOnClickListener(null);
        } else {
            viewHolder.delete.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.icon_add).into(viewHolder.icon);
        }

        // Applies to image cells and the add slot alike; the delete button keeps the visibility
        // set above.
        if(!isShowAdd){
            viewHolder.icon.setVisibility(View.GONE);
        }else{
            viewHolder.icon.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView icon;
        ImageView delete;
        FrameLayout frameLayout;
    }

    /**
     * Does not refresh the grid, so the new value takes effect on the next getView.
     */
    public void isShowAdd(boolean isShow){
        isShowAdd = isShow;
    }
}
