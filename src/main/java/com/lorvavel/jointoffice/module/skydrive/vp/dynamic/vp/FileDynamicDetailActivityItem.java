/*
 * Holds one row of the file list. The constructor inflates file_dynamic_list_detail_item and binds
 * its three views. setData fills them from one file record: a thumbnail loaded from the file URL,
 * the file name and its length. Any exception while filling a row goes to ExceptionSave instead of
 * being thrown to the list adapter.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDynamicBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class FileDynamicDetailActivityItem extends BaseViewHolder<FileDynamicBean.WenJianInfo> {

    @BindView(R.id.file_dynamic_detail_list_item_file_image)
    ImageView file_dynamic_detail_list_item_file_image;//文件图片
    @BindView(R.id.file_dynamic_detail_list_item_file_name)
    TextView file_dynamic_detail_list_item_file_name;//文件名字
    @BindView(R.id.file_dynamic_detail_list_item_file_size)
    TextView file_dynamic_detail_list_item_file_size;//文件大小

    public FileDynamicDetailActivityItem(ViewGroup parent) {
        super(parent, R.layout.file_dynamic_list_detail_item);
        // Binding against itemView, the inflated row, keeps the lookups inside this row.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(FileDynamicBean.WenJianInfo data) {
        try {
            ImageCache.setSquareStringView(data.getUrl(), file_dynamic_detail_list_item_file_image, getContext());
            file_dynamic_detail_list_item_file_name.setText(data.getFilename());
            file_dynamic_detail_list_item_file_size.setText(data.getLength());
        } catch (Exception e) {
            ExceptionSave.ExceptionSetData(getContext(), e);
        }
    }

}
