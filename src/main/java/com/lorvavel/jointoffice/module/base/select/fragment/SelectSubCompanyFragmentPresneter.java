/*
 * Presenter for SelectSubCompanyFragment that fetches organization data through ContactsAPI and
 * hands the result to the fragment's setData. onCreate fills contactsAPI through the Dagger
 * component, so organizationList works only after onCreate; the fragment's init is the caller. On
 * a value, on an error, or on an exception while subscribing, it dismisses the DialogUIUtils
 * dialog the fragment opened before the request.
 */
package com.lorvavel.jointoffice.module.base.select.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalBean;
import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalPara;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.data.BeamDataFragmentPresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class SelectSubCompanyFragmentPresneter extends BeamDataFragmentPresenter<SelectSubCompanyFragment, OrganizationalBean> {
    @Inject
    ContactsAPI contactsAPI;
    private static final String TAG = "SelectSubCompanyFragmentPresneter";

    @Override
    protected void onCreate(@NonNull SelectSubCompanyFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection happens here rather than in a constructor, so contactsAPI stays null until
        // onCreate has run.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    public void organizationList(OrganizationalPara para) {
        try {
            contactsAPI.organizationList(para)
                    .compose(new SchedulerTransform<OrganizationalBean>())
                    .unsafeSubscribe(new Subscriber<OrganizationalBean>() {
                        // Completion does nothing here; the dialog is closed only in onNext,
                        // onError or the catch block below.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getContext(), e);
                        }

                        @Override
                        public void onNext(OrganizationalBean data) {
                            DialogUIUtils.dismssTie();
                            // A null value only closes the dialog, and setData is not called.
                            if (data != null)
                                getView().setData(data);
                        }
                    });
        } catch (Exception ex) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView().getContext(), ex);
        }
    }
}
