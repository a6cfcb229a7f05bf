package com.lorvavel.jointoffice.module.skydrive.vp;

import com.lorvavel.jointoffice.module.skydrive.bean.FileListBean;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;

/**
 * @描述 网盘Fragment的Present
 */
public class FileSkyDriveFragmentPresent extends BeamListFragmentPresenter<FileSkyDriveFragment, FileListBean> {
}
