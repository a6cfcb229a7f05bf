/*
 * Drives the refresh cycle of a list screen. On creation it fills the injected MessageAPI field
 * and refreshes at once. Each refresh wraps three newly built MessageIssueWorkBean items in a
 * ListBean and emits it through a fresh BehaviorSubject. The subject's pipeline applies
 * SchedulerTransform, unwraps the list and hands it to the base presenter's refresh subscriber.
 * Any exception thrown while doing this is passed, with the view, to ExceptionSave.ExceptionAPI.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.demo.ListBean;
import com.lorvavel.jointoffice.module.message.beam.MessageIssueWorkBean;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.expansion.list.BeamListActivityPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

public class MessageIssueWorkActivityPresenter extends BeamListActivityPresenter<MessageIssueWorkActivity,MessageIssueWorkBean> {
    private static final String TAG = "MessageIssueWorkActivityPresenter";

    @Inject
    MessageAPI messageAPI;

    private BehaviorSubject<ListBean<MessageIssueWorkBean>> subject;

    @Override
    protected void onCreate(@NonNull MessageIssueWorkActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Fills messageAPI through the Dagger component before the first refresh runs.
        DaggerMessageAPIModuleComponent.builder().build().inject(this);
        subject = BehaviorSubject.create();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        try {
            ListBean<MessageIssueWorkBean> messageNotifyReceiveListBean = new ListBean<>();
            List<MessageIssueWorkBean> messageNotifyReceiveBeanList = new ArrayList<>();

            messageNotifyReceiveBeanList.add(new MessageIssueWorkBean());
            messageNotifyReceiveBeanList.add(new MessageIssueWorkBean());
            messageNotifyReceiveBeanList.add(new MessageIssueWorkBean());

            messageNotifyReceiveListBean.setListlist(messageNotifyReceiveBeanList);


            // Each refresh builds a new subject and subscribes a new pipeline to it, so the
            // subject created in onCreate is replaced here on the first call.
            subject = BehaviorSubject.create();
            subject
                    .compose(new SchedulerTransform<ListBean<MessageIssueWorkBean>>())
                    .map(listBean -> listBean.getListlist())
                    .unsafeSubscribe(getRefreshSubscriber());
            // The subscriber is attached before this emit, so the single ListBean passes straight
            // down the pipeline.
            subject.onNext(messageNotifyReceiveListBean);
        } catch (Exception e) {
            // Only exceptions thrown while building, subscribing or emitting on this thread are
            // caught here.
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
