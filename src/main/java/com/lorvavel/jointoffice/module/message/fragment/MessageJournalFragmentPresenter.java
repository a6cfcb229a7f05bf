/*
 * Fills the journal list with a fixed list of three empty MessageJournalBean items and sends it
 * through an RxJava BehaviorSubject to the refresh subscriber that the Beam list presenter base
 * class supplies. onCreate injects the MessageAPI field through the Dagger component and then
 * calls onRefresh once, so the list is filled as soon as the presenter exists. Each later refresh
 * repeats the same build-and-emit steps.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.demo.ListBean;
import com.lorvavel.jointoffice.module.message.beam.MessageJournalBean;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

public class MessageJournalFragmentPresenter extends BeamListFragmentPresenter<MessageJournalFragment, MessageJournalBean> {

    private static final String TAG = MessageJournalFragmentPresenter.class.getSimpleName();

    @Inject
    MessageAPI messageAPI;

    /**
     * Holds the subject of the latest refresh; each onRefresh call overwrites it.
     */
    private BehaviorSubject<ListBean<MessageJournalBean>> subject;

    @Override
    protected void onCreate(@NonNull MessageJournalFragment view, Bundle savedState) {
        super.onCreate(view, savedState);

        // Injection runs after super.onCreate and before onRefresh, so messageAPI is set before
        // any refresh starts.
        DaggerMessageAPIModuleComponent.builder().build().inject(this);

        // The subject is created here before onRefresh, which replaces it with a fresh subject on
        // each call.
        subject = BehaviorSubject.create();

        onRefresh();
    }

    @Override
    public void onRefresh() {
        try {
            ListBean<MessageJournalBean> messageNotifyReceiveListBean = new ListBean<>();

            List<MessageJournalBean> messageNotifyReceiveBeanList = new ArrayList<>();
            MessageJournalBean messageNotifyReceiveBean = new MessageJournalBean();
            messageNotifyReceiveBeanList.add(messageNotifyReceiveBean);
            MessageJournalBean messageNotifyReceiveBean1 = new MessageJournalBean();
            messageNotifyReceiveBeanList.add(messageNotifyReceiveBean1);
            MessageJournalBean messageNotifyReceiveBean2 = new MessageJournalBean();
            messageNotifyReceiveBeanList.add(messageNotifyReceiveBean2);
            messageNotifyReceiveListBean.setListlist(messageNotifyReceiveBeanList);

            subject = BehaviorSubject.create();
            // The subscriber is attached before onNext, so it receives this emission directly; map
            // turns the ListBean into its List, which here has three items.
            subject.compose(new SchedulerTransform<>())
                    .map(o -> o.getListlist())
                    .unsafeSubscribe(getRefreshSubscriber());
            subject.onNext(messageNotifyReceiveListBean);
        } catch (Exception e) {
            // Any exception raised while building or emitting the list goes to
            // ExceptionSave.ExceptionAPI with the view's context and does not propagate.
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }
    }
}
