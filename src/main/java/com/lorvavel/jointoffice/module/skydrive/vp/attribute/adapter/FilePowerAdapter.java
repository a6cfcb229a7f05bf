/*
 * List adapter for file-permission entries shown in FilePowerActivity. convert binds each
 * FilePowerBean's name and avatar into a row. When checkbox mode is on, it also shows a checkbox
 * mirroring the bean's check flag. Clicking a box writes the new state back into the bean and asks
 * the activity to recount through refreshCheckNum. The beans therefore hold the selection while
 * row views are reused.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.attribute.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.skydrive.bean.FilePowerBean;
import com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp.FilePowerActivity;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.List;

public class FilePowerAdapter extends CommonAdapter<FilePowerBean> {

    private FilePowerActivity mContext;
    /**
     * Starts false, so rows bind without checkboxes until setShowCheck(true) is called.
     */
    private boolean isShowCheck = false;

    public FilePowerAdapter(FilePowerActivity context, List<FilePowerBean> list) {
        super(context, list, R.layout.file_power_list_item);
        mContext = context;
    }

    /**
     * Only rows bound after this call change; rows already on screen keep their old visibility
     * until they are bound again.
     */
    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }


    @Override
    public void convert(ViewHolder holder, FilePowerBean filePowerBean) {
        View convertView = holder.getConvertView();
        TextView file_power_item_name = (TextView) convertView.findViewById(R.id.file_power_item_name);
        ImageView file_power_list_item_head = (ImageView) convertView.findViewById(R.id.file_power_list_item_head);
        CheckBox file_power_item_check_box = (CheckBox) convertView.findViewById(R.id.file_power_item_check_box);
        try {
            file_power_item_name.setText(filePowerBean.getName());
            ImageCache.setSquareStringPersonView(filePowerBean.getUrl(),file_power_list_item_head,mContext);
            if (isShowCheck) {
                file_power_item_check_box.setVisibility(View.VISIBLE);
                // Row views are reused, so the checked state is restored from the bean on each
                // bind instead of carrying over from the previous item.
                file_power_item_check_box.setChecked(filePowerBean.isCheck());
                file_power_item_check_box.setOnClickListener(v -> {
                    file_power_item_check_box.setChecked(file_power_item_check_box.isChecked());
                    // By the time the click listener runs, the CheckBox has already toggled
                    // itself, so isChecked is the new state copied into the bean.
                    filePowerBean.setCheck(file_power_item_check_box.isChecked());
                    mContext.refreshCheckNum();
                });
            }else{
                file_power_item_check_box.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failure while binding is reported through ExceptionSave, and any steps after the
            // failing one are skipped for that row.
            ExceptionSave.ExceptionSetData(mContext, e);
        }
    }
}
