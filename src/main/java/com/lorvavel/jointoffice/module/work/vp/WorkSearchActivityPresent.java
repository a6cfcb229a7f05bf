/*
 * Runs the work search screen's requests: it loads the advanced search type list and runs plain or
 * advanced searches through an injected ContactsAPI, sending results or failures back to the
 * WorkSearchActivity view. onCreate must run before any request method, because the Dagger
 * component built there assigns contactsAPI. Each request shows a DialogUIUtils loading dialog,
 * composes the API observable with SchedulerTransform, subscribes, and closes the dialog in onNext
 * or onError. The try/catch around each chain handles an exception thrown while building or
 * subscribing the same way that method's onError does.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.bean.WorkSearchBean;
import com.lorvavel.jointoffice.module.contacts.bean.WorkSearchPara;
import com.lorvavel.jointoffice.module.contacts.bean.WorkSearchTypeBean;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class WorkSearchActivityPresent extends BeamBasePresenter<WorkSearchActivity> {

    /**
     * Stays null until onCreate runs the injection, and every request method dereferences it
     * without a check.
     */
    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull WorkSearchActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // A new component is built on each onCreate call and used at once to fill contactsAPI.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    /**
     * 获取高级查询类型
     */
    public void getHighSearchTypeList() {
        try {
            DialogUIUtils.showTie(getView());
            contactsAPI.getHighSearchTypeList()
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<WorkSearchTypeBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(),e);
                        }

                        @Override
                        public void onNext(WorkSearchTypeBean workSearchTypeBean) {
                            // The dialog closes on the first item, since onCompleted is empty; a
                            // null item is then dropped with no view callback, unlike the two
                            // search methods, which call requestFiled.
                            DialogUIUtils.dismssTie();
                            if (workSearchTypeBean != null) {
                                getView().highSearchTypeListRequestSuccess(workSearchTypeBean);
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }


    //获取普通查询或者高级查询列表
    public void getSearchList(WorkSearchPara workSearchPara) {
        // Apart from a non-null result, every outcome that reaches the view ends in requestFiled:
        // a null item, an error, or an exception while building the chain. A stream that completes
        // with no item triggers no view callback.
        try {
            DialogUIUtils.showTie(getView());
            contactsAPI.getSearchList(workSearchPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<WorkSearchBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                             ExceptionSave.ExceptionAPI(getView(),e);
                            getView().requestFiled();
                        }

                        @Override
                        public void onNext(WorkSearchBean workSearchBean) {
                            DialogUIUtils.dismssTie();
                            if (workSearchBean != null) {
                                getView().getHighSearchLisRequestSuccess(workSearchBean);
                            } else {
                                getView().requestFiled();
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
            getView().requestFiled();
        }
    }

    //获取普通查询或者高级查询列表
    public void getHighSearchList(WorkSearchPara workSearchPara) {
        // Same flow as getSearchList except that it calls contactsAPI.getHighSearchList; both
        // methods deliver success through getHighSearchLisRequestSuccess, so the view receives
        // both result kinds through one callback.
        try {
            DialogUIUtils.showTie(getView());
            contactsAPI.getHighSearchList(workSearchPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<WorkSearchBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(),e);
                            getView().requestFiled();
                        }

                        @Override
                        public void onNext(WorkSearchBean workSearchBean) {
                            DialogUIUtils.dismssTie();
                            if (workSearchBean != null) {
                                getView().getHighSearchLisRequestSuccess(workSearchBean);
                            } else {
                                getView().requestFiled();
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
            getView().requestFiled();
        }
    }

}
