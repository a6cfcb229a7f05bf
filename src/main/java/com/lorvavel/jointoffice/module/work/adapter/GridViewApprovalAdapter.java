/*
 * Feeds a grid of approver cells from a list of SelectData.selectBean. Every entry except the last
 * shows a name and a picture loaded through ImageCache, and the last entry is drawn as an add
 * button. Cell size comes from the screen width passed to the constructor, giving four square
 * cells per row. Taps are passed out through MyGridViewApprovalInterface: the delete icon reports
 * the cell position and the add cell asks for a new selection, so setMyGridViewApprovalInterface
 * has to be called before the user can tap.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.List;

public class GridViewApprovalAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Held by reference from the caller. Its last element is taken over by the add cell, so that
     * element's name and picture are never displayed, and an empty list produces no cells at all,
     * not even the add button.
     */
    private List<SelectData.selectBean> mList;
    private Context context;

    /**
     * Pixel width that the four cells share; getView does the arithmetic.
     */
    private int mScreenWidth;
    private MyGridViewApprovalInterface myGridViewApprovalInterface;

    public GridViewApprovalAdapter(Context context, List<SelectData.selectBean> mList, int mScreenWidth) {
        inflater = LayoutInflater.from(context);
        this.mList = mList;
        this.context = context;
        this.mScreenWidth = mScreenWidth;
    }

    public void setMyGridViewApprovalInterface(MyGridViewApprovalInterface myGridViewApprovalInterface) {
        this.myGridViewApprovalInterface = myGridViewApprovalInterface;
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
        // Rows are recycled: the layout is inflated and its children are looked up only when no
        // view is given, and the ViewHolder stored as the tag is reused on later calls.
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_approval_item_delete, null);
            viewHolder = new ViewHolder();
            viewHolder.id_approval_img_relative = (RelativeLayout)
                    convertView.findViewById(R.id.id_approval_img_relative);
            viewHolder.id_approval_img_src = (ImageView)
                    convertView.findViewById(R.id.id_approval_img_src);
            viewHolder.id_approval_tv = (TextView)
                    convertView.findViewById(R.id.id_approval_tv);
            viewHolder.id_approval_img_src_delete = (ImageView)
                    convertView.findViewById(R.id.id_approval_img_src_delete);
            viewHolder.id_approval_img_src_add = (ImageView)
                    convertView.findViewById(R.id.id_approval_img_src_add);
            viewHolder.id_approval_img_add_relative = convertView.findViewById(R.id.id_approval_img_add_relative);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Makes sure a params object exists so that the width and height can be written below.
        if (viewHolder.id_approval_img_relative.getLayoutParams() == null) {
            viewHolder.id_approval_img_relative.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Square cells, four per row
        ViewGroup.LayoutParams src_lp = viewHolder.id_approval_img_relative.getLayoutParams();
        // Twenty pixels come off before an integer division by four. For example, a width of 1080
        // gives 1060 / 4 = 265, so each cell is 265 x 265, and the add area is 238 x 238 after the
        // 27 pixel margin.
        int mWidth = mScreenWidth - 20;
        src_lp.width = mWidth / 4;
        src_lp.height = src_lp.width;
        viewHolder.id_approval_img_relative.setLayoutParams(src_lp);
        viewHolder.id_approval_img_add_relative.setLayoutParams(
                new RelativeLayout.LayoutParams(src_lp.width - 27, src_lp.height - 27));
        // The listener is set again on every bind because a recycled view may have belonged to
        // another position, and the lambda captures this call's position.
        viewHolder.id_approval_img_src_delete.setOnClickListener(v -> myGridViewApprovalInterface.refreshApproval(position));
        // The last cell is the "add" button
        if (position == mList.size() - 1) {
            // Visibility is set in both branches because a recycled view may come from the other
            // kind of cell.
            viewHolder.id_approval_img_relative.setVisibility(View.GONE);
            viewHolder.id_approval_img_add_relative.setVisibility(View.VISIBLE);
            viewHolder.id_approval_img_add_relative.setOnClickListener(v -> myGridViewApprovalInterface.selectApproval());
            ImageCache.setSquareIntView(R.mipmap.icon_add_pic, viewHolder.id_approval_img_src_add, context);
        } else {
            viewHolder.id_approval_img_relative.setVisibility(View.VISIBLE);
            viewHolder.id_approval_img_add_relative.setVisibility(View.GONE);
            viewHolder.id_approval_tv.setText(mList.get(position).getName());
            ImageCache.setSquareStringView(mList.get(position).getPic(), viewHolder.id_approval_img_src, context);
        }
        return convertView;
    }

    public interface MyGridViewApprovalInterface {
        void refreshApproval(int position);

        void selectApproval();
    }

    /**
     * Holds the child views found once at inflation, so rebinding avoids repeated findViewById
     * calls.
     */
    class ViewHolder {
        RelativeLayout id_approval_img_relative;
        ImageView id_approval_img_src;
        TextView id_approval_tv;
        ImageView id_approval_img_src_delete;
        ImageView id_approval_img_src_add;
        RelativeLayout id_approval_img_add_relative;
    }

}
