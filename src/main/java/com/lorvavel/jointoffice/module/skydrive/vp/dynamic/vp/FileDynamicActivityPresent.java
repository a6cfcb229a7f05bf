/*
 * Presenter that fetches one page of document activity, ten entries per page, and reports the
 * result to the activity. fileAPI is injected in onCreate, so getDynamic depends on that having
 * run. Each request shows a loading dialog, which is dismissed on every result path: onNext,
 * onError or the catch block. A null page is treated as a failure, so the activity always ends its
 * refresh.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDynamicBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDynamicPara;
import com.lorvavel.jointoffice.module.skydrive.model.DaggerFileAPIModuleComponent;
import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class FileDynamicActivityPresent extends BeamBasePresenter<FileDynamicActivity> {
    private static final String TAG = "FileDynamicActivityPresent";
    @Inject
    FileAPI fileAPI;

    @Override
    protected void onCreate(@NonNull FileDynamicActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Until this runs, fileAPI is null.
        DaggerFileAPIModuleComponent.builder().build().inject(this);
    }

    public void getDynamic(int currentPage) {
        try {
            DialogUIUtils.showTie(getView());
            // currentPage comes from the activity as the page index, and 10 is the page size.
            FileDynamicPara fileDynamicPara = new FileDynamicPara(currentPage, 10);
            // The result arrives in onNext and errors arrive in onError, and each one is forwarded
            // to the matching activity callback.
            fileAPI.getDynamic(fileDynamicPara).compose(new SchedulerTransform<>()).unsafeSubscribe(new Subscriber<PageUtil<FileDynamicBean>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView(), e);
                    getView().requestFailed();
                }

                @Override
                public void onNext(PageUtil<FileDynamicBean> fileDynamicBeanPageUtil) {
                    DialogUIUtils.dismssTie();
                    // A null page is reported as a failure so the activity still completes its
                    // pull-to-refresh.
                    if (fileDynamicBeanPageUtil != null) {
                        getView().requestSuccess(fileDynamicBeanPageUtil);
                    } else {
                        getView().requestFailed();
                    }
                }
            });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
            getView().requestFailed();
        }
    }
}
