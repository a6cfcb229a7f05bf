/*
 * Loads the recent-files page for FileLatelyUseActivity and reports back through its
 * requestSuccess or requestFailed. onCreate fills fileAPI through the Dagger component, and that
 * has to happen before getLatelyFile is called. getLatelyFile shows a loading dialog, subscribes
 * to the API through SchedulerTransform, and closes the dialog on either outcome before touching
 * the view.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.latelyuse.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.skydrive.bean.FileLatelyBean;
import com.lorvavel.jointoffice.module.skydrive.model.DaggerFileAPIModuleComponent;
import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class FileLatelyUseActivityPresent extends BeamBasePresenter<FileLatelyUseActivity> {

    private static final String TAG = FileLatelyUseActivityPresent.class.getSimpleName();

    @Inject
    FileAPI fileAPI;

    @Override
    protected void onCreate(@NonNull FileLatelyUseActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Builds a new component for this presenter and fills the @Inject field fileAPI from it.
        DaggerFileAPIModuleComponent.builder().build().inject(this);
    }

    public void getLatelyFile() {
        try {

            // The loading dialog is dismissed again in onNext, in onError and in the catch block
            // below.
            DialogUIUtils.showTie(getView());

            fileAPI.getLatelyFile()
                    .compose(new SchedulerTransform<>())
                    .subscribe(new Subscriber<PageUtil<FileLatelyBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // The dialog is closed before this check so it does not stay up when
                            // the activity is already gone; with no view there is nothing to
                            // report to.
                            if (getView() == null) {
                                return;
                            }
                            ExceptionSave.ExceptionAPI(getView(),e);
                            getView().requestFailed();
                        }

                        @Override
                        public void onNext(PageUtil<FileLatelyBean> fileLatelyBeanPageUtil) {
                            DialogUIUtils.dismssTie();
                            if (getView() == null) {
                                return;
                            }
                            // A null page is reported the same way as a failed request.
                            if (fileLatelyBeanPageUtil != null) {
                                getView().requestSuccess(fileLatelyBeanPageUtil);
                            } else {
                                getView().requestFailed();
                            }

                        }
                    });
        } catch (Exception e) {
            // This branch handles exceptions thrown while the request is being set up, not errors
            // delivered through onError.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
            getView().requestFailed();
        }
    }
}
