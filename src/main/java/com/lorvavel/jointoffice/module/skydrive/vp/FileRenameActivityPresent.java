/*
 * Sends the rename request for FileRenameActivity and handles the reply. onCreate injects fileAPI;
 * rename builds and subscribes the request and keeps its Subscription; onDestroy cancels that
 * subscription so no callback reaches a destroyed activity. On success, the new name and file ID
 * go back to the caller with RESULT_OK and the screen closes. On failure, the server message is
 * shown and the screen stays open.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.skydrive.bean.FileRenamePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileRenameResult;
import com.lorvavel.jointoffice.module.skydrive.model.DaggerFileAPIModuleComponent;
import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * 文件重命名业务逻辑层
 */

public class FileRenameActivityPresent extends BeamBasePresenter<FileRenameActivity> {
    private static final String TAG = "FileRenameActivityPresent";

    /**
     * Null until the injection in onCreate, so rename depends on onCreate having run.
     */
    @Inject
    FileAPI fileAPI;

    /**
     * Holds the subscription of the most recent rename call, which onDestroy cancels.
     */
    private Subscription renameSubscription;

    @Override
    protected void onCreate(@NonNull FileRenameActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerFileAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        // Stays null when rename was never called, hence the check.
        if (renameSubscription != null) {
            renameSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 重命名
     * @param fileRenamePara
     */
    public void rename(FileRenamePara fileRenamePara){
        try{
            // unsafeSubscribe returns the Subscription stored here; it does not wrap the
            // subscriber, so an exception thrown inside onNext is not redirected to onError.
            renameSubscription = fileAPI.rename(fileRenamePara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<FileRenameResult>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                        }

                        @Override
                        public void onNext(FileRenameResult fileRenameResult) {
                            DialogUIUtils.dismssTie();
                            if (fileRenameResult.isOprationflag()){
                                //@返回到上一个界面
                                Intent intent = new Intent();
                                // The extras come from the request parameters, not from the server
                                // reply, so "name" is the full name including its extension.
                                intent.putExtra("name",fileRenamePara.getWenJianJiaName());
                                intent.putExtra("id",fileRenamePara.getWenJianJiaId());
                                getView().setResult(Activity.RESULT_OK,intent);
                                getView().finish();
                            }else {
                                // Only the failure path shows the server message; success closes
                                // the screen without a toast.
                                DialogUIUtils.showToast(fileRenameResult.getMessage());
                            }
                        }
                    });
        }catch (Exception e){
            // Covers failures while building or subscribing the request, before any callback runs;
            // the activity itself is passed here, rather than its base context.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }
}
