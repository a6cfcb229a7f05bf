/*
 * Loads a member's user info and clears a member's chat log for the group-space activity,
 * reporting results back through getView(). Both requests run through the app's SchedulerTransform
 * and a Subscriber that closes any loading dialog. That Subscriber then either calls the activity
 * (setData or setClearLog) or shows a toast, while errors go to ExceptionSave. The injected APIs
 * are filled only in onCreate, so both request methods depend on it having run.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.module.login.beam.UserInfoPara;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.module.message.beam.MessageClearChatLogPara;
import com.lorvavel.jointoffice.module.message.beam.MessageClearChatLogResult;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class MessageGroupSpaceActivityPresenter extends BeamBasePresenter<MessageGroupSpaceActivity> {

    private static final String TAG = "MessageGroupSpaceActivityPresenter";

    @Inject
    LoginAPI loginAPI;

    @Inject
    MessageAPI messageAPI;

    @Override
    protected void onCreate(@NonNull MessageGroupSpaceActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Both loginAPI and messageAPI come from this one message API component.
        DaggerMessageAPIModuleComponent.builder().build().inject(this);
    }

    //获取用户信息
    public void getUserInfo(String memberid) {
        // The catch covers failures thrown while building or subscribing to the request; failures
        // that arrive later go to onError instead.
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
                            // Errors also close the loading dialog before being handed to
                            // ExceptionSave.
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(UserInfoBean userInfo) {
                            DialogUIUtils.dismssTie();
                            // A bean without a memberid counts as missing, so only a user with an
                            // id reaches setData.
                            if (userInfo != null && !TextUtils.isEmpty(userInfo.getMemberid())) {
                                getView().setData(userInfo);
                            } else {
                                DialogUIUtils.showToast(R.string.login_no_userinfo);
                            }
                        }
                    });
        } catch (Exception ex) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), ex);
        }
    }

    //清空聊天记录
    public void clearChatLog(MessageClearChatLogPara messageClearChatLogPara) {
        // The activity shows its loading dialog before calling this; the error, result and catch
        // paths below all dismiss it.
        try {
            messageAPI.clearChatLog(messageClearChatLogPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<MessageClearChatLogResult>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(MessageClearChatLogResult messageClearChatLogResult) {
                            DialogUIUtils.dismssTie();
                            // Only a true operation flag finishes the activity via setClearLog;
                            // otherwise the server's message is toasted and the screen stays open.
                            if (messageClearChatLogResult.isOprationflag()) {
                                getView().setClearLog();
                            } else {
                                DialogUIUtils.showToast(messageClearChatLogResult.getMessage());
                            }
                        }
                    });
        } catch (Exception ex) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), ex);
        }
    }
}
