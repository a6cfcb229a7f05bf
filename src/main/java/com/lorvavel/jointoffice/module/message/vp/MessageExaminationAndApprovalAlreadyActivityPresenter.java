/*
 * Supplies the list screen for approvals that have already passed. Each refresh builds a ListBean
 * of three default MessageExaminationAndApprovalBean objects and pushes it through a
 * BehaviorSubject. The subject maps it to its inner list and hands that list to the refresh
 * subscriber of the Beam list presenter. onCreate injects MessageAPI through the Dagger component
 * and then starts the first refresh, so rows appear as soon as the presenter exists.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.demo.ListBean;
import com.lorvavel.jointoffice.module.message.beam.MessageExaminationAndApprovalBean;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.expansion.list.BeamListActivityPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

/**
 * description  :申批审核已通过listView数据加载
 */
public class MessageExaminationAndApprovalAlreadyActivityPresenter extends BeamListActivityPresenter<MessageExaminationAndApprovalAlreadyActivity,MessageExaminationAndApprovalBean> {
    @Inject
    MessageAPI messageAPI;
    private static final String TAG = "MessageExaminationAndApprovalAlreadyActivityPresenter";
    /**
     * Reassigned on every onRefresh call, so the subject created in onCreate is replaced by the
     * first refresh before anything subscribes to it.
     */
    private BehaviorSubject<ListBean<MessageExaminationAndApprovalBean>> subject;
    @Override
    protected void onCreate(@NonNull MessageExaminationAndApprovalAlreadyActivity view,
                            Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerMessageAPIModuleComponent.builder()
                .build()
                .inject(this);
        subject = BehaviorSubject.create();
        // Runs after inject, so messageAPI is already set when the first refresh executes.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        try {
            //服务器数据(模拟)
            ListBean<MessageExaminationAndApprovalBean> messageNotifyReceiveListBean=new ListBean<>();
            List<MessageExaminationAndApprovalBean> messageNotifyReceiveBeanList=new ArrayList<>();
            messageNotifyReceiveBeanList.add(new MessageExaminationAndApprovalBean());
            messageNotifyReceiveBeanList.add(new MessageExaminationAndApprovalBean());
            messageNotifyReceiveBeanList.add(new MessageExaminationAndApprovalBean());
            messageNotifyReceiveListBean.setListlist(messageNotifyReceiveBeanList);

            // Each call subscribes to a fresh subject, so only the current refresh subscriber
            // receives the new list.
            subject = BehaviorSubject.create();
            // The subscription is made before onNext below, so the wrapper arrives as an ordinary
            // emission; map unwraps getListlist, so the three beans built above reach the refresh
            // subscriber as a List of size 3.
            subject.compose(new SchedulerTransform<ListBean<MessageExaminationAndApprovalBean>>())
                    .map(it -> it.getListlist())
                    .unsafeSubscribe(getRefreshSubscriber());
            subject.onNext(messageNotifyReceiveListBean);
        } catch (Exception e) {
            // Any exception thrown while building or emitting the list is passed, together with
            // the current view, to ExceptionSave.ExceptionAPI instead of propagating.
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }
}
