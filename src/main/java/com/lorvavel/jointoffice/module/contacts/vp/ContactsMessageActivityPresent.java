/*
 * Presenter for a contact's detail screen. It holds contactsAPI and loginAPI, which onCreate fills
 * through the Dagger component. getUserInfo loads a member's profile through loginAPI and passes
 * it to the view's setData, while setStar and noStar send the member id to contactsAPI to mark or
 * unmark the member as a frequent contact and report success through the view's star(true) or
 * star(false). Each request goes through SchedulerTransform and dismisses the loading dialog on a
 * result, a stream error or a synchronous exception, although none of these methods opens that
 * dialog. Failures go to ExceptionSave, and a refused star change shows the server's message as a
 * toast.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsStarPara;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsStarResult;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.module.login.beam.UserInfoPara;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class ContactsMessageActivityPresent extends BeamBasePresenter<ContactsMessageActivity> {

    @Inject
    ContactsAPI contactsAPI;
    @Inject
    LoginAPI loginAPI;

    private static final String TAG = "ContactsMessageActivityPresent";

    @Override
    protected void onCreate(@NonNull ContactsMessageActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // The request methods below use the injected fields; a field still null when one of them
        // runs throws inside its try and is reported through ExceptionSave.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    // 获取联系人信息
    public void getUserInfo(String memberid) {
        try {
            UserInfoPara userInfoPara = new UserInfoPara(memberid);
            loginAPI.userInfo(userInfoPara).compose(new SchedulerTransform<>()).unsafeSubscribe(new Subscriber<UserInfoBean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    // Unlike the other handlers, this one passes the view's base context to
                    // ExceptionAPI instead of the view itself.
                    ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                }

                @Override
                public void onNext(UserInfoBean userInfo) {
                    DialogUIUtils.dismssTie();
                    // TextUtils.isEmpty covers both null and "", so a missing profile and a
                    // profile with an empty member id both show login_no_userinfo and leave the
                    // view unchanged.
                    if (userInfo == null || TextUtils.isEmpty(userInfo.getMemberid())) {
                        DialogUIUtils.showToast(R.string.login_no_userinfo);
                        return;
                    }
                    getView().setData(userInfo);
                }
            });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    // 设置为常用联系人
    public void setStar(String memberid) {
        try {
            ContactsStarPara contactsStarPara = new ContactsStarPara(memberid);
            contactsAPI.setStar(contactsStarPara).compose(new SchedulerTransform<>()).unsafeSubscribe(new Subscriber<ContactsStarResult>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView(), e);
                }

                @Override
                public void onNext(ContactsStarResult contactsStarResult) {
                    DialogUIUtils.dismssTie();
                    // When the operation flag is set, the view is told the member is now starred;
                    // otherwise the server's message is shown and the view's star state stays as
                    // it was.
                    if (contactsStarResult.isOprationflag()) {
                        getView().star(true);
                    } else
                        DialogUIUtils.showToast(contactsStarResult.getMessage());
                }
            });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    // 取消常用联系人
    public void noStar(String memberid) {
        try {
            ContactsStarPara contactsStarPara = new ContactsStarPara(memberid);
            contactsAPI.noStar(contactsStarPara).compose(new SchedulerTransform<>()).unsafeSubscribe(new Subscriber<ContactsStarResult>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView(), e);
                }

                @Override
                public void onNext(ContactsStarResult contactsStarResult) {
                    DialogUIUtils.dismssTie();
                    // Same rule as setStar, with star(false) on success: a refused unstar shows
                    // the message and leaves the view's star state as it was.
                    if (contactsStarResult.isOprationflag()) {
                        getView().star(false);
                    } else
                        DialogUIUtils.showToast(contactsStarResult.getMessage());
                }
            });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
