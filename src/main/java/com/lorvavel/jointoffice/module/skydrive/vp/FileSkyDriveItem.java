/*
 * View holder for one file row that inflates file_list_item and keeps references to the list's
 * presenter and fragment.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.skydrive.bean.FileListBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class FileSkyDriveItem extends BaseViewHolder<FileListBean> {

    private FileSkyDriveFragmentPresent presenter;
    private FileSkyDriveFragment fileSkyDriveFragment;

    public FileSkyDriveItem(ViewGroup parent, FileSkyDriveFragmentPresent presenter, FileSkyDriveFragment fileSkyDriveFragment) {
        super(parent, R.layout.file_list_item);
        // Binds against itemView, the row the super constructor inflated, so it has to come after
        // super.
        ButterKnife.bind(this, itemView);
        this.presenter=presenter;
        this.fileSkyDriveFragment=fileSkyDriveFragment;
    }

    @Override
    public void setData(FileListBean data) {
    }
}
