/*
 * Backs the overtime activity's grid of square picture cells: each list string is either a picture
 * that Glide loads or an empty string, which draws the add icon instead. A tap on a picture's
 * delete badge calls the activity's reflush with that position, and a tap on the add cell calls
 * selectPicture, so setWorkOvertimeApprovalTwoActivity must be called before clicks can arrive.
 * Cell size comes from the activity's static screen width. The isShowAdd flag decides whether any
 * cell's image shows.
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
import com.lorvavel.jointoffice.module.work.vp.WorkOvertimeApprovalTwoActivity;

import java.util.List;

public class GridOverTimeDeleteAdapter extends BaseAdapter {

    private List<String> mList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * While false, every cell's icon is hidden by getView, including pictures and the add icon.
     */
    private boolean isShowAdd = false;

    /**
     * Target of the delete and add clicks; the listeners dereference it, so it has to be set
     * before the grid is touched.
     */
    private WorkOvertimeApprovalTwoActivity approvalActivity;

    public GridOverTimeDeleteAdapter(Context context, List<String> mList){
        inflater = LayoutInflater.from(context);
        this.mList = mList;
        this.context = context;
    }

    public void setWorkOvertimeApprovalTwoActivity(WorkOvertimeApprovalTwoActivity activity){
        this.approvalActivity = activity;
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
        final ViewHolder viewHolder; //引入ViewHolder
        // A new cell is inflated and its views looked up once; recycled cells reuse the tagged
        // holder, so every property is reapplied below.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.grid_item_delete,null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.id_img_src);
            viewHolder.delete=(ImageView) convertView.findViewById(R.id.id_img_delete);
            viewHolder.frameLayout = (FrameLayout) convertView.findViewById(R.id.id_img_content);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Bound on every call because the view may be recycled from another position; each lambda
        // captures this call's position.
        viewHolder.delete.setOnClickListener(v -> approvalActivity.reflush(position));
        viewHolder.icon.setOnClickListener(v -> approvalActivity.selectPicture());
        /**
         * 每行四张图片，按屏幕宽度计算格子大小
         */
        final ViewGroup.LayoutParams para;
        para = viewHolder.frameLayout.getLayoutParams();
        // A quarter of the screen width minus 20 pixels, by integer division: 720 wide gives (720
        // - 20) / 4 = 175 for width and height.
        para.width=(WorkOvertimeApprovalTwoActivity.mScreenWidth- 20)/4;
        para.height=para.width;
        viewHolder.frameLayout.setLayoutParams(para);

        // An empty string marks the add cell. Any other value is shown as a picture with a delete
        // badge, and its icon listener is removed so tapping the picture opens nothing.
        if (!mList.get(position).equals("")) {
            Glide.with(context).load(mList.get(position)).into(viewHolder.icon);
            viewHolder.delete.setVisibility(View.VISIBLE);
            viewHolder.icon.setOnClickListener(null);
        } else {
            viewHolder.delete.setVisibility(View.GONE);//设置不可见
            Glide.with(context).load(R.mipmap.icon_add).into(viewHolder.icon);
        }
        // Checked last, so a false flag hides the icon even for loaded pictures, leaving only
        // their delete badges.
        if (!isShowAdd){
            viewHolder.icon.setVisibility(View.GONE);//设置不可见;
        }else {
            viewHolder.icon.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder{
        ImageView icon;
        ImageView delete;
        FrameLayout frameLayout;
    }

    /**
     * Just records the flag; it takes effect on the grid's next getView pass.
     */
    public void isShowAdd(boolean isShowAdd){
        this.isShowAdd=isShowAdd;
    }
}
