/*
 * Feeds the schedule list with sample data. onCreate first has DaggerMessageAPIModuleComponent
 * fill the messageAPI field and then calls onRefresh. onRefresh wraps three default
 * MessageScheduleBean items in a ListBean and pushes it into a fresh BehaviorSubject. The
 * subject's chain applies SchedulerTransform, maps the ListBean to its plain List and passes that
 * list to the base class's refresh subscriber, which fills the fragment's adapter.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.demo.ListBean;
import com.lorvavel.jointoffice.module.message.beam.MessageScheduleBean;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public class MessageScheduleFragmentPresenter extends BeamListFragmentPresenter<MessageScheduleFragment, MessageScheduleBean> {
    /**
     * Holds the subject of the latest refresh only, because onRefresh creates a new one on every
     * call.
     */
    private BehaviorSubject<ListBean<MessageScheduleBean>> subject;

    private static final String TAG = "MessageScheduleFragmentPresenter";
    /**
     * Package-private so that MessageScheduleFragmentPresenter_MembersInjector can assign it
     * during onCreate.
     */
    @Inject
    MessageAPI messageAPI;

    @Override
    protected void onCreate(@NonNull MessageScheduleFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection must come before onRefresh. If onRefresh throws, the catch only hands the
        // exception to ExceptionSave.
        DaggerMessageAPIModuleComponent.builder()
                .build()
                .inject(this);
        // This instance is overwritten inside onRefresh before any subscription, so the onRefresh
        // call is what sets up the data flow.
        subject = BehaviorSubject.create();
        onRefresh();

    }

    //------------------------------------------重写刷新事件-------------------------------
    @Override
    public void onRefresh() {
        try {
            // Each refresh rebuilds the same three default beans, so the list always shows three
            // rows.
            ListBean<MessageScheduleBean> messageNotifyReceiveListBean = new ListBean<MessageScheduleBean>();
            List<MessageScheduleBean> messageNotifyReceiveBeanList = new ArrayList<MessageScheduleBean>();
            //--------------测试通知
            MessageScheduleBean messageNotifyReceiveBean = new MessageScheduleBean();
            messageNotifyReceiveBeanList.add(messageNotifyReceiveBean);
            MessageScheduleBean messageNotifyReceiveBean1 = new MessageScheduleBean();
            messageNotifyReceiveBeanList.add(messageNotifyReceiveBean1);
            MessageScheduleBean messageNotifyReceiveBean2 = new MessageScheduleBean();
            messageNotifyReceiveBeanList.add(messageNotifyReceiveBean2);
            // getListlist in the map below reads back this same list.
            messageNotifyReceiveListBean.setListlist(messageNotifyReceiveBeanList);

            // Each onRefresh builds a new chain on a fresh subject, so earlier chains get nothing
            // more. The map turns the ListBean into the plain List the refresh subscriber expects.
            subject = BehaviorSubject.create();
            subject.compose(new SchedulerTransform<ListBean<MessageScheduleBean>>())
                    .map(new Func1<ListBean<MessageScheduleBean>, List<MessageScheduleBean>>() {
                        @Override
                        public List<MessageScheduleBean> call(ListBean<MessageScheduleBean> listBean) {
                            return listBean.getListlist();
                        }
                    })
                    .unsafeSubscribe(getRefreshSubscriber())
            ;

            // The refresh subscriber is attached before this call, so it receives this single
            // value. The subject is never completed.
            subject.onNext(messageNotifyReceiveListBean);

        } catch (Exception e) {
            // The error is reported with the view's context, so the view must still be attached at
            // that point.
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }
    }
}
