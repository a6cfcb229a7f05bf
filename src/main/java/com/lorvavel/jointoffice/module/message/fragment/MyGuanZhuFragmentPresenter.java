/*
 * Fetches one page of followed items for MyGuanZhuFragment and hands the result back to it.
 * onCreate keeps the fragment and injects workAPI through the Dagger component, so getWoGuanZhu
 * may only run after that. Each request shows a loading dialog, asks for the page with size 10,
 * and dismisses the dialog on completion or error.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.AllMessageListBean;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;
import com.lorvavel.jointoffice.module.work.model.DaggerWorkAPIModuleComponent;
import com.lorvavel.jointoffice.module.work.model.WorkAPI;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class MyGuanZhuFragmentPresenter extends BeamBasePresenter<MyGuanZhuFragment> {
    private MyGuanZhuFragment context;
    @Inject
    WorkAPI workAPI;

    @Override
    protected void onCreate(@NonNull MyGuanZhuFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        context = view;
        DaggerWorkAPIModuleComponent.builder().build().inject(this);
    }

    public void getWoGuanZhu(int page) {
        try {
            DialogUIUtils.showTie(context.getActivity());
            // The page index comes from the fragment's currentPage; 10 is the page size.
            WorkListPagePara listTypePara = new WorkListPagePara(page, 10);
            workAPI.getWoGuanZhu(listTypePara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<AllMessageListBean>() {

                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // Failures stop the list's refresh indicator without advancing the
                            // page counter, so the same page is requested next time.
                            context.requestFiled();
                        }

                        @Override
                        public void onNext(AllMessageListBean allMessageListBean) {
                            // A non-null page is appended by the fragment; a null one is handled
                            // like a failure.
                            if (allMessageListBean != null) {
                                context.showWoGuanZhu(allMessageListBean);
                            }else {
                                context.requestFiled();
                            }
                        }
                    });
        } catch (Exception e) {
            // An exception while building or subscribing gets the same cleanup as onError.
            DialogUIUtils.dismssTie();
            context.requestFiled();
        }
    }
}
