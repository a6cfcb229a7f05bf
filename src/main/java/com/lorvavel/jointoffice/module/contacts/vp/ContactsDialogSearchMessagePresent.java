/*
 * Presenter for the message search screen: it fetches matching messages from MessageAPI and hands
 * them to the activity. onCreate fills messageAPI through a Dagger component, so
 * searchNewsInfoList works only after that injection. Each search shows a loading dialog and
 * subscribes to the API observable. Every outcome path dismisses the dialog before it reports
 * results or shows a failure toast.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsDialogSearchMessageBean;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsDialogSearchMessagePara;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 讨论组消息搜索
 */
public class ContactsDialogSearchMessagePresent extends BeamBasePresenter<ContactsDialogSearchMessageActivity> {

    @Inject
    MessageAPI messageAPI;

    @Override
    protected void onCreate(@NonNull ContactsDialogSearchMessageActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // A fresh component is built each time the presenter is created, and it assigns
        // messageAPI, which the search call depends on.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    /**
     * 搜索消息列表
     */
    public void searchNewsInfoList(ContactsDialogSearchMessagePara contactsDialogSearchMessagePara) {
        try {
            DialogUIUtils.showTie(getView());
            messageAPI.searchNewsInfoList(contactsDialogSearchMessagePara).compose(new SchedulerTransform<PageUtil<ContactsDialogSearchMessageBean>>()).
                    unsafeSubscribe(new Subscriber<PageUtil<ContactsDialogSearchMessageBean>>() {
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
                        public void onNext(PageUtil<ContactsDialogSearchMessageBean> pageUtil) {
                            DialogUIUtils.dismssTie();
                            // A non-null page passes its content list to requestSuccess, which
                            // accepts a null or empty list; a null page counts as a failed request
                            // and only shows a toast.
                            if (pageUtil != null) {
                                //请求成功
                                getView().requestSuccess(pageUtil.getContentlist());
                                return;
                            }
                            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));

                        }
                    });
        } catch (Exception e) {
            // This catches exceptions thrown while building or subscribing to the request, as
            // opposed to errors delivered later through onError, and closes the dialog the same
            // way.
            DialogUIUtils.dismssTie();
            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
