/*
 * Sends the logout request for MySetActivity and reports the result back to it. onCreate fills
 * myAPI through the Dagger component, so loginOut works only after the presenter has been created.
 * loginOut shows a progress dialog, subscribes to myAPI.loginOut, and closes the dialog in onNext
 * or onError before telling the view.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.my.bean.LoginOutPara;
import com.lorvavel.jointoffice.module.my.model.DaggerMyAPIModuleComponent;
import com.lorvavel.jointoffice.module.my.model.MyAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 我的设置详情
 */
public class MySetActivityPresent extends BeamBasePresenter<MySetActivity> {
    @Inject
    MyAPI myAPI;

    @Override
    protected void onCreate(@NonNull MySetActivity mySetActivity, Bundle savedState) {
        super.onCreate(mySetActivity, savedState);
        // Without this injection myAPI stays null, and loginOut throws inside its try.
        DaggerMyAPIModuleComponent.builder().build().inject(this);
    }


    /**
     * 退出登录
     */
    public void loginOut(LoginOutPara loginOutPara){
        try {
            DialogUIUtils.showTie(getView());
            myAPI.loginOut(loginOutPara)
                    .compose(new SchedulerTransform<BaseReturnMessage>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(),e);
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            DialogUIUtils.dismssTie();
                            // Success needs a non-null message whose getOprationflag() is true.
                            // Otherwise the message text is shown as a toast, and any exception
                            // from that is only printed.
                            if(baseReturnMessage!=null&&baseReturnMessage.getOprationflag()){
                                getView().requestSuccess();
                            }else {
                                try {
                                    DialogUIUtils.showToast(baseReturnMessage.getMessage());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // This catch handles failures raised while starting the request. Like onError, it
            // closes the dialog and passes the error to ExceptionSave.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }
}
