/*
 * Presents the team file list and runs the file operations for FileTeamActivity. onCreate must run
 * first, because it fills the injected fileAPI that every other method calls. onRefresh builds a
 * request from the view's folder id, sort and search type, unwraps the returned page's content
 * list, and hands that list to the list base class's refresh subscriber. Upload, new folder,
 * delete and team move each send one FileAPI request on SchedulerTransform and call
 * DialogUIUtils.dismssTie on every outcome; when oprationflag is false they show the server
 * message. On success they differ: reload, toast then reload, notify the view, or post an EventBus
 * event.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeletePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeleteResult;
import com.lorvavel.jointoffice.module.skydrive.bean.FileMovePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileMoveResult;
import com.lorvavel.jointoffice.module.skydrive.bean.FileNewBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileNewPara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileUploadResult;
import com.lorvavel.jointoffice.module.skydrive.bean.FilesMyOrShareOrTeamBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FilesMyOrShareOrTeamPara;
import com.lorvavel.jointoffice.module.skydrive.model.DaggerFileAPIModuleComponent;
import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.list.BeamListActivityPresenter;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Subscriber;
import rx.functions.Func1;

public class FileTeamActivityPresent extends BeamListActivityPresenter<FileTeamActivity, FilesMyOrShareOrTeamBean> {

    /**
     * Package-private so the injector in this package can assign it; stays null until onCreate has
     * run the component's inject.
     */
    @Inject
    FileAPI fileAPI;
    private static final String TAG = "FileTeamActivityPresent";

    @Override
    protected void onCreate(@NonNull FileTeamActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Runs after super.onCreate; the component is built with no modules set, and inject
        // assigns fileAPI, which every request method below dereferences.
        DaggerFileAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        try {

            // The folder id, sort and search type are read from the view on each call, so changing
            // those view fields and calling onRefresh reloads with the new values; the first two
            // arguments are always 0 and 20 here.
            FilesMyOrShareOrTeamPara filesMyPara = new FilesMyOrShareOrTeamPara(0,
                    20, getView().myFileId, getView().mySort, getView().searchType);
            fileAPI.getMyFile(filesMyPara)
                    .compose(new SchedulerTransform<>())
                    .map(new Func1() {
                        @Override
                        public Object call(Object pageUtil) {
                            return ((PageUtil<FilesMyOrShareOrTeamBean>) pageUtil).getContentlist();
                        }
                    })
                    .unsafeSubscribe(getRefreshSubscriber());
        } catch (Exception e) {
            // Catches only exceptions thrown while building and subscribing the chain, such as a
            // null fileAPI when onCreate has not run; failures of the request itself arrive
            // through the subscriber instead.
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    /**
     * 上传文件
     */
    public void uploadFiles(RequestBody requestBody) {
        try {
            // On a true oprationflag the whole list is reloaded through onRefresh rather than
            // adding the uploaded file locally; on false the server's message is shown as a toast.
            fileAPI.uploadFile(requestBody)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<FileUploadResult>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // Both this error path and the catch below call dismssTie first, so
                            // the dialog is closed on failure as well as on success.
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(FileUploadResult fileUploadResult) {
                            DialogUIUtils.dismssTie();
                            if (fileUploadResult.isOprationflag()) {
                                onRefresh();
                            } else {
                                DialogUIUtils.showToast(fileUploadResult.getMessage());
                            }

                        }
                    });

        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    /**
     * 文件新建文件夹
     */
    public void newFolder(final FileNewPara fileNewPara) {
        try {
            fileAPI.newFolder(fileNewPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<FileNewBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(FileNewBean fileNewBean) {
                            DialogUIUtils.dismssTie();
                            if (fileNewBean.isOprationflag()) {
                                // fileNewPara is final because this anonymous subscriber reads it:
                                // its folder name is the format argument for
                                // file_team_add_filename_success, and the toast is shown before
                                // the list reloads.
                                DialogUIUtils.showToast(String.format(getView().getString(R.string.file_team_add_filename_success), fileNewPara.getWenJianJiaName()));
                                onRefresh();
                            } else {
                                DialogUIUtils.showToast(fileNewBean.getMessage());
                            }

                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    /**
     * 文件删除
     */
    public void deleteFile(final List<FileDeletePara> fileDeletePara) {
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
                        public void onNext(FileDeleteResult fileNewBean) {
                            DialogUIUtils.dismssTie();
                            if (fileNewBean.isOprationflag()) {
                                // Unlike upload and new folder, success here does not call
                                // onRefresh; updating the screen is left to the view's setDelete.
                                // The whole list goes out in one request, so one flag covers every
                                // entry.
                                getView().setDelete();
                            } else {
                                DialogUIUtils.showToast(fileNewBean.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    /**
     * 团队文件移动
     */
    public void teamMove(final FileMovePara fileMovePara) {
        try {
            fileAPI.teamMove(fileMovePara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<FileMoveResult>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(FileMoveResult fileMoveResult) {
                            DialogUIUtils.dismssTie();
                            if (fileMoveResult.isOprationflag()) {//true表示移动成功
                                // Success calls exitTemporaryActivity and then
                                // cleanTemporaryActivity on the application singleton, then posts
                                // the plain string "fileteamactivitymovebrush" on the default
                                // EventBus; only subscribers taking that exact String react, and
                                // this presenter's list is not refreshed here.
                                MyApplication.getInstance().exitTemporaryActivity();
                                MyApplication.getInstance().cleanTemporaryActivity();
                                EventBus.getDefault().post("fileteamactivitymovebrush");
                            } else {
                                DialogUIUtils.showToast(fileMoveResult.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
