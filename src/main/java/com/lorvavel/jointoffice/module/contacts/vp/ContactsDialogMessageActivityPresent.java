/*
 * Presenter for the contacts message screen that makes five server calls: user info, group update,
 * clearing the chat history, loading group members and dissolving a group. Each method builds a
 * request object and sends it through MessageAPI or LoginAPI. It applies SchedulerTransform and
 * subscribes, then reports the outcome back through the view's callbacks and toasts. Three of the
 * calls show the showTie dialog before sending, and in all five both onNext and onError dismiss
 * it. onCreate must run before any request, since it is what injects the two API fields.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.module.login.beam.UserInfoPara;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.module.message.beam.MessageClearChatLogPara;
import com.lorvavel.jointoffice.module.message.beam.MessageClearChatLogResult;
import com.lorvavel.jointoffice.module.message.beam.UpdateGroupPara;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.module.rong.ChatGroupBean;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 通讯录消息页面Present
 */
public class ContactsDialogMessageActivityPresent extends BeamBasePresenter<ContactsDialogMessageActivity> {

    /**
     * Both API fields stay null until onCreate injects them; a request made earlier throws inside
     * its try and ends up in the catch.
     */
    @Inject
    MessageAPI messageAPI;
    @Inject
    LoginAPI loginAPI;

    @Override
    protected void onCreate(@NonNull ContactsDialogMessageActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // A new component is built each time the presenter is created, and it injects messageAPI
        // and loginAPI into this instance.
        DaggerContactsAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    /**
     * 获取用户信息
     *
     * @param memberId 用户id
     */
    public void getUserInfo(String memberId) {
        try {
            UserInfoPara userInfoPara = new UserInfoPara(memberId);
            loginAPI.userInfo(userInfoPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<UserInfoBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // onError passes the error to ExceptionSave but shows no toast of its
                            // own and does not call the view, so a failed lookup leaves the screen
                            // as it was.
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(UserInfoBean userInfoBean) {
                            DialogUIUtils.dismssTie();
                            // The reply counts as a user only when it carries a non-empty member
                            // id; a null reply or a blank id shows the no-user-info toast instead
                            // of filling the view.
                            if (null != userInfoBean && !TextUtils.isEmpty(userInfoBean.getMemberid())) {
                                getView().setPersonData(userInfoBean);
                            } else {
                                DialogUIUtils.showToast(R.string.login_no_userinfo);
                            }
                        }
                    });
        } catch (Exception e) {
            // The catch covers failures while building or subscribing to the request, such as an
            // API field that is still null. Errors from the request itself arrive later, in
            // onError.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    /**
     * 群组修改
     *
     * @param updateGroupPara 请求参数
     */
    public void updateGroup(UpdateGroupPara updateGroupPara) {
        try {
            // The dialog goes up before the request is sent. It is dismissed in onNext, onError
            // and onCompleted, whichever of them arrive.
            DialogUIUtils.showTie(getView());
            messageAPI.updateGroup(updateGroupPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                            // On failure the user gets the generic request-failed string in
                            // addition to the error report.
                            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            DialogUIUtils.dismssTie();
                            // A reply without message text is treated as a failure. A reply with a
                            // message has that text toasted, and the request type then picks the
                            // callback: type 2 calls logoutGroupSuccess, and 1 or any other value
                            // calls requestAddSuccess.
                            if (baseReturnMessage != null && baseReturnMessage.getMessage() != null) {
                                DialogUIUtils.showToast(baseReturnMessage.getMessage());
                                // operation 2 is leaving the group (the IM group notice then closes the chat); 1 adds the staged members
                                if (updateGroupPara.getType() == 2) getView().logoutGroupSuccess(); else getView().requestAddSuccess();
                            } else {
                                DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
                            }
                        }
                    });
        } catch (Exception e) {
            // If building the request fails, the dialog already shown is dismissed, and the user
            // sees the same failure toast as in onError.
            DialogUIUtils.dismssTie();
            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    /**
     * 清空聊天记录
     *
     * @param messageClearChatLogPara 请求参数
     */
    public void clearChatLog(MessageClearChatLogPara messageClearChatLogPara) {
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
                            // A failed clear only reports the error; the view keeps its log and
                            // gets no toast.
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(MessageClearChatLogResult messageClearChatLogResult) {
                            DialogUIUtils.dismssTie();
                            // Success is judged by the operation flag in the body. A false flag
                            // shows the server's message and leaves the view's chat log as it is,
                            // because setClearLog is not called.
                            if (messageClearChatLogResult.isOprationflag()) {
                                getView().setClearLog();
                            } else {
                                DialogUIUtils.showToast(messageClearChatLogResult.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    /**
     * 获取聊天群组、讨论组信息成员
     *
     * @param groupId 组ID
     */
    public void getNewsPersonInfo(String groupId) {
        try {
            DialogUIUtils.showTie(getView());
            // The group id is wrapped in a RangeBean with only its id set; dissolutionGroup sends
            // the same kind of wrapper.
            RangeBean rangeBean = new RangeBean();
            rangeBean.setId(groupId);
            messageAPI.getNewsPersonInfo(rangeBean)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<ChatGroupBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
                        }

                        @Override
                        public void onNext(ChatGroupBean chatGroupBean) {
                            DialogUIUtils.dismssTie();
                            // A null group body goes to requestFailed, so the view sees both
                            // outcomes. On a network error the view gets only a toast, and
                            // requestFailed is not called.
                            if (chatGroupBean != null) {
                                getView().requestSuccess(chatGroupBean);
                            } else {
                                getView().requestFailed();
                            }
                        }
                    });
        } catch (Exception e) {
            // Setup failures get the same dismiss, toast and report as onError, and here too
            // requestFailed is not called.
            DialogUIUtils.dismssTie();
            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    /**
     * 解散讨论组
     *
     * @param groupId 讨论组ID
     */
    public void dissolutionGroup(String groupId) {
        try {
            DialogUIUtils.showTie(getView());
            RangeBean rangeBean = new RangeBean();
            rangeBean.setId(groupId);
            messageAPI.dissolutionGroup(rangeBean)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            DialogUIUtils.dismssTie();
                            // Any non-null reply, whatever it contains, counts as success and
                            // reuses the leave-group callback logoutGroupSuccess; a null reply
                            // calls requestFailed.
                            if (baseReturnMessage != null) {
                                getView().logoutGroupSuccess();
                            } else {
                                getView().requestFailed();
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
