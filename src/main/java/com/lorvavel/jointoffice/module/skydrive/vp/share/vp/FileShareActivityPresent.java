/*
 * Sends the file-sharing screen's requests through an injected FileAPI and hands the results back
 * to the view. onCreate must run before any request method, because it is where fileAPI gets
 * filled. Each request is composed with SchedulerTransform and subscribed with unsafeSubscribe.
 * Its callbacks first call DialogUIUtils.dismssTie, then either call a view method (refreshList,
 * requestSuccess, setDepartment and others) or show the server's message as a toast. Exceptions
 * thrown while a request is being built are caught and passed to ExceptionSave, the same as
 * network errors.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.share.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeletePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeleteResult;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDepartmentBean;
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
import com.jude.beam.expansion.BeamBasePresenter;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Subscriber;

public class FileShareActivityPresent extends BeamBasePresenter<FileShareActivity> {
    private static final String TAG = "FileShareActivityPresent";

    /**
     * Package-private so FileShareActivityPresent_MembersInjector can assign it directly; it stays
     * null until onCreate performs the injection.
     */
    @Inject
    FileAPI fileAPI;

    @Override
    protected void onCreate(@NonNull FileShareActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Runs after super.onCreate; a request method called before this point would dereference a
        // null fileAPI.
        DaggerFileAPIModuleComponent.builder().build().inject(this);
    }

    /**
     * 删除文件
     *
     * @param fileDeletePara
     */
    public void deleteFile(List<FileDeletePara> fileDeletePara) {
        try {
            // unsafeSubscribe skips RxJava's SafeSubscriber wrapper, so an exception thrown inside
            // onNext is not redirected to this subscriber's onError.
            fileAPI.deleteFile(fileDeletePara).compose(new SchedulerTransform<FileDeleteResult>()).unsafeSubscribe(new Subscriber<FileDeleteResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    // The error callback passes the base context, while the catch block below
                    // passes the view itself; both reach ExceptionSave as a Context.
                    ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                }

                @Override
                public void onNext(FileDeleteResult fileDeleteResult) {
                    DialogUIUtils.dismssTie();
                    // The server reports success through isOprationflag even on a normal response;
                    // when it is false, only the server message is toasted and the view is not
                    // refreshed.
                    if (fileDeleteResult.isOprationflag()) {
                        getView().refreshHindViewSuccess();
                    } else {
                        DialogUIUtils.showToast(fileDeleteResult.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // Reached only for exceptions thrown while building or subscribing the request, not
            // for errors delivered later to onError.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    public void uploadFiles(RequestBody body) {
        try {
            fileAPI.uploadFile(body).compose(new SchedulerTransform<FileUploadResult>()).unsafeSubscribe(new Subscriber<FileUploadResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                }

                @Override
                public void onNext(FileUploadResult fileUploadResult) {
                    DialogUIUtils.dismssTie();
                    // A successful upload reloads the list through refreshList; a failed flag
                    // leaves the list as it is.
                    if (fileUploadResult.isOprationflag()) {
                        getView().refreshList();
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

    public void shareMove(FileMovePara fileMovePara) {
        try {
            fileAPI.shareMove(fileMovePara).compose(new SchedulerTransform<FileMoveResult>()).unsafeSubscribe(new Subscriber<FileMoveResult>() {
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
                    // On success the temporary activities are exited and then cleaned, and a
                    // String event is posted. Any EventBus subscriber that handles String events
                    // receives it and has to compare the value to react.
                    if (fileMoveResult.isOprationflag()) {
                        MyApplication.getInstance().exitTemporaryActivity();
                        MyApplication.getInstance().cleanTemporaryActivity();
                        EventBus.getDefault().post("file_share_activity_move_refresh");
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

    public void getShareFile(int pageNum, String wenJianJiaId, String fileName, int type,boolean isMain) {
        try {
            // When isMain is false, a paged query of 10 items per page is sent through
            // fileAPI.getMyFile. For example, getShareFile(2, "abc", "x", 1, false) builds the
            // parameter (2, 10, "abc", "x", 1). When isMain is true, only fileName is sent,
            // through fileAPI.getShareFile.
            if (!isMain) {
                FilesMyOrShareOrTeamPara shareFilesPara = new FilesMyOrShareOrTeamPara(pageNum, 10, wenJianJiaId, fileName, type);
                getMyFile(shareFilesPara);
            } else {
                FilesMyOrShareOrTeamPara shareFilesPara = new FilesMyOrShareOrTeamPara(fileName);
                getMainList(shareFilesPara);
            }
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
            // Calls requestFailed here too, so a request that fails before it is sent reaches the
            // view the same way as one whose onError fires.
            getView().requestFailed();
        }
    }

    /**
     * Called only from getShareFile, whose try block covers any exception this call throws
     * synchronously.
     */
    private void getMyFile(FilesMyOrShareOrTeamPara shareFilesPara) {
        fileAPI.getMyFile(shareFilesPara).compose(new SchedulerTransform<PageUtil<FilesMyOrShareOrTeamBean>>()).unsafeSubscribe(new Subscriber<PageUtil<FilesMyOrShareOrTeamBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                DialogUIUtils.dismssTie();
                ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                // requestFailed is called on both a network error and a null page, so the view
                // gets exactly one of requestSuccess or requestFailed for each response.
                getView().requestFailed();
            }

            @Override
            public void onNext(PageUtil<FilesMyOrShareOrTeamBean> shareFilesBeanPageUtil) {
                DialogUIUtils.dismssTie();
                if (shareFilesBeanPageUtil != null) {
                    getView().requestSuccess(shareFilesBeanPageUtil);
                } else {
                    getView().requestFailed();
                }
            }
        });
    }


    /**
     * Differs from getMyFile only in the endpoint; its parameter carries just the file name, with
     * no page number, page size, folder id or type.
     */
    private void getMainList(FilesMyOrShareOrTeamPara shareFilesPara) {
        fileAPI.getShareFile(shareFilesPara).compose(new SchedulerTransform<PageUtil<FilesMyOrShareOrTeamBean>>()).unsafeSubscribe(new Subscriber<PageUtil<FilesMyOrShareOrTeamBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                DialogUIUtils.dismssTie();
                ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                getView().requestFailed();
            }

            @Override
            public void onNext(PageUtil<FilesMyOrShareOrTeamBean> shareFilesBeanPageUtil) {
                DialogUIUtils.dismssTie();
                if (shareFilesBeanPageUtil != null) {
                    getView().requestSuccess(shareFilesBeanPageUtil);
                } else {
                    getView().requestFailed();
                }
            }
        });
    }

    /**
     * The parameter is final because the anonymous subscriber reads getWenJianJiaName from it to
     * fill the file_share_add_filename_success format string.
     */
    public void newFolder(final FileNewPara fileNewPara) {
        try {
            fileAPI.newFolder(fileNewPara).compose(new SchedulerTransform<FileNewBean>()).unsafeSubscribe(new Subscriber<FileNewBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView().getBaseContext(), throwable);
                }

                @Override
                public void onNext(FileNewBean fileNewBean) {
                    DialogUIUtils.dismssTie();
                    // A null response only calls dismssTie; it shows no toast and does not
                    // refresh.
                    if (fileNewBean != null) {
                        if (fileNewBean.isOprationflag()) {
                            DialogUIUtils.showToast(String.format(getView().getString(R.string.file_share_add_filename_success), fileNewPara.getWenJianJiaName()));
                            getView().refreshList();
                        } else {
                            DialogUIUtils.showToast(fileNewBean.getMessage());
                        }
                    }
                }
            });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    /**
     * Takes no arguments and hands the view the department list from the returned page.
     */
    public void getDepartment() {
        try {
            fileAPI.getDepartment().compose(new SchedulerTransform<PageUtil<FileDepartmentBean>>()).unsafeSubscribe(new Subscriber<PageUtil<FileDepartmentBean>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView().getBaseContext(), throwable);
                }

                @Override
                public void onNext(PageUtil<FileDepartmentBean> fileDepartmentBean) {
                    DialogUIUtils.dismssTie();
                    // A null page, a null content list and an empty content list all lead to the
                    // file_share_no_department toast; only a list with at least one entry reaches
                    // setDepartment.
                    if (fileDepartmentBean != null && fileDepartmentBean.getContentlist() != null && fileDepartmentBean.getContentlist().size() != 0) {
                        getView().setDepartment(fileDepartmentBean.getContentlist());
                    } else {
                        DialogUIUtils.showToast(R.string.file_share_no_department);
                    }
                }
            });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
