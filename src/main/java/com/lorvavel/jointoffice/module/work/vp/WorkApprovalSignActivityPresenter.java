/*
 * Sends a work approval request body to the server through the injected MessageAPI and reports the
 * outcome to WorkApprovalSignActivity. onCreate must run first, because it fills messageAPI
 * through the Dagger component. workApproval then shows a loading dialog and subscribes to the
 * call. It hides the dialog on every exit path, then either hands a successful response to the
 * view or shows the server's message as a toast.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.module.work.model.DaggerWorkAPIModuleComponent;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Subscriber;

public class WorkApprovalSignActivityPresenter extends BeamBasePresenter<WorkApprovalSignActivity> {

    /**
     * Null until onCreate's inject call assigns it; workApproval dereferences it directly, so it
     * must not run before onCreate.
     */
    @Inject
    MessageAPI messageAPI;


    @Override
    protected void onCreate(@NonNull WorkApprovalSignActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        //在Mvp中以修饰符@Inject标注的都是使用dagger2注入
        DaggerWorkAPIModuleComponent.builder().build().inject(this);
    }

    public void workApproval(RequestBody requestBody) {
        try {
            DialogUIUtils.showTie(getView());
            // The SchedulerTransform is applied before subscribing. Anything thrown while building
            // or subscribing the call falls to the catch below, which dismisses the dialog and
            // reports the exception just as onError does.
            messageAPI.workApproval(requestBody).compose(new SchedulerTransform<BaseReturnMessage>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(), e);
                        }

                        @Override
                        public void onNext(BaseReturnMessage response) {
                            DialogUIUtils.dismssTie();
                            // A null response is ignored. Otherwise the operation flag decides
                            // between passing the response to the view's requestSuccess and
                            // toasting the returned message.
                            if (response != null) {
                                if (response.getOprationflag()) {
                                    getView().requestSuccess(response);
                                } else {
                                    DialogUIUtils.showToast(response.getMessage());
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
