/*
 * Loads the department list for SelectDepartmentFragment. onCreate injects contactsAPI through the
 * Dagger component, and departmentList relies on that field. departmentList subscribes to the
 * department request and, on either a result or an error, closes the dialog the fragment opened
 * with showTie. It then passes the content list to setData or reports the error with the view's
 * context.
 */
package com.lorvavel.jointoffice.module.base.select.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalBean;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.data.BeamDataFragmentPresenter;

import javax.inject.Inject;

import rx.Subscriber;

//部门选择
public class SelectDepartmentFragmentPresneter extends BeamDataFragmentPresenter<SelectDepartmentFragment, OrganizationalBean.BuMenListBean> {
    private static final String TAG = SelectDepartmentFragmentPresneter.class.getSimpleName();

    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull SelectDepartmentFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        // contactsAPI stays null until this injection runs, so departmentList must not run before
        // onCreate.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    public void departmentList() {
        try {
            contactsAPI.departmentList()
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<PageUtil<OrganizationalBean.BuMenListBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // When the request fails, the fragment keeps whatever rows it already
                            // shows.
                            ExceptionSave.ExceptionAPI(getView().getContext(), e);
                        }

                        @Override
                        public void onNext(PageUtil<OrganizationalBean.BuMenListBean> colleagueBeanPageUtil) {
                            DialogUIUtils.dismssTie();
                            // Only a null page or a null content list is dropped; an empty list
                            // still reaches setData, which ignores it and keeps the old rows.
                            if (colleagueBeanPageUtil != null && colleagueBeanPageUtil.getContentlist() != null)
                                getView().setData(colleagueBeanPageUtil.getContentlist());

                        }
                    });
        } catch (Exception e) {
            // Catches failures thrown while building or subscribing to the request, and closes the
            // dialog as onError does.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }

    }


}
