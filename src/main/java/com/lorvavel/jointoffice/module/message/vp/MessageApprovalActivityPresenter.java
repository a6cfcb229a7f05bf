/*
 * Loads one page of approval reminders for MessageApprovalActivity and reports the result back to
 * it. onCreate fills messageAPI through the Dagger component, so getApprovalRemindList must not
 * run before it. Each request shows a loading dialog. Every outcome path dismisses the dialog
 * before it calls the view's requestSuccess or requestFiled.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.MessageApproveBean;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.module.work.bean.ListDetailPara;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class MessageApprovalActivityPresenter extends BeamBasePresenter<MessageApprovalActivity> {
    @Inject
    MessageAPI messageAPI;

    @Override
    protected void onCreate(@NonNull MessageApprovalActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerMessageAPIModuleComponent.builder().build().inject(this);
    }


    public void getApprovalRemindList(int page,String type) {
        try {
            DialogUIUtils.showTie(getView());
            ListDetailPara listDetailPara = new ListDetailPara();
            // The page size is fixed at 10; page and type come unchanged from the activity.
            listDetailPara.setCount(10);
            listDetailPara.setPage(page);
            listDetailPara.setType(type);
            // unsafeSubscribe subscribes without RxJava's SafeSubscriber wrapper, so the callbacks
            // below are used exactly as written.
            messageAPI.getApprovalRemindList(listDetailPara).compose(new SchedulerTransform<>()).unsafeSubscribe(new Subscriber<MessageApproveBean>() {
                @Override
                public void onCompleted() {
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView(), e);
                    getView().requestFiled();
                }

                @Override
                public void onNext(MessageApproveBean messageApproveBean) {
                    DialogUIUtils.dismssTie();
                    // A null response is handled like a failure, with a toast and the refresh
                    // indicator closed.
                    if (messageApproveBean != null) {
                        getView().requestSuccess(messageApproveBean);
                    } else {
                        getView().requestFiled();
                    }
                }
            });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
            getView().requestFiled();
        }
    }

}
