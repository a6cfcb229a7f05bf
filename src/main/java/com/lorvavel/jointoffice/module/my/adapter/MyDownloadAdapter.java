/*
 * Shows downloaded-file entries in rows of the my_download_list_item layout, with CommonAdapter
 * supplying the row holder and calling convert for each item. Each row gets the bean's name, date
 * and length, a placeholder image and a checkbox. The checkbox is visible only while isShowAll is
 * true, and its tick always follows the bean's isCheck.
 */
package com.lorvavel.jointoffice.module.my.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.my.bean.MyDownloadBean;
import com.lorvavel.jointoffice.module.my.vp.MyDownloadActivity;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.List;

public class MyDownloadAdapter extends CommonAdapter<MyDownloadBean> {

    /**
     * The same list object is passed to the superclass constructor.
     */
    private List<MyDownloadBean> mList;
    private MyDownloadActivity downloadActivity;

    /**
     * Selection-mode switch. Changing it does not redraw anything by itself; rows pick up the new
     * value only when convert binds them again.
     */
    private boolean isShowAll = false;

    public MyDownloadAdapter(List<MyDownloadBean> list, MyDownloadActivity downloadActivity) {
        super(downloadActivity, list, R.layout.my_download_list_item);
        this.mList = list;
        this.downloadActivity = downloadActivity;
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }

    public boolean getShowAll() {
        return isShowAll;
    }

    @Override
    public void convert(ViewHolder holder, MyDownloadBean myDownloadBean) {
        View convertView = holder.getConvertView();

        // The child views are looked up on each bind rather than cached.
        CheckBox mCheckBox = (CheckBox) convertView.findViewById(R.id.my_download_check_box);

        ImageView download_image = (ImageView) convertView.findViewById(R.id.my_download_image);
        TextView file_name = (TextView) convertView.findViewById(R.id.my_download_list_item_file_name);
        TextView file_date = (TextView) convertView.findViewById(R.id.my_download_list_item_file_date);
        TextView file_size = (TextView) convertView.findViewById(R.id.my_download_item_file_size);


        ImageCache.setSquareStringDefaultView("", download_image, downloadActivity);
        file_name.setText(myDownloadBean.getName());
        file_date.setText(myDownloadBean.getDate());
        file_size.setText(myDownloadBean.getLength());

        if (isShowAll) {
            mCheckBox.setVisibility(View.VISIBLE);
        } else {
            mCheckBox.setVisibility(View.GONE);
        }

        // The checked state is set on every bind, even while the box is hidden, so a recycled row
        // never carries over a previous item's tick.
        mCheckBox.setChecked(myDownloadBean.isCheck());
    }
}
