/*
 * Backs the approver grid on the travel approval screen from a list of selection beans, where the
 * last entry is always drawn as the add cell, whatever it holds. Every other entry shows its name,
 * picture, delete button and arrow. Delete taps call the activity's reflushApproval with the cell
 * position, and a tap on the add icon calls selectApproval, so the activity owns all list changes.
 * Cells are square, and each side is a quarter of the screen width read from the activity
 * instance.
 */
package com.lorvavel.jointoffice.view.commonadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApprovalTwoActivity;

import java.util.List;

public class GridTravelApprovalAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<SelectData.selectBean> mList;
    /**
     * Used both as the context for inflating views and loading images and as the target of the
     * click callbacks.
     */
    private WorkTravelApprovalTwoActivity context;

    /**
     * Keeps the caller's list itself, so the activity's changes show when the grid is refreshed.
     */
    public GridTravelApprovalAdapter(WorkTravelApprovalTwoActivity context, List<SelectData.selectBean> list) {
        inflater = LayoutInflater.from(context);
        mList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Narrowed return type lets callers read a bean without a cast.
     */
    @Override
    public SelectData.selectBean getItem(int position) {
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
            // The layout is inflated with a null parent, so no parent view sets its layout params.
            convertView = inflater.inflate(R.layout.grid_approval_item_delete, null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.id_approval_img_src);
            viewHolder.delete = (ImageView) convertView.findViewById(R.id.id_approval_img_delete);
            viewHolder.arrow_right = (ImageView) convertView.findViewById(R.id.arrow_right);
            viewHolder.tv = (TextView) convertView.findViewById(R.id.id_approval_tv);
            viewHolder.relativeLayout = (RelativeLayout) convertView
                    .findViewById(R.id.id_img_content_linear);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // getLayoutParams can return null here; a MATCH_PARENT LinearLayout params object is
        // supplied so that the size writes below have something to modify.
        if (viewHolder.relativeLayout.getLayoutParams() == null) {
            viewHolder.relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ViewGroup.LayoutParams lp = viewHolder.relativeLayout.getLayoutParams();
        // A quarter of the screen width with no margin taken off; 1080 / 4 gives 270 px on each
        // side.
        lp.height = context.mScreenWidth / 4;
        lp.width = context.mScreenWidth / 4;
        viewHolder.relativeLayout.setLayoutParams(lp);

        // Bound on every call because a recycled view still holds the position of the cell it
        // showed before.
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.reflushApproval(position);
            }
        });
        // Set again on every bind because image cells clear it below, and a recycled image cell
        // may later become the add cell.
        viewHolder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.selectApproval();
            }
        });
        // The last position is the add slot by its index alone, so the list must end with a spare
        // entry; an empty list gives a count of 0, and no cells are drawn.
        if (position == mList.size() - 1) {
            viewHolder.delete.setVisibility(View.GONE);
            viewHolder.tv.setVisibility(View.GONE);
            viewHolder.arrow_right.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.icon_add).into(viewHolder.icon);
        } else {
            // The name, delete button and arrow are shown again here because a recycled view may
            // have been the add cell, with all three hidden.
            viewHolder.tv.setVisibility(View.VISIBLE);
            viewHolder.tv.setText(mList.get(position).getName());
            viewHolder.delete.setVisibility(View.VISIBLE);
            viewHolder.arrow_right.setVisibility(View.VISIBLE);
            // Image cells drop the icon listener, so only the add cell opens the approver
            // selection.
            viewHolder.icon.setOnClickListener(null);
            Glide.with(context).load(mList.get(position).getPic()).into(viewHolder.icon);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView icon;
        ImageView delete;
        ImageView arrow_right;
        RelativeLayout relativeLayout;
        TextView tv;
    }
}
