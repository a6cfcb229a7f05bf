/*
 * Loads and edits the user's collection for MyCollectionActivity through the injected MyAPI.
 * onCreate must run first, because it fills myAPI through the Dagger component. Both request
 * methods put their call through SchedulerTransform, subscribe, close the loading dialog and
 * report errors through ExceptionSave. getMyCollection passes a non-null content list to the
 * view's setListData. On a success flag, cancelCollection shows a toast and calls the view's
 * initData, which requests the list again so the screen shows the item gone.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.my.bean.MyCollectionBean;
import com.lorvavel.jointoffice.module.my.bean.NoCollectionInPara;
import com.lorvavel.jointoffice.module.my.model.DaggerMyAPIModuleComponent;
import com.lorvavel.jointoffice.module.my.model.MyAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class MyCollectionActivityPresent extends BeamBasePresenter<MyCollectionActivity> {
    @Inject
    MyAPI myAPI;
    @Override
    protected void onCreate(@NonNull MyCollectionActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // myAPI is null until this line runs, so neither request method may be called before
        // onCreate.
        DaggerMyAPIModuleComponent.builder().build().inject(this);
    }

    public void getMyCollection() {
            try {
                myAPI.getMyCollection()
                        .compose(new SchedulerTransform<>())
                        .unsafeSubscribe(new Subscriber<PageUtil<MyCollectionBean>>() {
                            @Override
                            public void onCompleted() {
                                // The dialog is dismissed in every callback, so it closes whether
                                // the stream ends with data, completion or an error.
                                DialogUIUtils.dismssTie();
                            }

                            @Override
                            public void onError(Throwable e) {
                                DialogUIUtils.dismssTie();
                                ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                            }

                            @Override
                            public void onNext(PageUtil<MyCollectionBean> myCollectionBean) {
                                DialogUIUtils.dismssTie();
                                // A null page or a null content list leaves the view's current
                                // list untouched.
                                if (myCollectionBean != null && myCollectionBean.getContentlist() != null) {
                                    getView().setListData(myCollectionBean.getContentlist());
                                }
                            }
                        });
            } catch (Exception e) {
                DialogUIUtils.dismssTie();
                ExceptionSave.ExceptionAPI(getView(), e);
            }

    }

    public void cancelCollection(String id) {
        NoCollectionInPara noCollectionInPara = new NoCollectionInPara(id);
        try {
            myAPI.cancelCollection(noCollectionInPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            DialogUIUtils.dismssTie();
                            // When the flag is false, no toast is shown and the list is not
                            // reloaded, so the screen keeps showing the item.
                            if (baseReturnMessage.getOprationflag()) {
                                DialogUIUtils.showToast(MyApplication.getInstance().getString(R.string.my_collection_text_eight));
                                getView().initData();
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
