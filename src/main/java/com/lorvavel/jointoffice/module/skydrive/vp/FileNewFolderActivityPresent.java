/*
 * Sends the new-folder request for FileNewFolderActivity and reacts to the server's answer.
 * onCreate injects fileAPI through the Dagger component, and newFolder then uses it to build the
 * request observable. The subscriber dismisses the loading dialog the activity opened and shows
 * the server message. When the operation flag is set, it returns RESULT_OK to the caller and
 * closes the screen. Errors are handed to ExceptionSave.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.skydrive.bean.FileNewBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileNewPara;
import com.lorvavel.jointoffice.module.skydrive.model.DaggerFileAPIModuleComponent;
import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 文件夹新建业务逻辑层
 */

public class FileNewFolderActivityPresent extends BeamBasePresenter<FileNewFolderActivity> {
    private static final String TAG = "FileNewFolderActivityPresent";

    /**
     * Null until onCreate runs the injection, so newFolder must not be called before that.
     */
    @Inject
    FileAPI fileAPI;

    @Override
    protected void onCreate(@NonNull FileNewFolderActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerFileAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    /**
     * 新建文件夹
     *
     * @param fileNewPara
     */
    public void newFolder(FileNewPara fileNewPara) {
        try{
            fileAPI.newFolder(fileNewPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<FileNewBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                        }

                        @Override
                        public void onNext(FileNewBean fileNewBean) {
                            DialogUIUtils.dismssTie();
                            // The message is shown whether or not the operation succeeded; on
                            // failure the screen stays open so the user can try again.
                            DialogUIUtils.showToast(fileNewBean.getMessage());
                            if (fileNewBean.isOprationflag()){
                                //@成功返回上一个界面
                                Intent intent = new Intent();
                                // The caller receives the extra IsSuccess with the string value
                                // "1" together with RESULT_OK.
                                intent.putExtra("IsSuccess","1");
                                getView().setResult(Activity.RESULT_OK,intent);
                                getView().finish();
                            }
                        }
                    });
        }catch (Exception e){
            // Catches exceptions thrown while building or subscribing the request, before any
            // callback runs. This branch passes the activity itself, while onError passes its base
            // context.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

}
