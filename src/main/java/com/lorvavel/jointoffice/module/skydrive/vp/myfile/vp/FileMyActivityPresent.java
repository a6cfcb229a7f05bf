/*
 * Presenter for the personal file screen that sends list, delete, upload and move requests through
 * the injected FileAPI and reports the results to its FileMyActivity view. onCreate must run
 * before any request, since it fills fileAPI. Each request method builds an observable, applies
 * SchedulerTransform and subscribes with a callback that first dismisses the loading dialog. It
 * then calls a view method or shows the server's message as a toast. Errors delivered through
 * onError go to ExceptionSave, and so do exceptions caught while the chain is being built.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.myfile.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeletePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeleteResult;
import com.lorvavel.jointoffice.module.skydrive.bean.FileMovePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileMoveResult;
import com.lorvavel.jointoffice.module.skydrive.bean.FileUploadResult;
import com.lorvavel.jointoffice.module.skydrive.bean.FilesMyOrShareOrTeamBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FilesMyOrShareOrTeamPara;
import com.lorvavel.jointoffice.module.skydrive.model.DaggerFileAPIModuleComponent;
import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Subscriber;

public class FileMyActivityPresent extends BeamBasePresenter<FileMyActivity> {

    private static final String TAG = "FilesMyActivityPresent";

    /**
     * Filled in onCreate by the Dagger component; until then it is null, so a request method
     * called earlier throws inside its try and lands in that method's catch block.
     */
    @Inject
    FileAPI fileAPI;

    @Override
    protected void onCreate(@NonNull FileMyActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection has to follow super.onCreate and come before any request method uses fileAPI.
        DaggerFileAPIModuleComponent.builder().build().inject(this);
    }

    public void getMyFile(int page, String myFileId, String mySort, int searchType) {
        try {
            // Asks for a fixed page size of 10 items, so only the page number changes between
            // calls for successive pages.
            FilesMyOrShareOrTeamPara filesMyPara = new FilesMyOrShareOrTeamPara(page, 10, myFileId, mySort, searchType);
            fileAPI.getMyFile(filesMyPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<PageUtil<FilesMyOrShareOrTeamBean>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // Only the list request reports failure back to the view; delete,
                            // upload and move just log the error through ExceptionSave and dismiss
                            // the dialog.
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                            getView().requestFailed();
                        }

                        @Override
                        public void onNext(PageUtil<FilesMyOrShareOrTeamBean> filesMyOrShareOrTeamBeanPageUtil) {
                            DialogUIUtils.dismssTie();
                            // A null page is handled the same as a network error, so the view gets
                            // requestFailed rather than an empty success.
                            if (filesMyOrShareOrTeamBeanPageUtil != null) {
                                getView().requestSuccess(filesMyOrShareOrTeamBeanPageUtil);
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
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                        }

                        @Override
                        public void onNext(FileDeleteResult fileDeleteResult) {
                            DialogUIUtils.dismssTie();
                            // The result object carries a success flag. When the flag is false the
                            // server's message is shown as a toast and the view is not refreshed.
                            if (fileDeleteResult.isOprationflag()) {
                                getView().refreshHindViewSuccess();
                            } else {
                                DialogUIUtils.showToast(fileDeleteResult.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

    public void uploadFiles(RequestBody body) {
        try {
            fileAPI.uploadFile(body)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<FileUploadResult>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                        }

                        @Override
                        public void onNext(FileUploadResult fileUploadResult) {
                            DialogUIUtils.dismssTie();
                            // A successful upload reloads the whole list through refreshList,
                            // while a successful delete calls refreshHindViewSuccess instead.
                            if (fileUploadResult.isOprationflag()) {
                                getView().refreshList();
                            } else {
                                DialogUIUtils.showToast(fileUploadResult.getMessage());
                            }
                        }
                    });
        } catch (OutOfMemoryError oom){
            DialogUIUtils.dismssTie();
            DialogUIUtils.showToast("视频太大,无法上传");
        } catch (Exception e) {
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

    public void myMove(FileMovePara fileMovePara) {
        try {
            fileAPI.myMove(fileMovePara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<FileMoveResult>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                        }

                        @Override
                        public void onNext(FileMoveResult fileMoveResult) {
                            DialogUIUtils.dismssTie();
                            if (fileMoveResult.isOprationflag()) {
                                // After a successful move, the temporary activities are first
                                // exited and then cleared from the application's tracking. The
                                // fixed string event is posted last, so listeners on the default
                                // EventBus can reload their listing.
                                MyApplication.getInstance().exitTemporaryActivity();
                                MyApplication.getInstance().cleanTemporaryActivity();
                                EventBus.getDefault().post("file_my_activity_move_refresh");
                            } else {
                                DialogUIUtils.showToast(fileMoveResult.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

}
