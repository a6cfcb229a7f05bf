/*
 * Backs the grid of chosen approvers in the leave approval screen. The last position is always
 * drawn as an add cell, whatever its data holds, so the list must end with a placeholder item.
 * Other cells show the approver's name and picture, a delete button and an arrow. A delete tap
 * calls reflushApproval(position) and an icon tap on the add cell calls selectApproval, so the
 * activity changes the list. Cells are square, one quarter of the activity's screen width.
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
import com.lorvavel.jointoffice.module.work.vp.WorkLeaveApprovalTwoActivity;

import java.util.List;

public class GridLeaveApprovalAdapter extends BaseAdapter {
    //定义组件对象
    private LayoutInflater inflater;
    //定义ArrayList对象，获得要添加项
    private List<SelectData.selectBean> mList;
    /**
     * Used as the Glide context, as the screen width source for cell size, and to receive the
     * delete and select actions.
     */
    private WorkLeaveApprovalTwoActivity context;

    //定制的构造方法
    public GridLeaveApprovalAdapter(WorkLeaveApprovalTwoActivity context, List<SelectData.selectBean> mList) {
        //实例化
        inflater = LayoutInflater.from(context);
        this.mList = mList;
        this.context = context;
    }

    @Override
    public int getCount() {
        //获取项数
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        //如果convertView为空，则为第一次加载
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_approval_item_delete, null);
            viewHolder = new ViewHolder();
            //实例化组件对象
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.id_approval_img_src);
            viewHolder.delete = convertView.findViewById(R.id.id_approval_img_delete);
            viewHolder.arrow_right = convertView.findViewById(R.id.arrow_right);
            viewHolder.tv = convertView.findViewById(R.id.id_approval_tv);
            viewHolder.relativeLayout = convertView.findViewById(R.id.id_img_content_linear);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Guards against missing layout params, for example on the root of a view inflated without
        // a parent, so the size lines below do not dereference null.
        if (viewHolder.relativeLayout.getLayoutParams() == null)
            viewHolder.relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        //动态设定GridView每一项的大小
        ViewGroup.LayoutParams lp = viewHolder.relativeLayout.getLayoutParams();
        // Example: a 1080 px screen gives 1080 / 4 = 270 px per side, with no spacing subtracted.
        lp.height = context.mScreenWidth / 4;
        lp.width = context.mScreenWidth / 4;
        viewHolder.relativeLayout.setLayoutParams(lp);

        //删除按钮的点击事件
        viewHolder.delete.setOnClickListener(v -> {
            //刷新显示的gridView
            context.reflushApproval(position);
        });
        // Set on every cell; the branch below clears it on approver cells, so only the add cell
        // opens selection.
        viewHolder.icon.setOnClickListener(v -> {
            //选择审核人
            context.selectApproval();

        });
        // The add cell hides the delete button, name and arrow, and its item's name and picture
        // are never read.
        if (position == mList.size() - 1) {
            viewHolder.delete.setVisibility(View.GONE);
            viewHolder.tv.setVisibility(View.GONE);
            viewHolder.arrow_right.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.icon_add).into(viewHolder.icon);
        } else {
            viewHolder.tv.setVisibility(View.VISIBLE);
            viewHolder.tv.setText(mList.get(position).getName());
            viewHolder.delete.setVisibility(View.VISIBLE);
            viewHolder.arrow_right.setVisibility(View.VISIBLE);
            //解绑之前的点击事件
            viewHolder.icon.setOnClickListener(null);
            // getPic is passed straight to Glide, as a URL, path or resource it can load.
            Glide.with(context).load(mList.get(position).getPic()).into(viewHolder.icon);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView icon;
        TextView tv;
        ImageView delete;
        ImageView arrow_right;
        RelativeLayout relativeLayout;
    }
}
