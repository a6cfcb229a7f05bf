/*
 * Fetches one page of work voice recordings through ContactsAPI and passes the result back to
 * WorkRecordingFragment. onCreate fills contactsAPI from a newly built Dagger component, so
 * getWorkVoiceList depends on onCreate having run first. Each request shows a loading dialog.
 * onNext, onError and a synchronously thrown exception each dismiss that dialog before calling
 * requestResult or requestFiled on the view.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.bean.WorkRecordingResult;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class WorkRecordingFragmentPresneter extends BeamBasePresenter<WorkRecordingFragment> {

    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull WorkRecordingFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerContactsAPIModuleComponent
                .builder()
                .build()
                .inject(this);
    }


    public void getWorkVoiceList(String id, int page) {
        try {
            // The page size is fixed at 10 rows, and page is the fragment's currentPage, which
            // counts from 0.
            WorkListPagePara workListPagePara = new WorkListPagePara(id, page, 10);
            DialogUIUtils.showTie(getView().getContext());
            contactsAPI.getWorkVoiceList(workListPagePara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<WorkRecordingResult>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            getView().requestFiled();
                            ExceptionSave.ExceptionAPI(getView().getContext(), e);
                        }

                        @Override
                        public void onNext(WorkRecordingResult workRecordingResult) {
                            DialogUIUtils.dismssTie();
                            getView().requestResult(workRecordingResult);
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
            getView().requestFiled();
        }
    }

}
