/*
 * Backs a grid of image strings in which empty entries show an add icon. The constructor casts the
 * context to GridDeleteInterface, so the context must implement it. Delete taps call
 * refreshGridView(position) and icon taps call choosePhoto, so the activity is the one that
 * changes the list. Picture cells replace the icon listener with one that opens
 * PhotoViewPagerActivity on the full list at the tapped index. The isShowAdd flag, false by
 * default, decides whether every icon is visible.
 */
package com.lorvavel.jointoffice.view.commonadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.utils.ScreenUtil;
import com.lorvavel.jointoffice.view.GridDeleteInterface;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GridCommonDeleteAdapter extends BaseAdapter {
    private BeamBaseActivity beamBaseActivity;
    //定义组件对象
    private LayoutInflater inflater;
    //定义ArrayList对象，获得要添加项
    private ArrayList<String> mList;
    //定义上下文环境
    private Context context;
    private GridDeleteInterface gridDeleteInterface;
    private int width;
    private int height;

    //定制的构造方法
    public GridCommonDeleteAdapter(Context context, List<String> mList) {
        //实例化
        inflater = LayoutInflater.from(context);
        // Throws ClassCastException unless the list is an ArrayList; the same list object is kept,
        // and later it is passed whole as an intent extra.
        this.mList = (ArrayList<String>) mList;
        this.context = context;
        // Throws ClassCastException if the context does not implement GridDeleteInterface.
        gridDeleteInterface = (GridDeleteInterface) context;
        this.width = ScreenUtil.getScreenSize(context)[0];
        this.height = ScreenUtil.getScreenSize(context)[1];
    }

    public void setActivity(BeamBaseActivity beamBaseActivity) {
        this.beamBaseActivity = beamBaseActivity;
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
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.id_img_src);
            viewHolder.delete = (ImageView) convertView.findViewById(R.id.id_img_delete);
            viewHolder.frameLayout = (FrameLayout) convertView.findViewById(R.id.id_img_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //删除按钮的点击时间
        viewHolder.delete.setOnClickListener(v -> {
            // The adapter does not remove the item itself; the activity is expected to change the
            // list and refresh the grid.
            gridDeleteInterface.refreshGridView(position);
        });

        // This listener is set on every cell. Picture cells replace it below, so only empty
        // entries keep opening the photo picker.
        viewHolder.icon.setOnClickListener(v -> {
            gridDeleteInterface.choosePhoto();
        });

        //动态设定GridView每一项的大小
        ViewGroup.LayoutParams para;
        para = viewHolder.frameLayout.getLayoutParams();
        //设定宽度为屏幕的四分之一（减去间距）
        para.width = (width - 20) / 4;
        para.height = para.width;//固定一个值代替两个参数
        viewHolder.frameLayout.setLayoutParams(para);

        if (!mList.get(position).equals("")) {
            Glide.with(context).load(mList.get(position)).into(viewHolder.icon);
            viewHolder.delete.setVisibility(View.VISIBLE);
            //先解绑之前的点击事件
            viewHolder.icon.setOnClickListener(null);
            //此处将会实现预览大图模式
            viewHolder.icon.setOnClickListener(v -> {
                Intent intent = new Intent(context, PhotoViewPagerActivity.class);
                // Sends the whole list, so the viewer can page through every entry starting from
                // index.
                intent.putExtra("imageUrl", mList);
                intent.putExtra("isShowAdd", 1);
                intent.putExtra("index", position);
                context.startActivity(intent);
            });
        } else {
            viewHolder.delete.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.icon_add_pic).into(viewHolder.icon);
        }

        // This runs after the content branch. When the flag is false, it hides the icon of every
        // cell, picture or add slot, while the delete button keeps the visibility set above.
        if (!isShowAdd) {
            viewHolder.icon.setVisibility(View.GONE);
        } else {
            viewHolder.icon.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Only read in getView, so changing it has no effect until the grid is drawn again.
     */
    private boolean isShowAdd = false;

    public void isShowAdd(boolean isShowAdd) {
        this.isShowAdd = isShowAdd;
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
