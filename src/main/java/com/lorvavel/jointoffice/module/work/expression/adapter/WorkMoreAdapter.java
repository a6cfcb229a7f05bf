/*
 * Feeds a list of WorkMoreBean items to a grid or list view, one cell per item. Each cell shows an
 * image that ImageCache looks up by the item's id, and the item's title. Cells are recycled
 * through a ViewHolder kept in the view's tag.
 */
package com.lorvavel.jointoffice.module.work.expression.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.bean.WorkMoreBean;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.List;

public class WorkMoreAdapter extends BaseAdapter {
    /**
     * Must not be null, because getCount, getItem and getView use it without a check.
     */
    private List<WorkMoreBean> workMoreBeanList;
    private LayoutInflater inflater;
    private Context mContext;

    public WorkMoreAdapter(Context mContext, List<WorkMoreBean> workMoreBeanList) {
        this.workMoreBeanList = workMoreBeanList;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return workMoreBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return workMoreBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id only identifies an item while the list order
        // stays the same.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null convertView means no recycled cell is available, so a new one is inflated and its
        // child views are looked up once. A recycled cell instead reuses the holder stored in its
        // tag.
        if (convertView == null) {
            // Inflating with a null parent means the item root's layout parameters are not
            // resolved against the grid.
            convertView = inflater.inflate(R.layout.work_more_show_layout_item,null);
            holder = new ViewHolder();
            holder.work_more_item_iv = convertView.findViewById(R.id.work_more_item_iv);
            holder.work_more_item_tv = convertView.findViewById(R.id.work_more_item_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WorkMoreBean bean = workMoreBeanList.get(i);
        // Image and text are set on every call, recycled or not, so a reused cell never keeps the
        // previous item's content.
        ImageCache.setSquareIntView(bean.getId(),holder.work_more_item_iv,mContext);
        holder.work_more_item_tv.setText(bean.getTitle());
        return convertView;
    }
    class ViewHolder {
        ImageView work_more_item_iv;
        TextView work_more_item_tv;
    }
}
