/*
 * Presenter for MyDownloadActivity that fetches one page of download entries and deletes selected
 * entries through an injected MyAPI. onCreate must run before either request method, because it is
 * what fills myAPI through the Dagger component. Each request shows a loading dialog, runs the API
 * observable through SchedulerTransform and reports back to the view. The view gets setListData or
 * requestSuccess when a call succeeds. On an error, or an exception while the call is being built,
 * the view gets requestFiled with the request-failed string, and the exception goes to
 * ExceptionSave.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.my.bean.MyDownloadBeanList;
import com.lorvavel.jointoffice.module.my.bean.MyDownloadPara;
import com.lorvavel.jointoffice.module.my.model.DaggerMyAPIModuleComponent;
import com.lorvavel.jointoffice.module.my.model.MyAPI;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class MyDownloadActivityPresent extends BeamBasePresenter<MyDownloadActivity> {

    /**
     * Left package-private so the generated MyDownloadActivityPresent_MembersInjector can assign
     * it; it stays null until onCreate injects it.
     */
    @Inject
    MyAPI myAPI;

    @Override
    protected void onCreate(@NonNull MyDownloadActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection runs after super.onCreate, so myAPI is only usable once the presenter has been
        // created.
        DaggerMyAPIModuleComponent.builder()
                .build()
                .inject(this);

    }

    public void getDownloadBlobList(int pageno){
        try {
            // Page size is fixed at 10, so the view only chooses which page number to ask for.
            WorkListPagePara workListPagePara = new WorkListPagePara(pageno,10);
            // The dialog is shown before subscribing, so each completion, error and catch path
            // below dismisses it.
            DialogUIUtils.showTie(getView());
            myAPI.getDownloadBlobList(workListPagePara).compose(new SchedulerTransform<>()).unsafeSubscribe(new Subscriber<MyDownloadBeanList>() {
                @Override
                public void onCompleted() {
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                    getView().requestFiled(getView().getResources().getString(R.string.string_request_filed));
                }

                @Override
                public void onNext(MyDownloadBeanList downloadBeanList) {
                    DialogUIUtils.dismssTie();
                    // A null wrapper or null content list is silently ignored: the view keeps its
                    // current data and no failure message is shown.
                    if (downloadBeanList!=null&&downloadBeanList.getContentlist()!=null){
                        getView().setListData(downloadBeanList);
                    }
                }
            });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            getView().requestFiled(getView().getResources().getString(R.string.string_request_filed));
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

    public void deleteDownloadBlobList(List<MyDownloadPara> myDownloadParas){
        try {
            DialogUIUtils.showTie(getView());
            // The whole list of parameters goes to the server in a single delete request.
            myAPI.deleteDownloadBlobList(myDownloadParas).compose(new SchedulerTransform<>()).unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                @Override
                public void onCompleted() {
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                    getView().requestFiled(getView().getResources().getString(R.string.string_request_filed));
                }

                @Override
                public void onNext(BaseReturnMessage baseReturnMessage) {
                    DialogUIUtils.dismssTie();
                    // A null reply produces no feedback at all, and a reply whose operation flag
                    // is false shows the generic failure string rather than the server's message.
                    if (baseReturnMessage!=null){
                        if (baseReturnMessage.getOprationflag()){
                            getView().requestSuccess(baseReturnMessage.getMessage());
                        }else {
                            getView().requestFiled(getView().getResources().getString(R.string.string_request_filed));
                        }
                    }
                }
            });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            getView().requestFiled(getView().getResources().getString(R.string.string_request_filed));
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

}
