/*
 * Runs a self-managed picture grid for the travel apply screen, whose list ends with an
 * empty-string placeholder drawn as the add icon. Tapping the last cell asks the activity to pick
 * pictures, and passes a callback that hands the chosen images to putDataAllList, which inserts
 * them ahead of the placeholder and refreshes. Tapping a delete button removes that entry from the
 * list here and redraws. The list begins as an empty ArrayList, and setDataList can swap in
 * another one without a redraw.
 */
package com.lorvavel.jointoffice.view.commonadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApplyActivity;

import java.util.ArrayList;
import java.util.List;

public class GridTravelApplyTwoDeleteAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Never null at first, so getCount and putDataList work before setDataList is called.
     */
    private List<String> mList = new ArrayList<>();


    private WorkTravelApplyActivity applyActivity;

    public GridTravelApplyTwoDeleteAdapter(WorkTravelApplyActivity applyActivity) {
        inflater = LayoutInflater.from(applyActivity);
        this.applyActivity = applyActivity;
    }

    public void setDataList(List<String> list) {
        // Replaces the list reference only; call notifyDataSetChanged afterwards to redraw.
        mList = list;
    }

    public void putDataList(String imageUrl) {
        mList.add(imageUrl);
        notifyDataSetChanged();
    }

    // Drops the trailing "add" placeholder, appends the new images and puts the placeholder back at the end
    public void putDataAllList(List<String> lists) {
        // The list must hold at least the placeholder, or remove(-1) throws; for example ["a", ""]
        // plus ["b", "c"] becomes ["a", "b", "c", ""].
        mList.remove(mList.size() - 1);
        mList.addAll(lists);
        putDataList("");
    }

    public List<String> getDataList() {
        // Returns the adapter's own list rather than a copy, so changes through it reach the grid
        // on its next refresh.
        return mList != null ? mList : new ArrayList<String>();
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

        // The whole cell listens, but only the last position acts; with three entries only
        // position 2, the placeholder, opens the picker.
        convertView.setOnClickListener(v -> {
            if (position == mList.size() - 1) {
                // The count passed in includes the placeholder, so two pictures give 3.
                applyActivity.selectPicture(getCount(), position, list -> putDataAllList(list));
            }
        });

        viewHolder.delete.setOnClickListener(v -> {
            if (mList != null) {
                // Removes by the position captured when the cell was bound; the refresh rebinds
                // every cell, so the captured positions then match the shortened list.
                mList.remove(position);
            }
            notifyDataSetChanged();
        });
        ViewGroup.LayoutParams para = viewHolder.frameLayout.getLayoutParams();
        // Same square sizing as the other grids: (1080 - 20) / 4 = 265 px on a 1080 px screen.
        para.width = (WorkTravelApplyActivity.mScreenWidth - 20) / 4;
        para.height = para.width;
        viewHolder.frameLayout.setLayoutParams(para);
        if (!mList.get(position).equals("")) {
            Glide.with(applyActivity).load(mList.get(position)).into(viewHolder.icon);
            viewHolder.delete.setVisibility(View.VISIBLE);
            // Any non-empty string, including the last entry, is drawn as an image with a delete
            // button.
            viewHolder.icon.setOnClickListener(null);
        } else {
            viewHolder.delete.setVisibility(View.GONE);
            // Makes the icon ignore taps, so a tap on the add icon reaches the cell's own click
            // listener set above.
            viewHolder.icon.setClickable(false);
            Glide.with(applyActivity).load(R.mipmap.icon_add).into(viewHolder.icon);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView icon;
        ImageView delete;
        FrameLayout frameLayout;
    }
}
