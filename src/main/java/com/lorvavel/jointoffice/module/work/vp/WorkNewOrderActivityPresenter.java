/*
 * getWorkOrder sends a RequestBody through WorkAPI.createWorkOrder behind a loading dialog and
 * passes the result to WorkNewOrderActivity. A Dagger component sets workAPI in onCreate, which
 * has to run before getWorkOrder. The dialog is dismissed in onError, in onNext and in the catch
 * block, each time before the view or ExceptionSave hears of the outcome.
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

public class WorkNewOrderActivityPresenter extends BeamBasePresenter<WorkNewOrderActivity> {

    @Inject
    WorkAPI workAPI;

    @Override
    protected void onCreate(@NonNull WorkNewOrderActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Because injection follows super.onCreate, workAPI is set once the presenter is attached.
        // A call made earlier meets a null workAPI, and the resulting exception lands in the catch
        // block.
        DaggerWorkAPIModuleComponent.builder()
                .build().inject(this);
    }

    public void getWorkOrder(RequestBody map) {
        try {
            DialogUIUtils.showTie(getView());
            workAPI.createWorkOrder(map).
                    compose(new SchedulerTransform<BaseReturnMessage>()).unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Errors from the request stream arrive here asynchronously, outside the try
                    // block, so this callback needs its own dialog dismissal.
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView(), e);
                }

                @Override
                public void onNext(BaseReturnMessage baseReturnMessage) {
                    DialogUIUtils.dismssTie();
                    // requestSuccess runs only when oprationflag is set. Otherwise the server's
                    // message is shown as a toast.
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
