package com.lorvavel.jointoffice.module.skydrive.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.skydrive.bean.GetAllListBean;
import com.lorvavel.jointoffice.module.skydrive.util.ShowFileType;
import com.lorvavel.jointoffice.module.skydrive.vp.FileSearchAcitivity;
import com.lorvavel.jointoffice.utils.FileSizeUtil;
import com.lorvavel.jointoffice.utils.Utility;

import java.util.List;

/**
 * 网盘搜索结果：文件图标、名称和大小
 */
public class SkySearchAdapter extends BaseAdapter {

    private final FileSearchAcitivity mContext;
    private final List<GetAllListBean.AllList> mList;

    public SkySearchAdapter(FileSearchAcitivity context, List<GetAllListBean.AllList> list) {
        this.mContext = context;
        this.mList = list;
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
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.file_search_item, null);
        }
        GetAllListBean.AllList allList = mList.get(position);
        ImageView image = (ImageView) convertView.findViewById(R.id.file_search_item_image);
        TextView name = (TextView) convertView.findViewById(R.id.file_search_item_name);
        TextView size = (TextView) convertView.findViewById(R.id.file_search_item_size);
        try {
            ShowFileType.setImageFile(Integer.parseInt(allList.getType()), image, mContext, allList.getUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
        name.setText(Utility.getLenName(allList.getName()));
        size.setText(FileSizeUtil.formatFileSize(allList.getLength()));
        return convertView;
    }
}
