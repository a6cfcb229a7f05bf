/*
 * Fills a grid of chosen approvers from a list of SelectData.selectBean entries, where the last
 * entry is always drawn as an add tile rather than a person. Each cell is a square a quarter of
 * the host activity's mScreenWidth wide. Tapping a person's delete icon passes that cell's
 * position to the activity's reflushApproval. Tapping the add tile's icon calls selectApproval.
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
import com.lorvavel.jointoffice.module.work.vp.WorkCommanApprovalActivity;

import java.util.List;

public class GridViewApprovalAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<SelectData.selectBean> mList;
    /**
     * Typed as the concrete activity rather than a Context because getView reads its mScreenWidth
     * field and calls reflushApproval and selectApproval on it.
     */
    private WorkCommanApprovalActivity context;

    public GridViewApprovalAdapter(WorkCommanApprovalActivity context, List<SelectData.selectBean> mList) {
        inflater = LayoutInflater.from(context);
        this.mList = mList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count includes the trailing add tile, so a list holding one entry shows only the add
        // button.
        return mList.size();
    }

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
        // A fresh inflation looks up its child views once and stores them as the tag, and a
        // recycled view reads them back from that tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_approval_item_delete, null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.id_approval_img_src);
            viewHolder.delete = (ImageView) convertView.findViewById(R.id.id_approval_img_delete);
            viewHolder.arrow_right = convertView.findViewById(R.id.arrow_right);
            viewHolder.tv = convertView.findViewById(R.id.id_approval_tv);
            viewHolder.relativeLayout = convertView.findViewById(R.id.id_img_content_linear);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Ensures the size change below has params to edit instead of failing on null.
        if(viewHolder.relativeLayout.getLayoutParams() ==  null){
            viewHolder.relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        ViewGroup.LayoutParams lp = viewHolder.relativeLayout.getLayoutParams();

        // Integer division gives the side, so a width of 1080 gives 270-pixel cells.
        lp.height = context.mScreenWidth/4;
        lp.width = context.mScreenWidth/4;
        viewHolder.relativeLayout.setLayoutParams(lp);

        // Listeners are reattached on every call because a recycled cell may now show a different
        // position.
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.reflushApproval(position);
            }
        });

        // Set for every cell here and cleared below for person cells, so only the add tile's icon
        // responds to taps.
        viewHolder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.selectApproval();
            }
        });

        // The last item acts as the "add" button
        if (position == mList.size() - 1) {
            // Each view is hidden explicitly because a recycled cell may last have shown a person.
            viewHolder.delete.setVisibility(View.GONE);
            viewHolder.tv.setVisibility(View.GONE);
            viewHolder.arrow_right.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.icon_add).into(viewHolder.icon);
        } else {
            // Reset to VISIBLE because the cell may last have been the add tile.
            viewHolder.tv.setVisibility(View.VISIBLE);
            viewHolder.tv.setText(mList.get(position).getName());
            viewHolder.delete.setVisibility(View.VISIBLE);
            viewHolder.arrow_right.setVisibility(View.VISIBLE);
            viewHolder.icon.setOnClickListener(null);
            Glide.with(context).load(mList.get(position).getPic()).into(viewHolder.icon);
        }

        return convertView;
    }

    /**
     * Holds one cell's child views so recycled cells skip findViewById.
     */
    class ViewHolder {
        ImageView icon;
        ImageView delete;
        TextView tv;
        ImageView arrow_right;
        RelativeLayout relativeLayout;
    }
}
