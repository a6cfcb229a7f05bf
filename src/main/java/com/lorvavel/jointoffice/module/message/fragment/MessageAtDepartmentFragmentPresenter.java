package com.lorvavel.jointoffice.module.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.demo.ListBean;
import com.lorvavel.jointoffice.module.message.beam.MessageAtDepartmentBean;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

/**
 * 消息页面
 *   消息扩展
 *     提到部门子页面  Presenter
 */
public class MessageAtDepartmentFragmentPresenter extends BeamListFragmentPresenter<MessageAtDepartmentFragment, MessageAtDepartmentBean> {
    private static final String TAG = "MessageAtDepartmentFragmentPresenter";

    // 初始化
    @Inject
    MessageAPI messageAPI;
    /**
     * A BehaviorSubject replays its latest list to any later subscriber as well as to current
     * ones.
     */
    private BehaviorSubject<ListBean<MessageAtDepartmentBean>> subject;

    /*
     * 初始化
     * */
    @Override
    protected void onCreate(@NonNull MessageAtDepartmentFragment view, Bundle savedState) {
        // Injection and subject creation must happen before onRefresh, which uses the subject
        // right away.
        super.onCreate(view, savedState);
        DaggerMessageAPIModuleComponent.builder().build().inject(this);
        subject = BehaviorSubject.create();
        onRefresh();
    }

    /*
     * 刷新操作
     * */
    @Override
    public void onRefresh() {
        try {
            // The list is three fresh MessageAtDepartmentBean instances that carry no fields, so
            // refresh always yields three rows.
            ListBean<MessageAtDepartmentBean> messageNotifyReceiveListBean = new ListBean<MessageAtDepartmentBean>();
            List<MessageAtDepartmentBean> messageNotifyReceiveBeanList = new ArrayList<MessageAtDepartmentBean>();
            messageNotifyReceiveBeanList.add(new MessageAtDepartmentBean());
            messageNotifyReceiveBeanList.add(new MessageAtDepartmentBean());
            messageNotifyReceiveBeanList.add(new MessageAtDepartmentBean());
            messageNotifyReceiveListBean.setListlist(messageNotifyReceiveBeanList);
            // Subscribing comes before onNext, so the refresh subscriber receives this list. The
            // map unwraps ListBean into its inner list.
            subject
                    .compose(new SchedulerTransform<ListBean<MessageAtDepartmentBean>>())
                    .map(s -> s.getListlist())
                    .unsafeSubscribe(getRefreshSubscriber());
            subject.onNext(messageNotifyReceiveListBean);
        } catch (Exception e) {
            // 错误日志保存
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }
    }
}
