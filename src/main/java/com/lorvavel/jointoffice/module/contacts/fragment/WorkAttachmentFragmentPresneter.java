/*
 * Fetches one page of attachments for the fragment. onCreate builds the Dagger component and
 * injects contactsAPI, so getWorkDocAnnexList depends on onCreate having run. Each call shows the
 * tie dialog and subscribes to the API observable through SchedulerTransform. A non-null result
 * goes to requestResult. A null result, an onError signal or a thrown exception goes to
 * requestFiled, and errors are first passed to ExceptionSave.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.bean.WorkAttachmentResult;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class WorkAttachmentFragmentPresneter extends BeamBasePresenter<WorkAttachmentFragment> {

    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull WorkAttachmentFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    //相关文件
    public void getWorkDocAnnexList(String id, int page) {
        try {
            // The request carries the member id, the page counter that the fragment starts at 0,
            // and the fixed value 10.
            WorkListPagePara workListPagePara = new WorkListPagePara(id, page, 10);
            DialogUIUtils.showTie(getView().getContext());
            contactsAPI.getWorkDocAnnexList(workListPagePara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<WorkAttachmentResult>() {
                        // Nothing is left to do on completion, because the dialog is already
                        // dismissed in onNext or onError.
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
                        public void onNext(WorkAttachmentResult workAttachmentResult) {
                            DialogUIUtils.dismssTie();
                            if (workAttachmentResult != null)
                                getView().requestResult(workAttachmentResult);
                            else
                                getView().requestFiled();
                        }
                    });
        } catch (Exception e) {
            // This covers failures while building or subscribing. The dialog opened above is
            // closed, and the fragment's refresh ends the same way as in onError.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
            getView().requestFiled();
        }
    }
}
