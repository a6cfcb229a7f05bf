/*
 * Sends a new work share to the server for WorkNewShareActivity and reports the result back to
 * that screen. onCreate fills workAPI through a Dagger component, so createWorkShare can only
 * reach the server after onCreate has run. createWorkShare opens a dialog with showTie, posts the
 * request body through SchedulerTransform, and closes the dialog on both the result path and the
 * error path. It calls requestSuccess only when the operation flag is true.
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

public class WorkNewShareActivityPresenter extends BeamBasePresenter<WorkNewShareActivity> {

    /**
     * Package-private so the MembersInjector in the same package can assign it directly; it stays
     * null until onCreate injects it.
     */
    @Inject
    WorkAPI workAPI;

    @Override
    protected void onCreate(@NonNull WorkNewShareActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerWorkAPIModuleComponent.builder().build().inject(this);
    }

    public void createWorkShare(RequestBody paramsRequest) {
        try {
            DialogUIUtils.showTie(getView());
            workAPI.createWorkShare(paramsRequest)
                    .compose(new SchedulerTransform<BaseReturnMessage>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        // onCompleted does nothing because onNext and onError each close the
                        // dialog themselves.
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
                            DialogUIUtils.dismssTie();;
                            // On a false operation flag the server's message is shown as a toast.
                            if (baseReturnMessage.getOprationflag()) {
                                getView().requestSuccess(baseReturnMessage);
                            } else {
                                DialogUIUtils.showToast(baseReturnMessage.getMessage());
                            }
                        }
                    });
        }catch (Exception e){
            // A synchronous failure, such as a null workAPI before onCreate, takes the same path
            // as onError: the dialog is closed and the exception goes to
            // ExceptionSave.ExceptionAPI.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

}
