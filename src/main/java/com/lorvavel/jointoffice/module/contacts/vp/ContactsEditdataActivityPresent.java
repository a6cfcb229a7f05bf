/*
 * Presenter for the contact data editing screen that loads user info, uploads a new head image and
 * updates a huibaoduixiang value through injected LoginAPI and ContactsAPI services. onCreate
 * injects those services, so every request method depends on it having run first. Each method
 * builds a request, applies SchedulerTransform and subscribes. Results go to the view through
 * setData, refreshHead or finish, and errors go to ExceptionSave. Only updateObjec shows the
 * progress dialog itself, while all three dismiss it.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsUserInfoPara;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsUserInfoResult;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.module.login.beam.UserInfoPara;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.module.skydrive.bean.FileUploadResult;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Subscriber;

public class ContactsEditdataActivityPresent extends BeamBasePresenter<ContactsEditdataActivity>{
    private static final String TAG = "ContactsMessageActivityPresent";
    @Inject
    LoginAPI loginAPI;


    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull ContactsEditdataActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Both API fields stay null until this injection runs.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }


    public void getUserInfo(String memberid) {
        // The catch handles exceptions thrown while the request is built or subscribed. Failures
        // of the request itself arrive through onError instead.
        try {
            UserInfoPara userInfoPara = new UserInfoPara(memberid);
            loginAPI.userInfo(userInfoPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<UserInfoBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(UserInfoBean userInfoBean) {
                            DialogUIUtils.dismssTie();
                            // A result with an empty memberid is treated like a missing user and
                            // shown as a toast instead of being passed to the view.
                            if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getMemberid())) {
                                getView().setData(userInfoBean);
                            } else {
                                DialogUIUtils.showToast(R.string.login_no_userinfo);
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    /**
     * Success is decided by the result's operation flag, not by the request completing. On success
     * the server message is shown and the view reloads its head image; otherwise a fixed failure
     * text is shown.
     */
    public void updateHead(RequestBody body) {
        try {
            contactsAPI.updateHead(body)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<FileUploadResult>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(FileUploadResult fileUploadResult) {
                            DialogUIUtils.dismssTie();
                            if (fileUploadResult.isOprationflag()) {
                                DialogUIUtils.showToast(fileUploadResult.getMessage());
                                getView().refreshHead();
                            }else {
                                DialogUIUtils.showToast("修改失败");
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    /**
     * The progress dialog is shown before the request. onCompleted dismisses it after a normal
     * finish, and onError or the catch dismisses it on failure.
     */
    public void updateObjec(String huibaoduixiang) {
        DialogUIUtils.showTie(getView());
        try {
            ContactsUserInfoPara para = new ContactsUserInfoPara();
            para.setHuibaoduixiang(huibaoduixiang);
            contactsAPI.updateObjec(para)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<ContactsUserInfoResult>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(ContactsUserInfoResult contactsUserInfoResult) {
                            // The view is closed only when the operation flag is set; a false flag
                            // produces no message.
                            if (contactsUserInfoResult.isOprationflag()) {
                                DialogUIUtils.showToast(R.string.contacts_main_text_thirteen);
                                getView().finish();
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
