/*
 * Backs a grid of picture thumbnails whose last entry is an empty string shown as an add icon.
 * Tapping that last cell asks the owning activity to pick pictures, and the returned list is
 * spliced in ahead of a fresh trailing empty entry. Each non-empty entry is loaded with Glide and
 * gets a delete button that removes it from the list. Cells are square and sized from the
 * activity's screen width. setDataList keeps the caller's list object, so later adds and removes
 * change that same list.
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
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApplyActivity;

import java.util.ArrayList;
import java.util.List;

public class GridCommonApplyTwoDeleteAdapter extends BaseAdapter {
    //定义组件对象
    private LayoutInflater inflater;
    //定义ArrayList对象，获得要添加项
    private List<String> mList = new ArrayList<>();
    /**
     * Supplies the inflater context, the screen width used for cell size, and the picture
     * selection call.
     */
    private WorkCommonApplyActivity applyActivity;

    //定制的构造方法
    public GridCommonApplyTwoDeleteAdapter(WorkCommonApplyActivity applyActivity) {
        //实例化
        inflater = LayoutInflater.from(applyActivity);
        this.applyActivity = applyActivity;
    }

    public void setDataList(List<String> mList) {
        this.mList = mList;
    }

    /**
     * Appends and redraws; putDataAllList also uses this to put the empty add entry back at the
     * end.
     */
    public void putDataList(String imageUrl) {
        mList.add(imageUrl);
        notifyDataSetChanged();
    }

    public void putDataAllList(List<String> mLists) {
        // Needs at least one item, the trailing empty entry, or remove(-1) throws. Example:
        // ["a",""] plus ["b","c"] gives ["a"], then ["a","b","c"], then ["a","b","c",""].
        mList.remove(mList.size() - 1); //要先删除最后一项，才能加东西
        mList.addAll(mLists);
        putDataList(""); //最后的+号要保留
    }

    public List<String> getDataList() {
        // The fallback list is not stored, so adding to it does not reach the adapter.
        return mList != null ? mList : new ArrayList();
    }

    @Override
    public int getCount() {
        //获取项数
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
        //初始化的组件对象
        final ViewHolder viewHolder;
        //如果convertView为空，则为第一次加载
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item_delete, null);
            viewHolder = new ViewHolder();
            //实例化组件对象
            viewHolder.icon = convertView.findViewById(R.id.id_img_src);
            viewHolder.delete = convertView.findViewById(R.id.id_img_delete);
            viewHolder.frameLayout = convertView.findViewById(R.id.id_img_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //点击最后一项（+号）时选择图片
        convertView.setOnClickListener(v -> {
            // Only the last cell, the add slot, opens selection; the count passed includes that
            // slot, and the callback splices the picked pictures in.
            if (position == mList.size() - 1) {
                applyActivity.selectPicture(getCount(), position, list -> putDataAllList(list));
            }
        });
        //删除按钮的点击时间
        viewHolder.delete.setOnClickListener(v -> {
            // Removes by the position this cell was last bound with, then redraws the grid.
            if (mList != null)
                mList.remove(position);//移除选中的项目
            notifyDataSetChanged();//通知数据已改变
        });

        //动态设定GridView每一项的大小
        ViewGroup.LayoutParams para;
        para = viewHolder.frameLayout.getLayoutParams();
        //设定宽度为屏幕的四分之一（减去间距）
        para.width = (applyActivity.mScreenWidth - 20) / 4;
        para.height = para.width;//固定一个值代替两个参数
        viewHolder.frameLayout.setLayoutParams(para);
        //赋值
        if (!mList.get(position).equals("")) {
            Glide.with(applyActivity).load(mList.get(position)).into(viewHolder.icon);
            viewHolder.delete.setVisibility(View.VISIBLE);
            //解绑之前的点击事件
            viewHolder.icon.setOnClickListener(null);
        } else {
            // The add slot has nothing to delete, so its button is hidden.
            viewHolder.delete.setVisibility(View.GONE);
            viewHolder.icon.setClickable(false);
            Glide.with(applyActivity).load(R.mipmap.icon_add).into(viewHolder.icon);
        }

        return convertView;
    }

    /**
     * 存放控件
     */
    class ViewHolder {
        ImageView icon;//展示图片
        ImageView delete;//点击删除
        FrameLayout frameLayout;
    }
}
