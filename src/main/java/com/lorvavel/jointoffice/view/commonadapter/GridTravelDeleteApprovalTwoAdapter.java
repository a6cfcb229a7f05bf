/*
 * Backs a picture grid on the travel approval screen from a list of strings, where a non-empty
 * string is an image with a delete button and an empty string is the add slot. Delete taps call
 * the activity's reflush with the cell position, and a tap on the add icon calls selectPicture, so
 * the activity changes the list and refreshes. The activity must be given through the setter
 * before the user taps, because both listeners use it with no null check. The isShowAdd flag hides
 * or shows the icon view of every cell when the cells are next bound.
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
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApprovalTwoActivity;

import java.util.List;

public class GridTravelDeleteApprovalTwoAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> mList;
    private Context context;

    /**
     * False by default, so icons stay hidden until isShowAdd(true) is called and the grid rebinds.
     */
    private boolean isShowAdd = false;

    /**
     * Null until setWorkTravelApprovalTwoActivity runs; both click handlers below call it
     * directly.
     */
    private WorkTravelApprovalTwoActivity approvalActivity;

    public void setWorkTravelApprovalTwoActivity(WorkTravelApprovalTwoActivity approvalActivity) {
        this.approvalActivity = approvalActivity;
    }

    public GridTravelDeleteApprovalTwoAdapter(Context context, List<String> list) {
        inflater = LayoutInflater.from(context);
        // Holds the caller's own list, so the activity's edits show on the next refresh.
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

        // Rebound on every call because a recycled view keeps the position of the cell it showed
        // before.
        viewHolder.delete.setOnClickListener(v -> approvalActivity.reflush(position));
        // Cleared again for image cells below, which leaves only the empty add slot to open the
        // picker.
        viewHolder.icon.setOnClickListener(v -> approvalActivity.selectPicture());
        ViewGroup.LayoutParams para = viewHolder.frameLayout.getLayoutParams();
        // Four square cells fit the screen width less 20, so (1080 - 20) / 4 = 265 px on a 1080 px
        // screen.
        para.width = (WorkTravelApprovalTwoActivity.mScreenWidth - 20) / 4;
        para.height = para.width;
        viewHolder.frameLayout.setLayoutParams(para);
        // The list must not hold null, because equals is called on each entry.
        if (!mList.get(position).equals("")) {
            Glide.with(context).load(mList.get(position)).into(viewHolder.icon);
            viewHolder.delete.setVisibility(View.VISIBLE);
            viewHolder.icon.setOnClickListener(null);
        } else {
            viewHolder.delete.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.icon_add).into(viewHolder.icon);
        }

        // Hides or shows the icon whether it holds an image or the add icon; the delete button
        // keeps the visibility set above.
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
     * Sets the flag only and does not redraw; the grid must be refreshed for the change to show.
     */
    public void isShowAdd(boolean isShow){
        isShowAdd = isShow;
    }
}
