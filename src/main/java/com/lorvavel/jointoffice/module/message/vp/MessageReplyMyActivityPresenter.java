/*
 * Fetches one page of replies to the current user and hands the result to MessageReplyMyActivity.
 * onCreate must run first, because it injects messageAPI through the Dagger component and
 * getReplayList uses that field. getReplayList shows a loading dialog and builds a page request.
 * It then subscribes to the API observable after SchedulerTransform applies its schedulers. The
 * subscriber closes the dialog on every outcome, then calls either requestSuccess or, after
 * ExceptionSave records the error, requestFiled.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.MessageReplayBean;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class MessageReplyMyActivityPresenter extends BeamBasePresenter<MessageReplyMyActivity> {
    @Inject
    MessageAPI messageAPI;

    @Override
    protected void onCreate(@NonNull MessageReplyMyActivity view, Bundle savedState) {
            super.onCreate(view, savedState);
            // Injection happens after super.onCreate and before any request; without it messageAPI
            // stays null and getReplayList falls into its catch block.
            DaggerMessageAPIModuleComponent.builder().build().inject(this);
    }


    /**
     * Loads one page (10 items) of replies addressed to the current user.
     */
    public void getReplayList(int page)
    {
        try
        {
            DialogUIUtils.showTie(getView());
            // The page number is passed through unchanged, while the page size is fixed at 10
            // here.
            WorkListPagePara workListPagePara = new WorkListPagePara("", page,10);
            // unsafeSubscribe skips RxJava's SafeSubscriber wrapper, so that wrapper does not
            // route exceptions thrown inside onNext into onError.
            messageAPI.getReplayList(workListPagePara)
                    .compose(new SchedulerTransform<>()).unsafeSubscribe(new Subscriber<MessageReplayBean>()
            {
                @Override
                public void onCompleted() {
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView(),e);
                    getView().requestFiled();
                }

                @Override
                public void onNext(MessageReplayBean messageReplayBean) {

                    DialogUIUtils.dismssTie();
                    // A null bean is dropped silently: neither requestSuccess nor requestFiled is
                    // called.
                    if(messageReplayBean !=null)
                    {
                        getView().requestSuccess(messageReplayBean);
                    }
                }
            });

        }
        catch(Exception e)
        {
            // Handles failures thrown synchronously while building or subscribing the request,
            // such as a null messageAPI; it closes the dialog and records the error.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

}
