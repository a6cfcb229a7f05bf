/*
 * Presenter for the inbox list screen. onCreate first resets the activity's EmailListBean to an
 * empty list with all counts at zero. It then calls initLoadMore, which wires a BehaviorSubject
 * through SchedulerTransform, maps each bean to its email list and feeds that to the base class's
 * refresh subscriber. Pull-to-refresh and load-more do no loading here and hand the work to the
 * activity's findNewData and LoadData.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.module.email.bean.EmailListBean;
import com.jude.beam.expansion.list.BeamListActivityPresenter;

import java.util.ArrayList;

import rx.subjects.BehaviorSubject;

public class EmailInboxListActivityPresenter extends BeamListActivityPresenter<EmailInboxListActivity, EmailBean> {

    private BehaviorSubject<EmailListBean> subject;

    @Override
    protected void onCreate(@NonNull EmailInboxListActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        subject = BehaviorSubject.create();

        getView().getEmailListBean().setEmailBeanList(new ArrayList<>());
        getView().getEmailListBean().setUnreadMessageCount(0);
        getView().getEmailListBean().setNewMessageCount(0);
        getView().getEmailListBean().setDeleteMessageCount(0);
        getView().getEmailListBean().setEmailCount(0);

        initLoadMore();
    }

    public void initLoadMore() {
        subject
                .compose(new SchedulerTransform<>())  //类型转换   线程调度
                .map(listBean -> listBean.getEmailBeanList())   //对象转换
                .unsafeSubscribe(getRefreshSubscriber());           //订阅
        // Emitting after subscribing pushes the bean just reset in onCreate, so the list starts
        // out empty. Because the subject is a BehaviorSubject, it also keeps this bean as its
        // latest value.
        subject.onNext(getView().getEmailListBean());
    }

    @Override
    public void onRefresh() {
        // A fetch starts only when both activity flags are true. findNewDataFlag is cleared before
        // findNewData runs, so a repeated pull does nothing until the flag is set to true again.
        if (((EmailInboxListActivity) getView()).findNewDataFlag && ((EmailInboxListActivity) getView()).loadFlag) {
            ((EmailInboxListActivity) getView()).findNewDataFlag = false;
            getView().findNewData(((EmailInboxListActivity) getView()).checkfoldervalue);
        }
    }

    @Override
    public void onLoadMore() {
        getView().LoadData();
    }
}
