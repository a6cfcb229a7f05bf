/*
 * One row of the file power list: a name text and a head image filled from a FilePowerBean.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.skydrive.bean.FilePowerBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class FilePowerActivityItem extends BaseViewHolder<FilePowerBean> {


    @BindView(R.id.file_power_item_name)
    TextView file_power_item_name;
    @BindView(R.id.file_power_list_item_head)
    ImageView file_power_list_item_head;


    private FilePowerActivity filePowerActivity;


    public FilePowerActivityItem(ViewGroup parent,FilePowerActivity filePowerActivity) {
        // The super call inflates file_power_list_item into itemView, so binding must come after
        // it and search itemView rather than the activity.
        super(parent, R.layout.file_power_list_item);
        ButterKnife.bind(this,itemView);
        this.filePowerActivity=filePowerActivity;
    }

    @Override
    public void setData(FilePowerBean data) {
        // Any exception while filling the row, such as null data or a failing image call, goes to
        // ExceptionSave.ExceptionSetData and leaves the row partly filled instead of breaking the
        // list.
        try {
            file_power_item_name.setText(data.getName());
            ImageCache.setRightAngleImage(data.getUrl(),file_power_list_item_head,getContext());
         }catch (Exception e){
            ExceptionSave.ExceptionSetData(getContext(),e);
        }

    }
}
