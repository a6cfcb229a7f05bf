/*
 * Presenter for LabelShowActivity that uploads the edited label list. On creation it injects a
 * LabelAPI from a new Dagger component. saveWorkList shows a loading dialog, posts the JSON and
 * hides the dialog again on the server reply or on any error. It then calls the view's
 * requestSuccess only when the reply's oprationflag is true, and requestFile in every other case.
 */
package com.lorvavel.jointoffice.view.labelhttp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.view.lableselect.Label;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Des：标签显示页面的控制类.
 */
public class LabelShowActivityPresent extends BeamBasePresenter<LabelShowActivity> {

    @Inject
    LabelAPI labelAPI;

    @Override
    protected void onCreate(@NonNull LabelShowActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Each presenter builds its own component, so its LabelAPI and OkHttpClient are not shared
        // with other presenters.
        DaggerLabelAPIModuleComponent.builder().build().inject(this);
    }

    public void saveWorkList(String stringJson, ArrayList<Label> mList) {
        try {
            // The dialog opened here is closed in every path below, whether onNext, onError or the
            // catch block.
            DialogUIUtils.showTie(getView());
            labelAPI.saveWorkList(new LabelSavePara(stringJson))
                    .compose(new SchedulerTransform<BaseReturnMessage>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(), e);
                            getView().requestFile();
                        }

                        @Override
                        public void onNext(BaseReturnMessage message) {
                            DialogUIUtils.dismssTie();
                            // A reply that arrives but has the flag false is treated the same as a
                            // network error: the view shows the failure toast and the cache is
                            // left unchanged.
                            if (message.getOprationflag()) {
                                getView().requestSuccess(mList);
                            } else {
                                getView().requestFile();
                            }
                        }
                    });
        } catch (Exception e) {
            // Handles exceptions thrown while the request is being built or subscribed to, before
            // any callback runs.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
            getView().requestFile();
        }
    }
}
