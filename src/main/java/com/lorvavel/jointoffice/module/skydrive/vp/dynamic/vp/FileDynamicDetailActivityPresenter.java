/*
 * Supplies the file list for FileDynamicDetailActivity from data the activity already holds. The
 * activity calls setPartNos with the entry's files. onRefresh then pushes the stored
 * FileDynamicDetailBean through a BehaviorSubject into the base class's refresh subscriber, which
 * fills the adapter. onCreate creates the subject and injects fileAPI through a Dagger component.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDynamicBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDynamicDetailBean;
import com.lorvavel.jointoffice.module.skydrive.model.DaggerFileAPIModuleComponent;
import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;
import com.jude.beam.expansion.list.BeamListActivityPresenter;

import java.util.List;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

public class FileDynamicDetailActivityPresenter extends BeamListActivityPresenter<FileDynamicDetailActivity, FileDynamicBean.WenJianInfo> {
    private static final String TAG = "FileDynamicDetailActivityPresenter";

    @Inject
    FileAPI fileAPI;

    /**
     * The bean is created with the presenter, so getDetailBean never returns null. Its list stays
     * null until setPartNos is called.
     */
    private FileDynamicDetailBean detailBean = new FileDynamicDetailBean();
    //Presenter得到的结果
    private BehaviorSubject<FileDynamicDetailBean> subject;

    @Override
    protected void onCreate(@NonNull FileDynamicDetailActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        subject = BehaviorSubject.create();
        DaggerFileAPIModuleComponent.builder().build().inject(this);
    }

    public FileDynamicDetailBean getDetailBean() {
        return detailBean;
    }

    public void setPartNos(List<FileDynamicBean.WenJianInfo> partNos) {
        detailBean.setPartNos(partNos);
    }

    @Override
    public void onRefresh() {
        // With no list set, refresh emits nothing and the adapter is left as it was.
        if (detailBean.getPartNos() != null) {
            // Subscribing first and then emitting delivers detailBean to the refresh subscriber,
            // with the list pulled out by map.
            subject
                    .take(1)
                    .compose(new SchedulerTransform<>())
                    .map(FileDynamicDetailBean::getPartNos)
                    .unsafeSubscribe(getRefreshSubscriber());
            subject.onNext(detailBean);
        }
    }
}
