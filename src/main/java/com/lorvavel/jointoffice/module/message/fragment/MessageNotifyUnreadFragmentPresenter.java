/*
 * Feeds the unread-notification list with sample data. onCreate first has
 * DaggerMessageAPIModuleComponent fill the messageAPI field and then calls onRefresh. onRefresh
 * builds a MessageNotifyListBean holding two default MessageNotifyBean items and pushes it into a
 * BehaviorSubject. The subject's chain applies SchedulerTransform, unwraps the bean to its List
 * and hands that list to the base class's refresh subscriber, which fills the fragment's adapter.
 * onCreateView makes every row open MessageNotifyListActivityDetail.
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

import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public class MessageNotifyUnreadFragmentPresenter extends BeamListFragmentPresenter<MessageNotifyUnreadFragment, MessageNotifyBean> {
/**
 * Holds the subject of the most recent refresh only, because onRefresh replaces it on every call.
 */
private BehaviorSubject<MessageNotifyListBean> subject;
    private static final String TAG = "MessageNotifyReciveFragmentPresenter";
    /**
     * Package-private so that MessageNotifyUnreadFragmentPresenter_MembersInjector can assign it.
     * It is set by the inject call in onCreate.
     */
    @Inject
    MessageAPI messageAPI;

    @Override
    protected void onCreate(@NonNull MessageNotifyUnreadFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection must come before onRefresh. If onRefresh throws, the catch only hands the
        // exception to ExceptionSave.
        DaggerMessageAPIModuleComponent.builder()
                .build()
                .inject(this);
        // This instance is replaced inside onRefresh on the next line before anything subscribes
        // to it.
        subject = BehaviorSubject.create();
        onRefresh();

    }
    //------------------------------------------对View初始化的处理
    @Override
    protected void onCreateView(@NonNull MessageNotifyUnreadFragment view) {
        super.onCreateView(view);
        try {
            // The position is ignored, so every row opens the same detail screen with no extras.
            getAdapter().setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Uses the view's context, so it needs the fragment to be attached when a row
                    // is clicked.
                    Intent intent = new Intent(getView().getContext(), MessageNotifyListActivityDetail.class);
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
        }
    }

    //------------------------------------------重写刷新事件-------------------------------
    @Override
    public void onRefresh() {
        try {
            // The content is fixed: each refresh yields the same two default beans, so the list
            // always shows two rows.
            MessageNotifyListBean messageNotifyReceiveListBean = new MessageNotifyListBean();
            List<MessageNotifyBean> messageNotifyReceiveBeanList = new ArrayList<MessageNotifyBean>();
            //--------------测试通知
            MessageNotifyBean messageNotifyReceiveBean = new MessageNotifyBean();
            messageNotifyReceiveBeanList.add(messageNotifyReceiveBean);
            MessageNotifyBean messageNotifyReceiveBean1 = new MessageNotifyBean();
            messageNotifyReceiveBeanList.add(messageNotifyReceiveBean1);
            messageNotifyReceiveListBean.setMessageNotifyReceiveBeanList(messageNotifyReceiveBeanList);

            // Each onRefresh builds a new chain on a fresh subject, so earlier chains get nothing
            // more. The map unwraps the list bean, so the base-class refresh subscriber gets a
            // plain List of beans.
            subject = BehaviorSubject.create();
            subject.compose(new SchedulerTransform<MessageNotifyListBean>())
                    .map(new Func1<MessageNotifyListBean, List<MessageNotifyBean>>() {
                        @Override
                        public List<MessageNotifyBean> call(MessageNotifyListBean notifyListBean) {
                            return notifyListBean.getMessageNotifyReceiveBeanList();
                        }
                    })
                    .unsafeSubscribe(getRefreshSubscriber())
            ;

            // The chain is subscribed before this call, so the value reaches the refresh
            // subscriber directly. The subject is never completed.
            subject.onNext(messageNotifyReceiveListBean);

        } catch (Exception e) {
            // The error is reported through the view's context, which assumes the view is still
            // present when refresh fails.
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }
    }
}
