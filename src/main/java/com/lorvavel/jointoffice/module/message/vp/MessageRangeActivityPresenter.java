/*
 * Presenter that loads one page of range entries for MessageRangeActivity. onCreate fills
 * messageAPI through a Dagger component, so getRangeInfo may only be called after it. getRangeInfo
 * shows a DialogUIUtils indicator, subscribes to the API call and hands the page to the activity's
 * requestSuccess. It calls requestFiled instead on a null page, a stream error, or an exception
 * thrown while setting up the call.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.ListStatePara;
import com.lorvavel.jointoffice.module.message.beam.RangeInfoBean;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class MessageRangeActivityPresenter extends BeamBasePresenter<MessageRangeActivity> {


    @Inject
    MessageAPI messageAPI;

    @Override
    protected void onCreate(@NonNull MessageRangeActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection happens here rather than in a constructor; before this line messageAPI is
        // null.
        DaggerMessageAPIModuleComponent.builder().build().inject(this);
    }

    public void getRangeInfo(ListStatePara listStatePara) {

        try {
            // Every exit path below calls dismssTie, so the indicator opened here is closed on
            // success, on error and on a setup failure.
            DialogUIUtils.showTie(getView());
            messageAPI.getRangeInfo(listStatePara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<PageUtil<RangeInfoBean>>() {


                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(),e);
                            // ExceptionSave.ExceptionAPI handles the error first, then the view
                            // ends its refresh state.
                            getView().requestFiled();
                        }

                        @Override
                        public void onNext(PageUtil<RangeInfoBean> rangeInfoBeanPageUtil) {
                            DialogUIUtils.dismssTie();
                            // A null page is treated like a failure so that the view still stops
                            // refreshing.
                            if(rangeInfoBeanPageUtil!=null){
                                getView().requestSuccess(rangeInfoBeanPageUtil);
                            }else{
                                getView().requestFiled();
                            }

                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(),e);
            getView().requestFiled();
        }
    }


}
