/*
 * Loads the cloud-drive main page for SkyDriveMainPageActivity. After the base onCreate runs, a
 * Dagger component fills the fileAPI field. getSkyDriveMain then subscribes to the request and
 * hands a non-null result to the view through setData. Both the success and the error path call
 * DialogUIUtils.dismssTie before acting. Errors go to ExceptionSave, whether they are thrown while
 * subscribing or delivered through onError.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.skydrive.bean.SkyDriveMainPageBean;
import com.lorvavel.jointoffice.module.skydrive.model.DaggerFileAPIModuleComponent;
import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class SkyDriveMainPageActivityPresenter extends BeamBasePresenter<SkyDriveMainPageActivity> {


    @Inject
    FileAPI fileAPI;

    @Override
    protected void onCreate(@NonNull SkyDriveMainPageActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection has to run here, before getSkyDriveMain is called; until then fileAPI is null
        // and the call ends up in the catch block.
        DaggerFileAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    public void getSkyDriveMain() {
        try {
            // SchedulerTransform is applied before subscribing, so the callbacks below run on
            // whatever schedulers it chooses.
            fileAPI.getSkyDriveMain()
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<SkyDriveMainPageBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(SkyDriveMainPageBean skyDriveMainPageBean) {
                            DialogUIUtils.dismssTie();
                            // A null bean leaves the view as it was; only the dialog call above
                            // still happens.
                            if (skyDriveMainPageBean != null) {
                                getView().setData(skyDriveMainPageBean);
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            // This path passes the view itself as the context, while onError passes its base
            // context.
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
