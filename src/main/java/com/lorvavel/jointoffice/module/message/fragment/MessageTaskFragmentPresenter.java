/*
 * Loads the two task lists for MessageTaskFragment through a Dagger-injected MessageAPI. Each
 * request shows a progress dialog and runs the observable through SchedulerTransform. A non-null
 * result is handed to the view's getIDoTaskList, and the dialog is dismissed on result, error or
 * completion. The two methods differ only in which API call they make.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.MessageTaskBean;
import com.lorvavel.jointoffice.module.message.beam.MessageTaskBeanPara;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class MessageTaskFragmentPresenter extends BeamBasePresenter<MessageTaskFragment> {

    @Inject
    MessageAPI messageAPI;

    @Override
    protected void onCreate(@NonNull MessageTaskFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        // messageAPI stays null until this injection runs, and both load methods dereference it.
        DaggerMessageAPIModuleComponent.builder().build().inject(this);
    }


    public void getIDoTaskList(MessageTaskBeanPara messageTaskBeanPara) {
        try {
            // The dialog is dismissed on every path below, including when building or subscribing
            // throws before any callback runs.
            DialogUIUtils.showTie(getView().getContext());
            messageAPI.getIDoTaskList(messageTaskBeanPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<MessageTaskBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // Errors are reported through ExceptionSave with the view's context,
                            // and the list is left as it was.
                            ExceptionSave.ExceptionAPI(getView().getContext(), e);
                        }

                        @Override
                        public void onNext(MessageTaskBean messageTaskBean) {
                            DialogUIUtils.dismssTie();
                            if (messageTaskBean != null) {
                                getView().getIDoTaskList(messageTaskBean);
                            }
                        }
                    });
        } catch (Exception e) {
            // Covers failures thrown before subscription, where no subscriber callback would run.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }

    }

    public void getIPublishTaskList(MessageTaskBeanPara messageTaskBeanPara) {
        try {
            DialogUIUtils.showTie(getView().getContext());
            messageAPI.getIPublishTaskList(messageTaskBeanPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<MessageTaskBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getContext(), e);
                        }

                        @Override
                        public void onNext(MessageTaskBean messageTaskBean) {
                            DialogUIUtils.dismssTie();
                            if (messageTaskBean != null) {
                                // Published tasks go to the same view callback as to-do tasks, so
                                // both lists are appended and marked the same way.
                                getView().getIDoTaskList(messageTaskBean);
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }

    }
}
