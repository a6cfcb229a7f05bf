/*
 * Drives the received-notification list. onCreate injects MessageAPI through the Dagger component
 * and calls onRefresh. onRefresh builds a MessageNotifyListBean holding two empty
 * MessageNotifyBean items and sends it through a BehaviorSubject, mapped down to its list, to the
 * Beam refresh subscriber. onCreateView adds a click listener that opens
 * MessageNotifyListActivityDetail for any row.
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

public class MessageNotifyReciveFragmentPresenter extends BeamListFragmentPresenter<MessageNotifyReciveFragment, MessageNotifyBean> {

    private static final String TAG = MessageNotifyReciveFragmentPresenter.class.getSimpleName();

    @Inject
    MessageAPI messageAPI;

    private BehaviorSubject<MessageNotifyListBean> subject;

    @Override
    protected void onCreate(@NonNull MessageNotifyReciveFragment view, Bundle savedState) {
        super.onCreate(view, savedState);

        // This runs between super.onCreate and onRefresh, so messageAPI is set before the first
        // refresh.
        DaggerMessageAPIModuleComponent.builder().build().inject(this);

        // Created before onRefresh; onRefresh replaces it with a new subject on each call.
        subject = BehaviorSubject.create();

        onRefresh();
    }

    @Override
    protected void onCreateView(@NonNull MessageNotifyReciveFragment view) {
        super.onCreateView(view);

        try {
            // The listener is registered only after super.onCreateView has run. If registering it
            // throws, the exception is caught and dropped, and rows get no click action.
            getAdapter().setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The intent carries no extras and does not use position, so every row opens
                    // the detail screen in the same state.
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
            // Subscribing before onNext lets the refresh subscriber receive this emission
            // directly; map reduces the bean to its two-item List, the form the list subscriber
            // takes.
            subject.compose(new SchedulerTransform<>())
                    .map(o -> o.getMessageNotifyReceiveBeanList())
                    .unsafeSubscribe(getRefreshSubscriber());
            subject.onNext(messageNotifyReceiveListBean);
        } catch (Exception e) {
            // Any exception raised while building or emitting the list goes to
            // ExceptionSave.ExceptionAPI together with the view's context.
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }
    }
}
