/*
 * Fetches one page of pictures for the fragment. onCreate injects contactsAPI through the Dagger
 * component, and getWorkPictureList needs that. Each call shows the tie dialog and subscribes to
 * the API observable through SchedulerTransform. onNext passes the result, null included, to
 * requestResult. onError or a thrown exception passes the error to ExceptionSave and then calls
 * requestFiled.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.bean.WorkPictureResult;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class WorkPictureFragmentPresneter extends BeamBasePresenter<WorkPictureFragment> {

    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull WorkPictureFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    //相关图片
    public void getWorkPictureList(String id, int page) {
        try {
            // The request holds the member id, the page counter that the fragment starts at 0, and
            // the fixed value 10.
            WorkListPagePara workListPagePara = new WorkListPagePara(id, page, 10);
            DialogUIUtils.showTie(getView().getContext());
            contactsAPI.getWorkPictureList(workListPagePara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<WorkPictureResult>() {
                        // Nothing is needed on completion, because the dialog is closed in onNext
                        // or onError.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getContext(), e);
                            getView().requestFiled();
                        }

                        @Override
                        public void onNext(WorkPictureResult workPictureResult) {
                            DialogUIUtils.dismssTie();
                            // A null result is passed through as well. In that case requestResult
                            // only ends the refresh and leaves paging unchanged.
                            getView().requestResult(workPictureResult);
                        }
                    });
        } catch (Exception e) {
            // Failures while building or subscribing end the same way as onError: the dialog is
            // closed, the error goes to ExceptionSave, and the refresh ends.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
            getView().requestFiled();
        }
    }

}
