/*
 * Presenter for the contact search screen. After onCreate injects contactsAPI,
 * getLianXiRenListByName shows the loading dialog, requests contacts that match the given
 * WorkListPagePara and passes a non-null OrganizationalBean to the view's requestSuccess. The
 * dialog is dismissed on a result, a stream error or a synchronous exception, and errors are
 * reported through ExceptionSave with the view.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalBean;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class ContactsMainSearchActivityPresent extends BeamBasePresenter<ContactsMainSearchActivity> {

    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull ContactsMainSearchActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    // 获取联系人
    public void getLianXiRenListByName(WorkListPagePara workListPagePara) {
        try {
            // The dialog opened here is closed in onNext, onError and the catch block.
            DialogUIUtils.showTie(getView());
            // The request goes through SchedulerTransform before unsafeSubscribe attaches the
            // subscriber without RxJava's SafeSubscriber wrapper.
            contactsAPI.getLianXiRenListByName(workListPagePara).compose(new SchedulerTransform<>()).unsafeSubscribe(new Subscriber<OrganizationalBean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView(), e);
                }

                @Override
                public void onNext(OrganizationalBean organizationalBean) {
                    DialogUIUtils.dismssTie();
                    // A null bean closes the dialog without calling the view, so the results
                    // already shown stay in place.
                    if (organizationalBean != null) {
                        getView().requestSuccess(organizationalBean);
                    }
                }
            });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

}
