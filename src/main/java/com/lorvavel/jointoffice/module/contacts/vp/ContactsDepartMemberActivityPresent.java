/*
 * Presenter for ContactsDepartMemberActivity that loads an organization list through ContactsAPI
 * and passes its LianXiRenList to the view's setData. A Dagger component fills contactsAPI in
 * onCreate, so organizationList must not run earlier. A failure while setting up the call and an
 * error from the request both call DialogUIUtils.dismssTie and go to ExceptionSave.ExceptionAPI
 * with the view.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalBean;
import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalPara;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class ContactsDepartMemberActivityPresent extends BeamBasePresenter<ContactsDepartMemberActivity> {
    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull ContactsDepartMemberActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // A new component is built for each presenter instance. Without this inject call
        // contactsAPI stays null, and organizationList fails inside its own try block.
        DaggerContactsAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    public void organizationList(OrganizationalPara organizationalPara) {
        try {
            contactsAPI.organizationList(organizationalPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<OrganizationalBean>() {
                        // Nothing is done on completion; the list arrives in onNext.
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
                            // A null bean or null LianXiRenList is dropped with no message and the
                            // list stays as it was; an empty list does reach setData, which
                            // ignores it.
                            if (organizationalBean != null && organizationalBean.getLianXiRenList() != null) {
                                getView().setData(organizationalBean.getLianXiRenList());
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }

    }
}
