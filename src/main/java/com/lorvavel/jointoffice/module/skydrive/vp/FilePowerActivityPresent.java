/*
 * Loads the list for FilePowerActivity. onCreate injects fileAPI through a Dagger component.
 * onRefresh sends a FilePowerPara request, unwraps the content list from the paged result and
 * hands it to the base class's refresh subscriber, which updates the activity's list.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.skydrive.bean.FilePowerBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FilePowerPara;
import com.lorvavel.jointoffice.module.skydrive.model.DaggerFileAPIModuleComponent;
import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.expansion.list.BeamListActivityPresenter;

import javax.inject.Inject;

public class FilePowerActivityPresent extends BeamListActivityPresenter<FilePowerActivity,FilePowerBean>{


    private static final String TAG = "FilePowerActivityPresent";
    @Inject
    FileAPI fileAPI;

    @Override
    protected void onCreate(@NonNull FilePowerActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Each presenter builds its own component, and fileAPI stays null until this runs, so
        // onRefresh relies on it having run first.
        DaggerFileAPIModuleComponent.builder().build().inject(this);
    }

    public void onRefresh(FilePowerPara filePowerPara){
        try{
            // The try covers only errors thrown while the chain is built and subscribed; a request
            // that fails later reports through the subscriber's error path instead.
            fileAPI.getJurisdiction(filePowerPara)
                    .compose(new SchedulerTransform<PageUtil<FilePowerBean>>())
                    .map(filePowerBeanPageUtil -> filePowerBeanPageUtil.getContentlist())
                    .unsafeSubscribe(getRefreshSubscriber());
        }catch (Exception e){
            ExceptionSave.ExceptionAPI(getView(),e);
        }
    }
}
