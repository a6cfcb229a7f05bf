package com.lorvavel.jointoffice.module.skydrive.vp;

import com.lorvavel.jointoffice.module.skydrive.bean.FileListBean;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;

/**
 * @描述 文件列表Fragment的Present
 */
public class FileListFragmentPresent extends BeamListFragmentPresenter<FileListFragment, FileListBean> {
}
