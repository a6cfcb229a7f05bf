/*
 * Presenter for FileAttributeActivity that sends the file count and delete requests through an
 * injected FileAPI. onCreate injects fileAPI, so neither request method may be called before it.
 * Each request is composed with SchedulerTransform and subscribed once. On success and on failure,
 * the subscriber first closes the progress dialog the activity opened, then either updates the
 * view or reports the error.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.skydrive.bean.FileAttributeCountBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileAttributeCountPara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeletePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeleteResult;
import com.lorvavel.jointoffice.module.skydrive.model.DaggerFileAPIModuleComponent;
import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class FileAttributeActivityPresent extends BeamBasePresenter<FileAttributeActivity> {
    private static final String TAG = "FileAttributeActivityPresent";

    @Inject
    FileAPI fileAPI;

    @Override
    protected void onCreate(@NonNull FileAttributeActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Without this injection fileAPI stays null, and both request methods would end in their
        // catch blocks.
        DaggerFileAPIModuleComponent.builder().build().inject(this);
    }

    public void attributeCount(FileAttributeCountPara fileAttributeCountPara) {
        try {
            fileAPI.attributeCount(fileAttributeCountPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<FileAttributeCountBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // Errors delivered through the stream are reported with the view's
                            // base context, while exceptions thrown while building or subscribing
                            // fall to the catch below.
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(FileAttributeCountBean fileAttributeCountBean) {
                            DialogUIUtils.dismssTie();
                            // A null response still closes the dialog but leaves the labels
                            // unchanged.
                            if (fileAttributeCountBean != null) {
                                getView().setData(fileAttributeCountBean);
                            }
                        }
                    });
        } catch (Exception e) {
            // The dialog is closed here too; otherwise a request that failed before subscribing
            // would leave it open.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    /**
     * Sends the given list in one request; the activity passes a single entry.
     */
    public void deleteFile(List<FileDeletePara> fileDeletePara) {
        try {
            fileAPI.deleteFile(fileDeletePara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<FileDeleteResult>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(FileDeleteResult deleteResult) {
                            DialogUIUtils.dismssTie();
                            // The result flag decides the outcome. On success an event string is
                            // posted so subscribers can refresh, and the activity finishes. On
                            // failure the result's message is shown and the screen stays open.
                            if (deleteResult.isOprationflag()) {
                                EventBus.getDefault().post("file_share_activity_move_refresh");
                                getView().finish();
                            } else {
                                DialogUIUtils.showToast(deleteResult.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
