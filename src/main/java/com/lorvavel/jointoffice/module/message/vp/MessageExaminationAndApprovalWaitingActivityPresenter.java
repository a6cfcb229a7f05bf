/*
 * Supplies the list screen for pending approvals using the same flow as the already-passed screen.
 * Each refresh wraps three default beans in a ListBean, emits it through a new BehaviorSubject and
 * delivers the unwrapped list to the refresh subscriber. onCreate performs Dagger injection and
 * then calls onRefresh, and errors go with the view to ExceptionSave.ExceptionAPI.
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
 * description  :申批审核待处理listView数据加载
 */
public class MessageExaminationAndApprovalWaitingActivityPresenter extends BeamListActivityPresenter<MessageExaminationAndApprovalWaitingActivity,MessageExaminationAndApprovalBean> {
    @Inject
    MessageAPI messageAPI;
    private final static String TAG="MessageExaminationAndApprovalWaitingActivityPresenter";
    /**
     * Holds only the subject of the latest refresh; the one made in onCreate is replaced before
     * anything subscribes to it.
     */
    private BehaviorSubject<ListBean<MessageExaminationAndApprovalBean>> subject;
    @Override
    protected void onCreate(@NonNull MessageExaminationAndApprovalWaitingActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerMessageAPIModuleComponent.builder()
                .build()
                .inject(this);
        subject = BehaviorSubject.create();
        // Must follow inject so messageAPI is populated before the first refresh runs.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        try {
            //服务器数据(模拟)
            ListBean<MessageExaminationAndApprovalBean> messageNotifyReceiveListBean=new ListBean<>();
            // Three entries are added, so every refresh shows exactly three rows, each built with
            // the no-argument constructor.
            List<MessageExaminationAndApprovalBean> messageNotifyReceiveBeanList=new ArrayList<>();
            messageNotifyReceiveBeanList.add(new MessageExaminationAndApprovalBean());
            messageNotifyReceiveBeanList.add(new MessageExaminationAndApprovalBean());
            messageNotifyReceiveBeanList.add(new MessageExaminationAndApprovalBean());
            messageNotifyReceiveListBean.setListlist(messageNotifyReceiveBeanList);
            // Every refresh subscribes to a fresh subject, so earlier subscribers receive
            // no later emissions.
            subject = BehaviorSubject.create();
            // getListlist turns the ListBean into the plain List the refresh subscriber expects.
            // Subscribing before onNext on the next line means the value is received as a normal
            // emission rather than as a replayed one.
            subject.compose(new SchedulerTransform<ListBean<MessageExaminationAndApprovalBean>>()).map(it->it.getListlist()).unsafeSubscribe(getRefreshSubscriber());
            // onNext is called once per refresh and onCompleted is never called, so the subject
            // stays open until the next refresh replaces it.
            subject.onNext(messageNotifyReceiveListBean);

        }catch (Exception e){
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }
}
