/*
 * Paged list of FileListBean rows driven by FileListFragmentPresent, with refresh, load-more, a
 * no-more footer, and empty and error views enabled.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.view.ViewGroup;

import com.lorvavel.jointoffice.module.skydrive.bean.FileListBean;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * @描述 文件列表的Fragment
 */
@RequiresPresenter(FileListFragmentPresent.class)
public class FileListFragment extends BeamListFragment<FileListFragmentPresent, FileListBean> {
        @Override
    public BaseViewHolder<FileListBean> getViewHolder(ViewGroup parent, int viewType) {
        // Each call makes a new FileListItem that holds the fragment's presenter and the fragment
        // itself; viewType is not used.
        return new FileListItem(parent, getPresenter(), this);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
    }

    @Override
    public ListConfig getConfig() {
        // Starts from the base list config and switches each of these options on top of it.
        return super.getConfig()
                .setLoadmoreAble(true)
                .setRefreshAble(true)
                .setNoMoreAble(true)
                .setContainerEmptyAble(true)
                .setErrorAble(true)
                .setErrorTouchToResumeAble(true);
    }
}
