/*
 * Backs the travel application activity's grid of approver cells: all elements but the last show
 * name, picture, arrow and delete badge, while the last position is always drawn as the add
 * button. A delete tap sends that position to the activity's reflushApproval, and a tap on the add
 * cell calls selectApproval. Because the last position is always the add cell, its own name and
 * picture never appear, so the caller keeps a placeholder entry at the end. Cells are squares
 * sized from the activity's screen width.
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
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApplyTwoActivity;

import java.util.List;

public class GridTravelApplyApprovalAdapter extends BaseAdapter {
    private List<SelectData.selectBean> mList;
    private LayoutInflater inflater;
    /**
     * Kept as the concrete activity because getView needs its mScreenWidth and approval methods;
     * it is also passed to Glide as the context.
     */
    private WorkTravelApplyTwoActivity context;

    public GridTravelApplyApprovalAdapter(WorkTravelApplyTwoActivity context, List<SelectData.selectBean> mList){
        inflater = LayoutInflater.from(context);
        this.mList = mList;
        this.context = context;
    }

    @Override
    public int getCount() {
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
        final ViewHolder viewHolder; //引入ViewHolder
        // Inflation and view lookup happen only for a new cell; a recycled cell returns its tagged
        // holder, so the code below resets everything it shows.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.grid_approval_item_delete,null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.id_approval_img_src);
            viewHolder.delete=(ImageView) convertView.findViewById(R.id.id_approval_img_delete);
            viewHolder.arrow_right=(ImageView) convertView.findViewById(R.id.arrow_right);
            viewHolder.tv=(TextView) convertView.findViewById(R.id.id_approval_tv);
            viewHolder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.id_img_content_linear);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // If no layout params exist yet, match-parent params are created so there is something to
        // resize.
        if (viewHolder.relativeLayout.getLayoutParams() == null) {
            viewHolder.relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        }
        ViewGroup.LayoutParams lp = viewHolder.relativeLayout.getLayoutParams();
        // A quarter of the screen width by integer division, for example 1440 / 4 = 360, applied
        // to both sides with no margin taken off.
        lp.height = context.mScreenWidth / 4;
        lp.width = context.mScreenWidth / 4;
        viewHolder.relativeLayout.setLayoutParams(lp);

        // Recreated each call so a recycled cell reports its current position.
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.reflushApproval(position);
            }
        });

        viewHolder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.selectApproval();
            }
        });

        // The final index alone is the add cell, with name, arrow and delete badge hidden; one
        // element means only the add cell, and an empty list shows nothing.
        if (position==mList.size()-1){
            viewHolder.delete.setVisibility(View.GONE);//设置不可见
            viewHolder.tv.setVisibility(View.GONE);//设置不可见
            viewHolder.arrow_right.setVisibility(View.GONE);//设置不可见
            Glide.with(context).load(R.mipmap.icon_add).into(viewHolder.icon);
        }else {
            viewHolder.tv.setVisibility(View.VISIBLE);//设置可见
            viewHolder.tv.setText(mList.get(position).getName());
            viewHolder.delete.setVisibility(View.VISIBLE);//设置可见
            viewHolder.arrow_right.setVisibility(View.VISIBLE);//设置可见
            // Dropping the icon listener means only the add cell opens selectApproval; every call
            // sets it again first, so recycled views that become the add cell regain it.
            viewHolder.icon.setOnClickListener(null);
            Glide.with(context).load(mList.get(position).getPic()).into(viewHolder.icon);
        }
        return convertView;
    }

    /**
     * Cached child views of one cell, stored as the root view's tag.
     */
    class ViewHolder{
        ImageView icon;
        ImageView delete;
        TextView tv;
        ImageView arrow_right;
        RelativeLayout relativeLayout;
    }

}
