/*
 * Loads the organization data for CompanyFragment. onCreate only injects ContactsAPI; the
 * fragment's init calls organizationList. That method sends the request through
 * SchedulerTransform, dismisses the loading dialog the fragment showed, and passes a non-null
 * result to setData. Errors from the callback and exceptions thrown while building the request
 * both dismiss the dialog and are reported through ExceptionSave.ExceptionAPI. Unlike the
 * colleague presenter, creating this presenter starts no request.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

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

/**
 * @Description 选择下属公司列表
 */

public class CompanyFragmentPresenter extends BeamDataFragmentPresenter<CompanyFragment,OrganizationalBean> {
    private static final String TAG = "SelectSubCompanyFragmentPresneter";

    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull CompanyFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        // organizationList reads contactsAPI, so it relies on this injection having happened.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    public void organizationList(OrganizationalPara organizationalPara){
        try {
            contactsAPI.organizationList(organizationalPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<OrganizationalBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getContext(),e);
                        }

                        @Override
                        public void onNext(OrganizationalBean organizationalBean) {
                            DialogUIUtils.dismssTie();
                            // The dialog is dismissed even for a null result, which leaves the
                            // view unchanged.
                            if (organizationalBean != null){
                                getView().setData(organizationalBean);
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView().getContext(),e);
        }
    }
}
