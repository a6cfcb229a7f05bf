/*
 * Shows picked pictures in a grid, with an empty string marking the add tile. Taps go to a
 * WorkCommonApplyTwoActivity, which must be set through setWorkCommonApplyTwoActivity before the
 * user can click; delete calls reflush(position) and the add icon calls selectPicture(). The add
 * tile's icon stays hidden unless isShowAdd(true) has been called.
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
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApplyTwoActivity;

import java.util.List;

public class GridCommonApplyDeleteAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<String> mList;
    private boolean isShowAdd = false;
    private WorkCommonApplyTwoActivity approvalActivity;
    private Context context;

    public GridCommonApplyDeleteAdapter(Context context, List<String> list) {
        inflater = LayoutInflater.from(context);
        this.mList = list;
        this.context = context;
    }

    public void setWorkCommonApplyTwoActivity(
            WorkCommonApplyTwoActivity approvalActivity) {
        this.approvalActivity = approvalActivity;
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
        ViewHolder viewHolder;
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

        // Both handlers dereference approvalActivity, so a click before it is set throws a
        // NullPointerException.
        viewHolder.delete.setOnClickListener(v -> approvalActivity.reflush(position));
        viewHolder.icon.setOnClickListener(v -> approvalActivity.selectPicture());

        ViewGroup.LayoutParams para;
        para = viewHolder.frameLayout.getLayoutParams();
        // Integer division, for example (1080 - 20) / 4 = 265, gives a square cell.
        para.width = (WorkCommonApplyTwoActivity.mScreenWidth - 20) / 4;
        para.height = para.width;
        viewHolder.frameLayout.setLayoutParams(para);
        // Entries must be non-null: a non-empty string is loaded as an image, and an empty one
        // becomes the add tile.
        if (!mList.get(position).equals("")) {
            Glide.with(context).load(mList.get(position)).into(viewHolder.icon);
            viewHolder.delete.setVisibility(View.VISIBLE);
            // The picker opens only from the add tile, so filled cells lose the icon click.
            viewHolder.icon.setOnClickListener(null);
        } else {
            viewHolder.delete.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.icon_add).into(viewHolder.icon);
        }

        // This hides the icon on the add tile only; filled images stay visible.
        if (!isShowAdd && mList.get(position).equals("")) {
            viewHolder.icon.setVisibility(View.GONE);
        } else {
            // A reused view may have had its icon hidden, so visibility is set explicitly both
            // ways.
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
     * The flag is read only in getView, so it takes effect on the next redraw of the grid.
     */
    public void isShowAdd(boolean isShowAdd) {
        this.isShowAdd = isShowAdd;
    }
}
