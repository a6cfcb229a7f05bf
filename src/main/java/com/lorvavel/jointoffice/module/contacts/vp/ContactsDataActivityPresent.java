/*
 * Presenter for ContactsDataActivity that fetches one member's user information through LoginAPI
 * and hands it to the view. onCreate must run before getUserInfo, because the Dagger component
 * fills contactsAPI and loginAPI there, and both stay null until then. The request is composed
 * with SchedulerTransform. Its result, an empty answer or an error all report back to the attached
 * view through getView().
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorvavel.jointoffice.R;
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

/**
 * 联系人信息页面present
 */

public class ContactsDataActivityPresent extends BeamBasePresenter<ContactsDataActivity> {
    private static final String TAG = "ContactsMessageActivityPresent";


    @Inject
    ContactsAPI contactsAPI;
    /**
     * Set by the component in onCreate; getUserInfo uses it without a null check.
     */
    @Inject
    LoginAPI loginAPI;

    @Override
    protected void onCreate(@NonNull ContactsDataActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Builds a new component for each presenter and fills both @Inject fields. If getUserInfo
        // ran before this, the NullPointerException on loginAPI would land in its catch block, not
        // in onError.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    /**
     * 获取用户头像个用户信息
     */
    public void getUserInfo(String memberid) {
        // The catch covers only failures while building and subscribing the request; errors from
        // the request itself arrive in onError.
        try {
            /**请求参数**/
            UserInfoPara userInfoPara = new UserInfoPara(memberid);
            loginAPI.userInfo(userInfoPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<UserInfoBean>() {
                        // Nothing is done on completion; all handling happens in onNext for the
                        // single bean.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // dismssTie runs on every outcome (error, valid bean or empty bean),
                            // so its effect never depends on the result.
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(UserInfoBean userInfo) {
                            DialogUIUtils.dismssTie();
                            // A bean counts only when it is non-null and has a non-empty memberid;
                            // for example, a bean whose memberid is "" shows the login_no_userinfo
                            // toast and never reaches setData.
                            if (userInfo != null && !TextUtils.isEmpty(userInfo.getMemberid())) {
                                getView().setData(userInfo);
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
}
