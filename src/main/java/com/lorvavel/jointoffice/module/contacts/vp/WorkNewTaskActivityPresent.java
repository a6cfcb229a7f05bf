/*
 * Presenter for WorkNewTaskActivity that sends a new work task to the server and reports the
 * outcome to the view. onCreate injects contactsAPI, which createWorkTask needs, so it must run
 * first. createWorkTask shows a loading dialog and subscribes to the API call. On an error, a
 * reply, or an exception thrown while setting up the call, it dismisses the dialog and then
 * reports through ExceptionSave, passes the reply to the view, or toasts the server's message.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.work.vp.WorkNewTaskActivity;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Subscriber;

/**
 * 工作新建任务
 */
public class WorkNewTaskActivityPresent extends BeamBasePresenter<WorkNewTaskActivity> {

    //注入service
    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull WorkNewTaskActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Fills contactsAPI; until this has run the field is null and createWorkTask cannot make
        // its call.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    /**
     * 发布工作任务
     */
    public void createWorkTask(RequestBody requestBody){
        try {
            // The dialog is shown before the request starts and is dismissed in onError, onNext
            // and the catch block; onCompleted leaves it as it is.
            DialogUIUtils.showTie(getView());
            contactsAPI.createWorkTask(requestBody)
                    .compose(new SchedulerTransform<BaseReturnMessage>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(),e);
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            DialogUIUtils.dismssTie();
                            // Only a true flag reaches the view; on a false flag the server's
                            // message is shown as a toast.
                            if(baseReturnMessage.getOprationflag()==true){
                                getView().requestSuccess(baseReturnMessage);
                            }else {
                                DialogUIUtils.showToast(baseReturnMessage.getMessage());
                            }
                        }
                    });

        }catch (Exception e){
            // This catch only sees exceptions thrown while building or subscribing to the call;
            // failures of the request itself arrive through onError.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }

    }
}
