/*
 * Fills each row of a file list from a WorkFileBean, putting its name and its length into two text
 * views.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.work.bean.WorkFileBean;

import java.util.List;

/**
 * the adapter for the file list.
 */

public class WorkFileListAdapter extends CommonAdapter<WorkFileBean> {


    private Context mContext;

    public WorkFileListAdapter(List<WorkFileBean> mDatas, Context mContext) {
        super(mContext, mDatas, R.layout.work_file_list_item);
        this.mContext = mContext;
    }

    @Override
    public void convert(ViewHolder holder, WorkFileBean workFileBean) {
        // Finds both text views through the row's root view on every bind, using the ids from
        // work_file_list_item.
        View view = holder.getConvertView();
        TextView filterName = (TextView) view.findViewById(R.id.work_file_list_item_name);
        TextView filterSize = (TextView) view.findViewById(R.id.work_file_list_item_size);
        filterName.setText(workFileBean.getName());
        // The length is passed to setText as getLength returns it, with no formatting added.
        filterSize.setText(workFileBean.getLength());
    }
}
