/*
 * Presenter for YiPiFuShenPiActivity that sends requests through WorkAPI. onCreate builds a Dagger
 * component and injects workAPI. getShenPiTiXing wraps its state argument in a WorkListPagePara,
 * runs the request through SchedulerTransform and subscribes. A failure reported by the stream, or
 * thrown while the request is set up, dismisses the DialogUIUtils dialog.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.MessageApproveBean;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;
import com.lorvavel.jointoffice.module.work.model.DaggerWorkAPIModuleComponent;
import com.lorvavel.jointoffice.module.work.model.WorkAPI;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class YiPiFuShenPiActivityPresenter extends BeamBasePresenter<YiPiFuShenPiActivity> {
    @Inject
    WorkAPI workAPI;
    @Override
    protected void onCreate(@NonNull YiPiFuShenPiActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // This is the only place workAPI is set. A getShenPiTiXing call made earlier hits a null
        // reference, which the catch below absorbs.
        DaggerWorkAPIModuleComponent.builder().build().inject(this);
    }

    /**
     * 批阅回复
     */
    public void getShenPiTiXing(int Bstate) {
        try {
            WorkListPagePara p = new WorkListPagePara(Bstate);
            // unsafeSubscribe hands this subscriber to the stream as is, with no SafeSubscriber
            // wrapper around it.
            workAPI.getShenPiTiXing(p).compose(new SchedulerTransform<MessageApproveBean>()).unsafeSubscribe(new Subscriber<MessageApproveBean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Closes the dialog so a failed request does not leave it showing.
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onNext(MessageApproveBean shenpiBean) {
                }
            });

        } catch (Exception e) {
            // Handles errors thrown synchronously while the request is built or subscribed, which
            // onError never sees.
            DialogUIUtils.dismssTie();
        }
    }
}
