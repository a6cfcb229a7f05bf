/*
 * Presenter that fetches a list for a RiZhiTiXingFragment and hands the result back to it.
 * onCreate keeps the view and has a Dagger component fill the injected WorkAPI, so getYiRiZhiList
 * must only run after onCreate. Each call shows a loading dialog and sends a WorkListPagePara
 * built from the type through WorkAPI. It closes the dialog on completion, on error or on a
 * delivered item, and passes that item to showRiZhi.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.MessageLogBean;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;
import com.lorvavel.jointoffice.module.work.model.DaggerWorkAPIModuleComponent;
import com.lorvavel.jointoffice.module.work.model.WorkAPI;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class RiZhiTiXingFragmentPresenter extends BeamBasePresenter<RiZhiTiXingFragment> {

    /**
     * Null until the Dagger component injects it in onCreate.
     */
    @Inject
    WorkAPI workAPI;

    /**
     * Same object as the presenter's view; results are delivered to it through showRiZhi.
     */
    private RiZhiTiXingFragment context;

    @Override
    protected void onCreate(@NonNull RiZhiTiXingFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        this.context = view;
        // Builds a new component on every presenter creation and injects this instance through it.
        DaggerWorkAPIModuleComponent.builder()
                .build()
                .inject(this);
    }


    /**
     * 获取日志提醒的消息
     *
     * @param type
     */
    public void getYiRiZhiList(int type) {
        try {
            // The dialog opened here is closed in every subscriber callback and in the catch
            // below, so neither a failed request nor an exception while starting leaves it
            // showing.
            DialogUIUtils.showTie(getView().getContext());
            WorkListPagePara listTypePara = new WorkListPagePara(type);
            workAPI.getRiZhiTiXing(listTypePara).
                    compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<MessageLogBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onNext(MessageLogBean riZhiTiXing) {
                            DialogUIUtils.dismssTie();
                            context.showRiZhi(riZhiTiXing);
                        }
                    });
        } catch (Exception e) {
            // Catches anything thrown while building or subscribing the request, such as a null
            // view, and closes the dialog opened above.
            DialogUIUtils.dismssTie();
        }
    }


}
