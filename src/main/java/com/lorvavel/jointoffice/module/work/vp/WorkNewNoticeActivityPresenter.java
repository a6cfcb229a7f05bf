/*
 * Sends a RequestBody to WorkAPI.createWorkAnnouncement while a loading dialog is shown, and
 * reports the outcome to WorkNewNoticeActivity. A Dagger component fills workAPI in onCreate, so
 * onCreate must run before createWorkAnnouncement is called. The error callback, each reply and a
 * synchronous exception each dismiss the dialog before reporting.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.work.model.DaggerWorkAPIModuleComponent;
import com.lorvavel.jointoffice.module.work.model.WorkAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Subscriber;

public class WorkNewNoticeActivityPresenter extends BeamBasePresenter<WorkNewNoticeActivity> {

    @Inject
    WorkAPI workAPI;

    @Override
    protected void onCreate(@NonNull WorkNewNoticeActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection follows super.onCreate. Before it, workAPI is null, and a call to
        // createWorkAnnouncement would throw a NullPointerException that the catch block below
        // handles.
        DaggerWorkAPIModuleComponent.builder()
                .build().inject(this);
    }

    public void createWorkAnnouncement(RequestBody map) {
        try {
            DialogUIUtils.showTie(getView());
            workAPI.createWorkAnnouncement(map).
                    compose(new SchedulerTransform<BaseReturnMessage>()).unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView(), e);
                }

                @Override
                public void onNext(BaseReturnMessage baseReturnMessage) {
                    DialogUIUtils.dismssTie();
                    // Only a reply whose oprationflag is set reaches requestSuccess. On any other
                    // reply the server's message is shown as a toast.
                    if (baseReturnMessage.getOprationflag()) {
                        getView().requestSuccess(baseReturnMessage);
                    } else {
                        DialogUIUtils.showToast(baseReturnMessage.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
