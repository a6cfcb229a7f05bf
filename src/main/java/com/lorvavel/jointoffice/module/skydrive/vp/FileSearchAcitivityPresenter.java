/*
 * Runs the file search for FileSearchAcitivity. GetAllList shows a loading dialog, asks FileAPI
 * for matching entries and passes any non-null reply to the view's setListData. fileAPI is filled
 * by the Dagger component in onCreate, so GetAllList needs onCreate to have run. The latest
 * subscription is kept so that onDestroy can cancel it.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.skydrive.bean.GetAllListBean;
import com.lorvavel.jointoffice.module.skydrive.bean.GetAllListPara;
import com.lorvavel.jointoffice.module.skydrive.model.DaggerFileAPIModuleComponent;
import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class FileSearchAcitivityPresenter extends BeamBasePresenter<FileSearchAcitivity> {

    @Inject
    FileAPI fileAPI;

    /**
     * Holds only the subscription of the most recent GetAllList call.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(@NonNull FileSearchAcitivity view, Bundle savedState) {
        super.onCreate(view, savedState);

        DaggerFileAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        // Stays null if no search was ever started.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }


    public void GetAllList(int page,int count,String name){
        DialogUIUtils.showTie(getView());
        GetAllListPara getAllListPara = new GetAllListPara(page,count,name);
        try {
            // unsafeSubscribe skips RxJava's safe subscriber wrapper, so an exception thrown
            // inside these callbacks is not routed to onError.
            subscription = fileAPI.GetAllList(getAllListPara).
                    compose(new SchedulerTransform<GetAllListBean>())
                    .unsafeSubscribe(new Subscriber<GetAllListBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure is shown as a not-found toast, the dialog is closed and
                            // the error goes to ExceptionSave along with the view's base context.
                            DialogUIUtils.showToast("文件未搜到,请重新确认");
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(GetAllListBean getAllListBean) {
                            // The dialog is dismissed here as well as in onCompleted and onError,
                            // so it closes whichever callback comes first.
                            DialogUIUtils.dismssTie();
                            if (getAllListBean != null){
                                getView().setListData(getAllListBean);
                            }
                        }
                    });
        }catch (Exception e){
            // Handles exceptions thrown synchronously while building or subscribing the request;
            // here the view itself is passed as the context.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
