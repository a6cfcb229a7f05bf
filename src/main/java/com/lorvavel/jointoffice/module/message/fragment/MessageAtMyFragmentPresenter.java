/*
 * Feeds the @-me list. onCreate injects messageAPI, creates the BehaviorSubject and triggers a
 * first refresh. Each onRefresh builds a ListBean of three default MessageAtMyBean items, pushes
 * it into the subject, and subscribes the list's refresh subscriber for a single value. Failures
 * inside onRefresh go to ExceptionSave instead of being thrown.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.demo.ListBean;
import com.lorvavel.jointoffice.module.message.beam.MessageAtMyBean;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

public class MessageAtMyFragmentPresenter extends BeamListFragmentPresenter<MessageAtMyFragment, MessageAtMyBean> {

    private static final String TAG = "MessageAtFragmentPresenter";
    @Inject
    MessageAPI messageAPI;
    /**
     * Shared across refreshes for the presenter's lifetime. Each refresh pushes a new value into
     * it and then subscribes once.
     */
    private BehaviorSubject<ListBean<MessageAtMyBean>> subject;

    @Override
    protected void onCreate(@NonNull MessageAtMyFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerMessageAPIModuleComponent.builder().build().inject(this);
        // The subject must exist before onRefresh runs, because onRefresh calls onNext on it. A
        // null subject there would throw and end up in the catch block.
        subject = BehaviorSubject.create();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        try {
            // Each refresh produces a fresh list of exactly three default beans, so the fragment
            // shows three rows after every refresh.
            ListBean<MessageAtMyBean> messageNotifyReceiveListBean = new ListBean<>();

            List<MessageAtMyBean> messageNotifyReceiveBeanList = new ArrayList<>();
            messageNotifyReceiveBeanList.add(new MessageAtMyBean());
            messageNotifyReceiveBeanList.add(new MessageAtMyBean());
            messageNotifyReceiveBeanList.add(new MessageAtMyBean());

            messageNotifyReceiveListBean.setListlist(messageNotifyReceiveBeanList);

            // Emitting before subscribing makes the three beans the latest value for this refresh
            // subscriber.
            subject.onNext(messageNotifyReceiveListBean);

            // The map unwraps ListBean to its inner list, which is the form the refresh subscriber
            // takes. A BehaviorSubject hands its latest value to each new subscriber; take(1) ends
            // it after that.
            subject.compose(new SchedulerTransform<>())
                    .take(1)
                    .map(data -> data.getListlist())
                    .unsafeSubscribe(getRefreshSubscriber());
        } catch (Exception e) {
            // The context comes from getView(). The error is recorded through ExceptionSave rather
            // than passed to the list's error state.
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }
    }
}
