/*
 * Sends the loss request built by ReportTheLossOperationActivity to LoginAPI, then turns the
 * answer into navigation or a toast. onCreate injects loginAPI through the Dagger component before
 * loss can use it. Every outcome calls dismssTie, pairing with the showTie call the activity makes
 * just before loss.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.login.beam.LossBean;
import com.lorvavel.jointoffice.module.login.beam.LossPara;
import com.lorvavel.jointoffice.module.login.model.DaggerLoginAPIModuleComponent;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class ReportTheLossOperationPresenter extends BeamBasePresenter<ReportTheLossOperationActivity> {

    @Inject LoginAPI loginAPI;

    private static final String TAG = "ReportTheLossOperationPresenter";

    @Override
    protected void onCreate(@NonNull ReportTheLossOperationActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Fills loginAPI; loss reads this field, so it depends on this running first.
        DaggerLoginAPIModuleComponent.builder().build().inject(this);
    }

    public void loss(LossPara lossPara) {
        try {
            // SchedulerTransform is applied before subscribing. unsafeSubscribe skips RxJava's
            // SafeSubscriber wrapper, so an exception thrown inside onNext does not come back as
            // an onError call.
            loginAPI
                    .loss(lossPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<LossBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                        }

                        @Override
                        public void onNext(LossBean lossBean) {
                            DialogUIUtils.dismssTie();
                            // A true flag opens the success screen and finishes this one, so Back
                            // does not return to the filled-in form. A false flag keeps the form
                            // and shows the server's message.
                            if(lossBean.isOprationflag()){
                                Intent intent = new Intent(getView(), ReportTheLossSuccessActivity.class);
                                startActivity(intent);
                                getView().finish();
                            } else {
                                getView().setSeekBar();
                                DialogUIUtils.showToast(lossBean.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while building or subscribing to the request, before the
            // subscriber is involved.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
