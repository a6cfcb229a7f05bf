/*
 * Shows one tab's file list as a Beam list fragment whose presenter is
 * FileSkyDriveFragmentPresent. Each row is a FileSkyDriveItem that receives the presenter and this
 * fragment.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.view.ViewGroup;

import com.lorvavel.jointoffice.module.skydrive.bean.FileListBean;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;

@RequiresPresenter(FileSkyDriveFragmentPresent.class)
public class FileSkyDriveFragment extends BeamListFragment<FileSkyDriveFragmentPresent, FileListBean> {

    @Override
    public FileSkyDriveItem getViewHolder(ViewGroup parent, int viewType) {
        return new FileSkyDriveItem(parent,getPresenter(),this);
    }
    @Override
    public void showError(Throwable e) {
        super.showError(e);
    }

    @Override
    public ListConfig getConfig() {
        return super.getConfig().setLoadmoreAble(true)
                .setRefreshAble(true)
                .setNoMoreAble(true)
                .setContainerEmptyAble(true)
                .setErrorAble(true)
                .setErrorTouchToResumeAble(true);
    }
}
