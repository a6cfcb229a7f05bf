/*
 * Loads schedule reminder lists for the fragment through an injected WorkAPI. onCreate keeps the
 * fragment and fills workAPI through a Dagger component, so it must run before either load method.
 * Both load methods show a loading dialog, send a ListStatePara with the given state and hand each
 * result to the fragment's showRiCheng. The dialog is dismissed on completion, on error, or if
 * building the request throws.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.ListStatePara;
import com.lorvavel.jointoffice.module.message.beam.MessageScheduleBean;
import com.lorvavel.jointoffice.module.work.model.DaggerWorkAPIModuleComponent;
import com.lorvavel.jointoffice.module.work.model.WorkAPI;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class RiChengTiXingFragmentPresenter extends BeamBasePresenter<RiChengTiXingFragment> {

    @Inject
    WorkAPI workAPI;
    /**
     * The same fragment that getView returns, kept for the onNext callbacks.
     */
    private RiChengTiXingFragment context;

    @Override
    protected void onCreate(@NonNull RiChengTiXingFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        context = view;
        // Fills the @Inject workAPI field, which stays null until this runs.
        DaggerWorkAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    public void getWeiRiChengList(String state) {
        try {
            DialogUIUtils.showTie(getView().getContext());
            ListStatePara listStatePara = new ListStatePara(state);
            // unsafeSubscribe skips RxJava's SafeSubscriber wrapping, so an exception thrown in
            // onNext is not routed to onError by that wrapper.
            workAPI.getRiChengTiXing(listStatePara).compose(new SchedulerTransform<MessageScheduleBean>()).unsafeSubscribe(new Subscriber<MessageScheduleBean>() {
                @Override
                public void onCompleted() {
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onError(Throwable e) {
                    // The error is dropped after the dialog closes, and the list keeps what it
                    // had.
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onNext(MessageScheduleBean messageScheduleBean) {
                    context.showRiCheng(messageScheduleBean);
                }
            });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
        }
    }

    /**
     * Sends the same request as getWeiRiChengList. The two differ only in the state the fragment
     * passes in.
     */
    public void getYiRiChengList(String state) {
        try {
            DialogUIUtils.showTie(getView().getContext());
            ListStatePara listStatePara = new ListStatePara(state);
            workAPI.getRiChengTiXing(listStatePara).compose(new SchedulerTransform<MessageScheduleBean>()).unsafeSubscribe(new Subscriber<MessageScheduleBean>() {
                @Override
                public void onCompleted() {
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onNext(MessageScheduleBean messageScheduleBean) {
                    context.showRiCheng(messageScheduleBean);
                }
            });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
        }
    }

}
