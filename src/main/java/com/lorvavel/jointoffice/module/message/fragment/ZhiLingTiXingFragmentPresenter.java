/*
 * Presenter that fetches items for ZhiLingTiXingFragment and passes each non-null response to
 * showZhiLing. onCreate keeps the view and injects WorkAPI through a Dagger component, so both
 * fetch methods need onCreate to have run first. Each method builds a ListStatePara from the state
 * string and calls getZhiLingTiXing. A loading dialog stays up until completion, an error or an
 * exception while starting. The two methods send the same request and pass results to the same
 * method.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.ListStatePara;
import com.lorvavel.jointoffice.module.message.beam.MessageOrderBean;
import com.lorvavel.jointoffice.module.work.model.DaggerWorkAPIModuleComponent;
import com.lorvavel.jointoffice.module.work.model.WorkAPI;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class ZhiLingTiXingFragmentPresenter extends BeamBasePresenter<ZhiLingTiXingFragment> {

    /**
     * Null until the Dagger component injects it in onCreate.
     */
    @Inject
    WorkAPI workAPI;

    /**
     * Same object as the presenter's view, used for its Context and as the receiver of results.
     */
    private ZhiLingTiXingFragment context;

    @Override
    protected void onCreate(@NonNull ZhiLingTiXingFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        this.context = view;
        DaggerWorkAPIModuleComponent.builder()
                .build()
                .inject(this);
    }


    /**
     * 获取待指令的消息
     *
     * @param state
     */
    public void getDaiZhiLingList(String state) {
        try {
            // This dialog is dismissed in onCompleted, in onError or in the catch below, not in
            // onNext.
            DialogUIUtils.showTie(context.getContext());
            ListStatePara listStatePara = new ListStatePara(state);
            workAPI.getZhiLingTiXing(listStatePara).
                    compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<MessageOrderBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onNext(MessageOrderBean zhiLingTiXing) {
                            // A null response is dropped; the fragment itself also skips a null
                            // contentlist inside a non-null response.
                            if (zhiLingTiXing != null) {
                                context.showZhiLing(zhiLingTiXing);
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches failures while building or subscribing, such as a null context, and closes
            // the dialog opened above.
            DialogUIUtils.dismssTie();
        }
    }

    /**
     * 获取已指令的消息
     *
     * @param state
     */
    public void getYiZhiLingList(String state) {
        // Sends the same getZhiLingTiXing request as getDaiZhiLingList, and its results are
        // appended to the same fragment list through showZhiLing.
        try {
            DialogUIUtils.showTie(context.getContext());
            ListStatePara listStatePara = new ListStatePara(state);
            workAPI.getZhiLingTiXing(listStatePara).
                    compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<MessageOrderBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onNext(MessageOrderBean zhiLingTiXing) {
                            if (zhiLingTiXing != null) {
                                context.showZhiLing(zhiLingTiXing);
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
        }
    }


}
