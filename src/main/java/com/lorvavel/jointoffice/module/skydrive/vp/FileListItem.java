/*
 * Row holder for the file list that inflates file_list_item inside the given parent and keeps the
 * fragment's presenter and the fragment for later use.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.skydrive.bean.FileListBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * @描述 文件列表的Item
 */
public class FileListItem extends BaseViewHolder<FileListBean> {

    private FileListFragmentPresent presenter;
    private FileListFragment fileListFragment;

    public FileListItem(ViewGroup parent, FileListFragmentPresent presenter, FileListFragment fileListFragment) {
        super(parent, R.layout.file_list_item);
        // Binding uses itemView, which exists only after super has inflated the layout.
        ButterKnife.bind(this, itemView);
        this.presenter = presenter;
        this.fileListFragment = fileListFragment;
    }

    @Override
    public void setData(FileListBean emailInboxBean) {

    }
}
