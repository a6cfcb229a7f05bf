/*
 * Sends a new notification through MessageAPI and reports the outcome to
 * MessageNotifyListAddActivity. onCreate injects messageAPI from a freshly built Dagger component,
 * so addNotify relies on onCreate having run first. addNotify shows a loading dialog and
 * subscribes to the API call. Each outcome dismisses the dialog: success goes to the view's
 * requestSuccess, and failures appear as a toast or go through ExceptionSave.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.MessageNotifyResult;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Subscriber;

public class MessageNotifyListAddActivityPresent extends BeamBasePresenter<MessageNotifyListAddActivity>{

    @Inject
    MessageAPI messageAPI;

    private static final String TAG = "MessageNotifyListAddActivityPresent";

    @Override
    protected void onCreate(@NonNull MessageNotifyListAddActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerMessageAPIModuleComponent.builder().build().inject(this);
    }

    public void addNotify(RequestBody requestBody) {
        try{
            DialogUIUtils.showTie(getView());

            // unsafeSubscribe skips RxJava's SafeSubscriber wrapper, so an exception thrown inside
            // these callbacks is not routed to onError.
            messageAPI.addNotify(requestBody)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<MessageNotifyResult>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(),e);
                        }

                        @Override
                        public void onNext(MessageNotifyResult  result) {
                            DialogUIUtils.dismssTie();
                            // A null result is ignored. Otherwise oprationflag decides between the
                            // view's success path and a toast of the result's message.
                            if (result != null) {
                                  if(result.isOprationflag()){
                                      getView().requestSuccess(result);
                                  }else {
                                      DialogUIUtils.showToast(result.getMessage());
                                  }
                            }
                        }
                    });
        }catch (Exception e){
            // Reached by exceptions thrown while building or subscribing the request; it reports
            // through ExceptionSave with the view itself, where onError passes the view's base
            // context.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }

}
