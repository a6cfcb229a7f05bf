/*
 * Fetches one page of a department's sent or received messages and reports the result back to the
 * activity. onCreate injects contactsAPI through a Dagger component, and getPersonDynamicInfo
 * needs that before it can run. Each request shows a loading dialog, and every outcome closes it:
 * a non-null result goes to showAll, while a stream error or an exception while starting the
 * request goes to requestFailed.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.bean.WorkDepartmentBean;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class ContactsDepartmentMessagActivityPresent extends BeamBasePresenter<ContactsDepartmentMessagActivity> {

    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull ContactsDepartmentMessagActivity
                                    view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection has to happen here, before the activity asks for data; otherwise the call in
        // getPersonDynamicInfo finds contactsAPI null.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    /**
     * 获取列表数据
     *
     * @param type        1：已发消息 2：收到消息
     * @param currentPage 当前页码（从0开始加载）
     */

    public void getPersonDynamicInfo(int type, int currentPage, String id) {
        try {
            DialogUIUtils.showTie(getView());
            // A fixed 10 is sent with every page request, along with the type, the page index and
            // the id.
            WorkListPagePara listPagePara = new WorkListPagePara(type, currentPage, 10, id);
            contactsAPI.getPersonDynamicInfo(listPagePara)
                    .compose(new SchedulerTransform<WorkDepartmentBean>())
                    .unsafeSubscribe(new Subscriber<WorkDepartmentBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // Errors close the dialog and let the activity end its refresh and
                            // show the error toast.
                            getView().requestFailed();
                        }

                        @Override
                        public void onNext(WorkDepartmentBean workDepartmentBean) {
                            DialogUIUtils.dismssTie();
                            // A null result only closes the dialog; showAll isn't called, so
                            // currentPage doesn't advance.
                            if (workDepartmentBean != null) {
                                getView().showAll(workDepartmentBean);
                            }
                        }
                    });


        } catch (Exception e) {
            // This catches failures thrown while building or subscribing, while stream errors go
            // to onError; in both cases the dialog is closed and the activity gets requestFailed.
            e.getStackTrace();
            DialogUIUtils.dismssTie();
            getView().requestFailed();
        }
    }
}
