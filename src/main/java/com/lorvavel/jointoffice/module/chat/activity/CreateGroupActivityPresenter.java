/*
 * Sends a create-group request through a MessageAPI that a Dagger component injects. While the
 * request runs, a loading dialog is shown on the attached activity. The dialog is dismissed on
 * completion, on error, on each response and if setting up the call throws. The listener gets the
 * returned memberid and the bean's name only when the response is non-null and that id is
 * non-empty.
 */
package com.lorvavel.jointoffice.module.chat.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.CreateGroupMessageBean;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class CreateGroupActivityPresenter extends BeamBasePresenter<CreateGroupActivity> {

    /**
     * The Dagger component fills this field in the constructor and again in onCreate, and
     * createGroup needs it set before it runs.
     */
    @Inject
    MessageAPI messageAPI;

    public CreateGroupActivityPresenter() {
        DaggerMessageAPIModuleComponent
                .builder()
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@NonNull CreateGroupActivity view, Bundle savedState) {
        super.onCreate(view, savedState);

        DaggerMessageAPIModuleComponent
                .builder()
                .build()
                .inject(this);
    }

    //创建群聊
    public void createGroup(CreateGroupMessageBean messageBean, CreateGroupListener createGroupListener) {
        try {
            // The dialog is shown only while a view is attached, but dismssTie is still called on
            // every path below.
            if (getView() != null) DialogUIUtils.showTie(getView());
            messageAPI
                    .createGroup(messageBean)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {
                            // Dismissing here as well as in onNext also closes the dialog when the
                            // stream completes without emitting a response.
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error closes the dialog and shows a short message. The listener
                            // is not called, so the activity stays open.
                            DialogUIUtils.dismssTie();
                            DialogUIUtils.showToast("创建群聊失败");
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            DialogUIUtils.dismssTie();
                            if (baseReturnMessage != null) {
                                // The group id is read from the response's memberid field, while
                                // the name comes from the request bean rather than the response.
                                String id = baseReturnMessage.getMemberid();
                                if (!StringUtil.isEmpty(id))
                                    createGroupListener.createSuccess(id, messageBean.getName());
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while building or subscribing to the call, so that the
            // loading dialog does not stay open.
            DialogUIUtils.dismssTie();
        }
    }

    /**
     * The activity implements this as a lambda that finishes itself and opens the group chat.
     */
    public interface CreateGroupListener {
        void createSuccess(String id, String name);
    }
}
