/*
 * Loads the colleague list for SelectColleagueFragment. onCreate injects contactsAPI through the
 * Dagger component, and contactsList relies on that field. contactsList subscribes to the contacts
 * request and, on either a result or an error, closes the dialog the fragment opened with showTie.
 * It then hands the content list to setData or reports the error with the view's context.
 */
package com.lorvavel.jointoffice.module.base.select.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.data.BeamDataFragmentPresenter;

import javax.inject.Inject;

import rx.Subscriber;

//同事选择
public class SelectColleagueFragmentPresneter extends BeamDataFragmentPresenter<SelectColleagueFragment, UserInfoBean> {
    private static final String TAG = SelectColleagueFragmentPresneter.class.getSimpleName();

    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull SelectColleagueFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        // contactsAPI stays null until this injection runs, so contactsList must come after
        // onCreate.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    public void contactsList() {
        try {
            contactsAPI.contactsList()
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<PageUtil<UserInfoBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // The fragment's current rows stay as they were when the request
                            // fails.
                            ExceptionSave.ExceptionAPI(getView().getContext(),e);
                        }

                        @Override
                        public void onNext(PageUtil<UserInfoBean> colleagueBeanPageUtil) {
                            DialogUIUtils.dismssTie();
                            // Only a null page or a null content list is dropped; an empty list
                            // still reaches setData, which ignores it.
                            if(colleagueBeanPageUtil!=null&&colleagueBeanPageUtil.getContentlist()!=null)
                            getView().setData(colleagueBeanPageUtil.getContentlist());
                        }
                    });
        } catch (Exception e){
            // Covers failures thrown while building or subscribing to the request, closing the
            // dialog the same way onError does.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView().getContext(),e);
        }

    }

}
