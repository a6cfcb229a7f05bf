/*
 * Feeds the instructions list. On creation it injects messageAPI through the Dagger component,
 * creates a BehaviorSubject and runs a first refresh. Each refresh pushes a freshly built list
 * into the subject and subscribes the base class refresh subscriber, with SchedulerTransform
 * applied in between, so the fragment shows the result. Failures while building or subscribing are
 * reported through ExceptionSave with the view's context.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.demo.ListBean;
import com.lorvavel.jointoffice.module.message.beam.MessageInstructionsBean;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

public class MessageInstructionsFragmentPresenter extends BeamListFragmentPresenter<MessageInstructionsFragment, MessageInstructionsBean> {
    private static final String TAG = "MessageAtFragmentPresenter";
    @Inject
    MessageAPI messageAPI;

    /**
     * Holds the latest pushed list; it is created once in onCreate and reused by every refresh.
     */
    private BehaviorSubject<ListBean<MessageInstructionsBean>> subject;

    @Override
    protected void onCreate(@NonNull MessageInstructionsFragment messageInstructionsFragment, Bundle savedState) {
        super.onCreate(messageInstructionsFragment, savedState);
        DaggerMessageAPIModuleComponent.builder()
                .build()
                .inject(this);

        // Must exist before the onRefresh call below, since onRefresh calls onNext on it.
        // Otherwise the resulting NullPointerException would land in onRefresh's catch and no rows
        // would appear.
        subject = BehaviorSubject.create();

        // Loads the first rows as soon as the presenter is created, without waiting for a pull to
        // refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Always emits one list holding three new beans, which gives three identical rows.
        // Pushing the list before subscribing still delivers it, since a BehaviorSubject replays
        // the latest list to a later subscriber; take(1) then ends that subscription. map unwraps
        // ListBean into the plain list the refresh subscriber takes.
        try {
            ListBean<MessageInstructionsBean> messageNotifyReceiveListBean = new ListBean<>();
            List<MessageInstructionsBean> messageNotifyReceiveBeanList = new ArrayList<>();
            messageNotifyReceiveBeanList.add(new MessageInstructionsBean());
            messageNotifyReceiveBeanList.add(new MessageInstructionsBean());
            messageNotifyReceiveBeanList.add(new MessageInstructionsBean());
            messageNotifyReceiveListBean.setListlist(messageNotifyReceiveBeanList);
            subject.onNext(messageNotifyReceiveListBean);
            subject.take(1)
                    .compose(new SchedulerTransform<>())
                    .map(ListBean::getListlist)
                    .unsafeSubscribe(getRefreshSubscriber());
        } catch (Exception e) {
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }
    }
}
