/*
 * Feeds the follow list. onCreate injects messageAPI, creates a BehaviorSubject and runs a first
 * refresh. Each onRefresh builds three default MessageFollowBean items, replaces the previous
 * subscription with a new one to the list's refresh subscriber, and then pushes the list into the
 * subject. The subscription stays open between refreshes instead of ending after one value.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.demo.ListBean;
import com.lorvavel.jointoffice.module.message.beam.MessageFollowBean;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * @describe: 我的关注
 */

public class MessageFollowFragmentPresenter extends BeamListFragmentPresenter<MessageFollowFragment, MessageFollowBean> {

    private static final String TAG = "MessageFollowFragmentPresenter";
    @Inject
    MessageAPI messageAPI;
    private BehaviorSubject<ListBean<MessageFollowBean>> subject;
    /**
     * Null until the first refresh. After that it holds the single live subscription to the
     * subject, which the next refresh ends.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(@NonNull MessageFollowFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerMessageAPIModuleComponent.builder().build().inject(this);
        subject = BehaviorSubject.create();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        try {
            ListBean<MessageFollowBean> messageNotifyReceiveListBean = new ListBean<>();

            List<MessageFollowBean> messageNotifyReceiveBeanList = new ArrayList<>();
            messageNotifyReceiveBeanList.add(new MessageFollowBean());
            messageNotifyReceiveBeanList.add(new MessageFollowBean());
            messageNotifyReceiveBeanList.add(new MessageFollowBean());

            messageNotifyReceiveListBean.setListlist(messageNotifyReceiveBeanList);

            // Ending the old subscription first leaves only one subscriber attached. Otherwise
            // each push would reach the refresh subscriber once per earlier refresh.
            if (subscription != null) {
                subscription.unsubscribe();
            }
            // The subscription is made before onNext, so on the first refresh the list arrives
            // only through the push below. On later refreshes the BehaviorSubject also replays the
            // previous list to this new subscription.
            subscription = subject.compose(new SchedulerTransform<>())
                    .map(data -> data.getListlist())
                    .unsafeSubscribe(getRefreshSubscriber());

            subject.onNext(messageNotifyReceiveListBean);
        } catch (Exception e) {
            // Failures use getView()'s context and go to ExceptionSave rather than to the list's
            // error state.
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }
    }
}
