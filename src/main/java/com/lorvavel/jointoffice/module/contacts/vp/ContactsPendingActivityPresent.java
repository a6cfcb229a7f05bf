/*
 * Fetches pages of the three pending lists for ContactsPendingActivity through an injected
 * ContactsAPI and hands each result back to the activity. Each public method shows a loading
 * dialog, asks for one page of ten rows for the given member, and then calls showAll with the
 * result. A null result or an error calls requestFailed instead. The dialog is dismissed on every
 * one of these paths. The three methods differ only in which ContactsAPI call they make.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.work.bean.PersonIListInfo;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class ContactsPendingActivityPresent extends BeamBasePresenter<ContactsPendingActivity> {

    /**
     * Set in onCreate by the Dagger component; the request methods use it, so it has to be set
     * before any of them runs.
     */
    @Inject
    ContactsAPI contactsAPI;

    /**
     * 初始化
     */
    @Override
    protected void onCreate(@NonNull ContactsPendingActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // A new component is built on each presenter creation and fills contactsAPI.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }
/**************************************************/
/*                                                */
/*              网络操作代码块                     */
/*                                                */
/**************************************************/

    //待审批
    public void getPendingApproveList(String id, int page) {
        try {
            // The dialog is shown against the current view before the request starts; every exit
            // below dismisses it.
            DialogUIUtils.showTie(getView());
            // Page size is fixed at 10, and the page index is passed through as the activity gives
            // it.
            final WorkListPagePara listTypePara = new WorkListPagePara(id, page, 10);
            // SchedulerTransform is applied before subscribing, and the subscriber's callbacks
            // call back into the view.
            contactsAPI.getPendingApproveList(listTypePara)
                    .compose(new SchedulerTransform<PersonIListInfo>())
                    .unsafeSubscribe(new Subscriber<PersonIListInfo>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // An error only ends the refresh on the activity; its page count is
                            // left unchanged.
                            getView().requestFailed();
                        }

                        @Override
                        public void onNext(PersonIListInfo personIListInfo) {
                            // The dialog closes as soon as a result arrives; onCompleted then
                            // dismisses it again.
                            DialogUIUtils.dismssTie();
                            if (personIListInfo != null) {
                                getView().showAll(personIListInfo);
                            } else {
                                // A null result is handled the same way as an error.
                                getView().requestFailed();
                            }
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while building or subscribing, before any callback, also dismiss
            // the dialog and report failure.
            e.getStackTrace();
            DialogUIUtils.dismssTie();
            getView().requestFailed();
        }
    }

    // 待点评的日志
    public void getPendingComment(String id, int page) {
        try {
            DialogUIUtils.showTie(getView());
            final WorkListPagePara listTypePara = new WorkListPagePara(id, page, 10);
            // Same flow as getPendingApproveList, using the pending-comment endpoint.
            contactsAPI.getPendingComment(listTypePara)
                    .compose(new SchedulerTransform<PersonIListInfo>())
                    .unsafeSubscribe(new Subscriber<PersonIListInfo>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            getView().requestFailed();
                        }

                        @Override
                        public void onNext(PersonIListInfo personIListInfo) {
                            DialogUIUtils.dismssTie();
                            if (personIListInfo != null) {
                                getView().showAll(personIListInfo);
                            } else {
                                getView().requestFailed();
                            }
                        }
                    });
        } catch (Exception e) {
            e.getStackTrace();
            DialogUIUtils.dismssTie();
            getView().requestFailed();
        }
    }
    //待执行的任务
    public void getPendingTask(String id, int page) {
        try {
            DialogUIUtils.showTie(getView());
            final WorkListPagePara listTypePara = new WorkListPagePara(id, page, 10);
            // Same flow as getPendingApproveList, using the pending-task endpoint.
            contactsAPI.getPendingTask(listTypePara)
                    .compose(new SchedulerTransform<PersonIListInfo>())
                    .unsafeSubscribe(new Subscriber<PersonIListInfo>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            getView().requestFailed();
                        }

                        @Override
                        public void onNext(PersonIListInfo personIListInfo) {
                            DialogUIUtils.dismssTie();
                            if (personIListInfo != null) {
                                getView().showAll(personIListInfo);
                            } else {
                                getView().requestFailed();
                            }
                        }
                    });
        } catch (Exception e) {
            e.getStackTrace();
            DialogUIUtils.dismssTie();
            getView().requestFailed();
        }
    }
}
