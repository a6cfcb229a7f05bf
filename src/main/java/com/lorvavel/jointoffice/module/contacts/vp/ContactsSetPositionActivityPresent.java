/*
 * Sends one edited profile field of a contact member to the server through ContactsAPI and reacts
 * to the result on the activity. Each of the five update methods follows the same steps. It shows
 * the dialog, fills a fresh ContactsUserInfoPara with just its one field, calls the matching API
 * method and subscribes. On a result it shows a toast, posts a close message on the default
 * EventBus and finishes the activity. On failure it dismisses the dialog and passes the error to
 * ExceptionSave. contactsAPI is set during onCreate, which must run before any update call.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsUserInfoPara;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsUserInfoResult;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * 更新联系人成员信息
 */
public class ContactsSetPositionActivityPresent extends BeamBasePresenter<ContactsSetPositionActivity> {
    /**
     * Filled by Dagger in onCreate. Until then it is null, and an update call would throw inside
     * its try block and land in the catch handler.
     */
    @Inject
    ContactsAPI contactsAPI;
    /**
     * Builds a new component each time the presenter is created and injects contactsAPI into this
     * instance.
     */
    @Override
    protected void onCreate(@NonNull ContactsSetPositionActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        //注入
        DaggerContactsAPIModuleComponent.builder()
                .build().inject(ContactsSetPositionActivityPresent.this);
    }

    /**
     * 编辑职         位
     * @param job
     */
    public void updateJob(String job){
        // The dialog is shown before the try block, so each failure or finishing path below
        // dismisses it: onCompleted, onError, or the catch for a synchronous failure.
        DialogUIUtils.showTie(getView());
        try{
            // A new parameter object per call, with only the job name set.
            ContactsUserInfoPara contactsUserInfoPara = new ContactsUserInfoPara();
            contactsUserInfoPara.setJobname(job);
            // unsafeSubscribe attaches the subscriber without the SafeSubscriber wrapper that
            // subscribe adds. The callbacks below therefore get the stream's events directly,
            // after SchedulerTransform is applied.
            contactsAPI.updateJob(contactsUserInfoPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<ContactsUserInfoResult>() {
                        @Override
                        public void onCompleted() {
                            // Closes the dialog only once the stream completes, after onNext has
                            // already finished the activity.
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // Reports with the view's base context here, while the catch block
                            // below passes the activity itself.
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(ContactsUserInfoResult contactsUserInfoResult) {
                            // The success path runs in a fixed order. It shows the toast, then
                            // posts the close message keyed "contacts_edit_activity_close" to any
                            // EventBus subscriber, then finishes this activity.
                            DialogUIUtils.showToast(R.string.contacts_main_text_thirteen);
                            EventBus.getDefault().post(new MEventIndex.CloseActivityMessage("contacts_edit_activity_close"));
                            getView().finish();
                        }
                    });
        }catch (Exception e){
            // Catches exceptions thrown while building or subscribing the request, such as a null
            // contactsAPI, not errors delivered later through onError.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    /**
     * 编辑微         信
     * @param weChat
     */
    public void updateWeChat(String weChat){
        // Same flow as updateJob, with only the WeChat value set through setWechat and sent to
        // updateWeChat.
        DialogUIUtils.showTie(getView());
        try{
            ContactsUserInfoPara contactsUserInfoPara = new ContactsUserInfoPara();
            contactsUserInfoPara.setWechat(weChat);
            contactsAPI.updateWeChat(contactsUserInfoPara)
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
                            // The message carries the same key for every field, not which field
                            // was updated.
                            DialogUIUtils.showToast(R.string.contacts_main_text_thirteen);
                            EventBus.getDefault().post(new MEventIndex.CloseActivityMessage("contacts_edit_activity_close"));
                            getView().finish();
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    /**
     * 编辑邮         箱
     * @param mail
     */
    public void updateMail(String mail){
        // Same flow as updateJob; only the mail field is set and sent to updateMail.
        DialogUIUtils.showTie(getView());
        try{
            ContactsUserInfoPara contactsUserInfoPara = new ContactsUserInfoPara();
            contactsUserInfoPara.setMail(mail);
            contactsAPI.updateMail(contactsUserInfoPara)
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
                            DialogUIUtils.showToast(R.string.contacts_main_text_thirteen);
                            EventBus.getDefault().post(new MEventIndex.CloseActivityMessage("contacts_edit_activity_close"));
                            getView().finish();
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    /**
     * 编辑QQ
     * @param qq
     */
    public void updateQQ(String qq){
        // Same flow as updateJob with setQq and updateQQ. The text is sent unchanged, with no
        // numeric check here.
        DialogUIUtils.showTie(getView());
        try{
            ContactsUserInfoPara contactsUserInfoPara = new ContactsUserInfoPara();
            contactsUserInfoPara.setQq(qq);
            contactsAPI.updateQQ(contactsUserInfoPara)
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
                            DialogUIUtils.showToast(R.string.contacts_main_text_thirteen);
                            EventBus.getDefault().post(new MEventIndex.CloseActivityMessage("contacts_edit_activity_close"));
                            getView().finish();
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }


    /**
     * 编辑工作内容
     * @param workContent
     */
    public void updateWorkContent(String workContent){
        // Same flow as updateJob, setting setGongzuojieshao and calling updateWorkContent.
        DialogUIUtils.showTie(getView());
        try{
            ContactsUserInfoPara contactsUserInfoPara = new ContactsUserInfoPara();
            contactsUserInfoPara.setGongzuojieshao(workContent);
            contactsAPI.updateWorkContent(contactsUserInfoPara)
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
                            DialogUIUtils.showToast(R.string.contacts_main_text_thirteen);
                            EventBus.getDefault().post(new MEventIndex.CloseActivityMessage("contacts_edit_activity_close"));
                            getView().finish();
                        }
                    });
        }catch (Exception e){
            // Synchronous failures skip the subscriber entirely, so the dialog must be closed here
            // too.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
