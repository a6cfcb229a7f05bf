/*
 * Presenter for the work approval screen. It sends a request body to the server and reports the
 * outcome to the view. onCreate runs the base setup and then has a Dagger component fill workAPI.
 * createWorkApproval depends on that field, so it must not run before onCreate. A loading dialog
 * is shown, and then one of three things happens. A reply with the operation flag set leads to
 * requestSuccess. A reply without the flag leads to requestFile. A stream error or a synchronous
 * exception leads to ExceptionSave and then requestFile.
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

public class WorkApprovalActivityPresenter extends BeamBasePresenter<WorkApprovalActivity> {

    @Inject
    WorkAPI workAPI;

    @Override
    protected void onCreate(@NonNull WorkApprovalActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Until this line runs, workAPI is null.
        DaggerWorkAPIModuleComponent.builder().build().inject(this);
    }

    public void createWorkApproval(RequestBody body){
        try {
            DialogUIUtils.showTie(getView());
            workAPI.createWorkApproval(body)
                    .compose(new SchedulerTransform<BaseReturnMessage>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // onCompleted does nothing, so onError and onNext each close the
                            // dialog themselves.
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(), e);
                            getView().requestFile();
                        }

                        @Override
                        public void onNext(BaseReturnMessage msg) {
                            DialogUIUtils.dismssTie();
                            // A reply that arrives with the flag false is handled like an error,
                            // but it is not passed to ExceptionSave.
                            if(msg.getOprationflag()){
                                getView().requestSuccess(msg);
                            }else {
                                getView().requestFile();
                            }
                        }
                    });
        }catch (Exception e){
            // This handles exceptions thrown while building or subscribing, such as a null
            // workAPI. It uses the same steps as onError.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
            getView().requestFile();
        }
    }
}
