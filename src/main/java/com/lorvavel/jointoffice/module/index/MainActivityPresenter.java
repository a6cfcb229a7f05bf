/*
 * Presenter for MainActivity that checks for a newer app version. onCreate injects loginAPI
 * through the Dagger component, and getAppVersion then uses it to fetch version data. A loading
 * dialog stays up while the request runs. When the reply carries a download URL, a filled Version
 * goes to the activity's getAppVersion.
 */
package com.lorvavel.jointoffice.module.index;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.login.model.DaggerLoginAPIModuleComponent;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.utils.updateapk.AppVersionBean;
import com.lorvavel.jointoffice.utils.updateapk.Version;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class MainActivityPresenter extends BeamBasePresenter<MainActivity> {

    @Inject
    LoginAPI loginAPI;

    @Override
    protected void onCreate(@NonNull MainActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection happens here, so calling getAppVersion before onCreate would find loginAPI
        // still null.
        DaggerLoginAPIModuleComponent.builder().build().inject(this);
    }

    /**
     * 检查app升级
     */
    public void getAppVersion() {
        try {
            DialogUIUtils.showTie(getView());
            loginAPI.getAppVersion().compose(
                    new SchedulerTransform<AppVersionBean>()
            ).unsafeSubscribe(new Subscriber<AppVersionBean>() {
                @Override
                public void onCompleted() {
                    // Both completion and error close the loading dialog that was opened before
                    // the request.
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onNext(AppVersionBean compData) {
                    if (compData != null) {
                        try {
                            Version version = new Version();
                            // A reply without a URL is dropped, and no Version reaches the
                            // activity.
                            if (compData != null && compData.getUrl() != null) {
                                version.setDownloadUrl(compData.getUrl());
                                version.setCode(compData.getAndroid());
                                version.setQZUpdate(compData.isAndroidGengXin());
                                getView().getAppVersion(version);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // If setting up the request throws, this closes the dialog that was opened just
            // before.
            DialogUIUtils.dismssTie();
        }
    }

}
