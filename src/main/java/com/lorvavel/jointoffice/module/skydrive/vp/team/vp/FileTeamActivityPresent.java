/*
 * Presents the team file screen: it sends list, batch-delete, upload and move requests through the
 * injected FileAPI and reports each outcome to the FileTeamActivity view. onCreate must run first,
 * because it fills fileAPI through the Dagger component and every request method calls that field.
 * Each request is composed with SchedulerTransform and subscribed, and every error, result and
 * catch path calls DialogUIUtils.dismssTie before reporting. List results go to requestSuccess or
 * requestFailed, delete and upload successes ask the view to refreshList, and a successful move
 * closes temporary activities and broadcasts a refresh string over EventBus.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.team.vp;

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

public class FileTeamActivityPresent extends BeamBasePresenter<FileTeamActivity> {
    private static final String TAG = FileTeamActivityPresent.class.getSimpleName();
    //请求数据
    @Inject
    FileAPI fileAPI;

    @Override
    protected void onCreate(@NonNull FileTeamActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection runs after super.onCreate and fills the @Inject fileAPI field; until this line
        // runs, that field is null.
        DaggerFileAPIModuleComponent.builder().build().inject(this);
    }

    /**
     * 请求网盘文件列表
     * @param page 页面
     * @param myFileId 文件ID
     * @param mySort 排序
     * @param searchType 搜索类型
     */
    public void getMyFile(int page ,String myFileId,String mySort,int searchType){
        try {
            // The second constructor argument is fixed at 10 for every list request, while page,
            // folder id, sort and search type are passed through unchanged.
            FilesMyOrShareOrTeamPara filesMyPara= new FilesMyOrShareOrTeamPara(page, 10, myFileId,mySort,searchType);
            // In RxJava 1, unsafeSubscribe does not wrap the subscriber, so an exception thrown
            // inside onNext is not redirected to onError.
            fileAPI.getMyFile(filesMyPara).compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<PageUtil<FilesMyOrShareOrTeamBean>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // Errors are reported with the view's base context, and then
                            // requestFailed lets the view end its loading state.
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                            getView().requestFailed();
                        }

                        @Override
                        public void onNext(PageUtil<FilesMyOrShareOrTeamBean> filesMyOrShareOrTeamBeanPageUtil) {
                            DialogUIUtils.dismssTie();
                            // A null page is handled like a failure, so each response reaches the
                            // view as exactly one of requestSuccess or requestFailed.
                            if(filesMyOrShareOrTeamBeanPageUtil!=null){
                                getView().requestSuccess(filesMyOrShareOrTeamBeanPageUtil);
                            }else {
                                getView().requestFailed();
                            }
                        }
                    });
        }catch (Exception e){
            // Catches exceptions thrown synchronously while the request is built or subscribed;
            // here the view itself is passed as the context.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
            getView().requestFailed();
        }
    }

    /**
     * 批量删除文件
     * @param fileDeletePara
     */
    public void deleteFile(List<FileDeletePara> fileDeletePara){
        try {
            // The whole list goes out in one call, so the server answers the batch with a single
            // FileDeleteResult.
            fileAPI.deleteFile(fileDeletePara).compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<FileDeleteResult>() {
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // Unlike getMyFile, a failure here only reports the error and gives
                            // the view no failure callback.
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }
                        @Override
                        public void onNext(FileDeleteResult fileDeleteResult) {
                            DialogUIUtils.dismssTie();
                            // oprationflag decides the outcome: true reloads the list through the
                            // view, false shows the server's message as a toast.
                            if(fileDeleteResult.isOprationflag()){
                                getView().refreshList();
                            }else {
                                DialogUIUtils.showToast(fileDeleteResult.getMessage());
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

    /**
     * 保存上传文件
     * @param requestBody
     */
    public void uploadFiles(RequestBody requestBody) {
        try {
            // The caller builds the RequestBody; it is handed to uploadFile as is.
            fileAPI.uploadFile(requestBody).compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<FileUploadResult>() {
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(FileUploadResult responseBody) {
                            DialogUIUtils.dismssTie();
                            // Same outcome rule as deleteFile: a true flag refreshes the list,
                            // otherwise the server message is toasted.
                            if(responseBody.isOprationflag()){
                                getView().refreshList();
                            }else {
                                DialogUIUtils.showToast(responseBody.getMessage());
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

    /**
     * 团队移动文件或文件夹
     * @param fileMovePara
     */
    public void teamMove(FileMovePara fileMovePara){
        try {
            fileAPI.teamMove(fileMovePara).compose(new SchedulerTransform<>())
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
                            if(fileMoveResult.isOprationflag()){
                                // On success, the application singleton first exits the activities
                                // it tracks as temporary and then clears that record.
                                MyApplication.getInstance().exitTemporaryActivity();
                                MyApplication.getInstance().cleanTemporaryActivity();
                                // The event is a plain String, so subscribers recognise it by
                                // comparing this exact value and then reload.
                                EventBus.getDefault().post("file_team_activity_move_refresh");
                            }else {
                                DialogUIUtils.showToast(fileMoveResult.getMessage());
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }
}
