/*
 * Drives the sent-notification list. onCreate injects MessageAPI through the Dagger component and
 * then calls onRefresh, which sends a MessageNotifyListBean of two empty MessageNotifyBean items
 * through a BehaviorSubject to the Beam refresh subscriber. onCreateView wires row clicks to
 * MessageNotifyListActivityDetail. The fragment disables pull-to-refresh, so the direct call in
 * onCreate is what fills the list.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.MessageNotifyBean;
import com.lorvavel.jointoffice.module.message.beam.MessageNotifyListBean;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.module.message.vp.MessageNotifyListActivityDetail;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

public class MessageNotifySendFragmentPresenter extends BeamListFragmentPresenter<MessageNotifySendFragment, MessageNotifyBean> {

    private static final String TAG = MessageNotifySendFragmentPresenter.class.getSimpleName();

    @Inject
    MessageAPI messageAPI;

    private BehaviorSubject<MessageNotifyListBean> subject;

    @Override
    protected void onCreate(@NonNull MessageNotifySendFragment view, Bundle savedState) {
        super.onCreate(view, savedState);

        // Placed after super.onCreate and before onRefresh, so messageAPI is set before the first
        // emission.
        DaggerMessageAPIModuleComponent.builder().build().inject(this);

        // Created before onRefresh; onRefresh replaces it with a new subject on each call.
        subject = BehaviorSubject.create();

        onRefresh();
    }

    @Override
    protected void onCreateView(@NonNull MessageNotifySendFragment view) {
        super.onCreateView(view);

        try {
            // The listener is added after super.onCreateView has run. If adding it throws, the
            // exception is caught and ignored, and rows stay without a click action.
            getAdapter().setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The intent has no extras and the position is not used, so every row opens
                    // the same detail screen.
                    Intent intent = new Intent(getView().getContext(), MessageNotifyListActivityDetail.class);
                    startActivity(intent);
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void onRefresh() {
        try {
            MessageNotifyListBean messageNotifyReceiveListBean = new MessageNotifyListBean();

            List<MessageNotifyBean> messageNotifyReceiveBeanList = new ArrayList<>();
            MessageNotifyBean messageNotifyReceiveBean = new MessageNotifyBean();
            messageNotifyReceiveBeanList.add(messageNotifyReceiveBean);
            MessageNotifyBean messageNotifyReceiveBean1 = new MessageNotifyBean();
            messageNotifyReceiveBeanList.add(messageNotifyReceiveBean1);
            messageNotifyReceiveListBean.setMessageNotifyReceiveBeanList(messageNotifyReceiveBeanList);

            // A new subject per refresh, so earlier subscribers receive no further items.
            subject = BehaviorSubject.create();
            // The subscriber is attached before onNext, so it receives this emission directly; map
            // turns the bean into its two-item List for the list subscriber.
            subject.compose(new SchedulerTransform<>())
                    .map(o -> o.getMessageNotifyReceiveBeanList())
                    .unsafeSubscribe(getRefreshSubscriber());
            subject.onNext(messageNotifyReceiveListBean);
        } catch (Exception e) {
            // Failures while building or emitting the list are passed with the view's context to
            // ExceptionSave.ExceptionAPI.
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }
    }
}
