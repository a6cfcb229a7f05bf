/*
 * Presenter for FileDetailsActivity that sends file requests through an injected FileAPI: visit
 * posts a FileBrowseBean and downloadBlob posts a list of blob parameters. Each request is
 * composed with SchedulerTransform and subscribed to once. Failures delivered to the subscriber
 * and failures thrown while building the chain both go to ExceptionSave. fileAPI is set only in
 * onCreate, so either request must come after it.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.skydrive.bean.FileBlobUploadPara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileBrowseBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileVisiResult;
import com.lorvavel.jointoffice.module.skydrive.model.DaggerFileAPIModuleComponent;
import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * @描述 文档详情的Present
 */
public class FileDetailsActivityPresent extends BeamBasePresenter<FileDetailsActivity> {
    /**
     * Filled by the Dagger component in onCreate and null until then.
     */
    @Inject
    FileAPI fileAPI;
    private static final String TAG = "FileDetailsActivityPresent";

    @Override
    protected void onCreate(@NonNull FileDetailsActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection runs after super.onCreate and builds a fresh component each time, so every
        // presenter instance gets its own injection pass.
        DaggerFileAPIModuleComponent.builder().build().inject(this);
    }

    public void visit(FileBrowseBean fileBrowseBean) {
        try {
            fileAPI.visit(fileBrowseBean)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<FileVisiResult>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Asynchronous errors are reported with the view's base context, while
                            // the outer catch below passes the view itself.
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(FileVisiResult fileVisiResult) {
                            if (fileVisiResult.isOprationflag()) {

                            }
                        }
                    });
        } catch (Exception e) {
            // Catches only exceptions thrown synchronously while calling fileAPI.visit or setting
            // up the subscription, not ones delivered later to onError.
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }


    public void downloadBlob(List<FileBlobUploadPara> fileBlobUploadPara) {
        try {
            fileAPI.downloadBlob(fileBlobUploadPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            try {
                                // A toast with the server message appears only when the operation
                                // flag is true. A false flag stays silent, and any exception here
                                // is printed rather than passed on.
                                if (baseReturnMessage.getOprationflag()) {
                                    DialogUIUtils.showToast(baseReturnMessage.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
