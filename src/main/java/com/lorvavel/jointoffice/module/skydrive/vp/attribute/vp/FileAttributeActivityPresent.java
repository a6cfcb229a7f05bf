/*
 * Backs the file attribute screen: it loads attribute counts for a file and deletes files, then
 * reports each result to the attached FileAttributeActivity. onCreate must run first, because it
 * fills fileAPI through a DaggerFileAPIModuleComponent, and both request methods use that field.
 * Each request passes its observable through SchedulerTransform and subscribes. The result and
 * error paths call DialogUIUtils.dismssTie, but onCompleted does not. Errors go to
 * ExceptionSave.ExceptionAPI.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.skydrive.bean.FileAttributeCountBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileAttributeCountPara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeletePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeleteResult;
import com.lorvavel.jointoffice.module.skydrive.model.DaggerFileAPIModuleComponent;
import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Description：属性
 */
public class FileAttributeActivityPresent extends BeamBasePresenter<FileAttributeActivity> {
    private static final String TAG = "FileAttributeActivityPresent";

    /**
     * Package-visible and non-final so the members injector in this package can assign it; it
     * stays null until onCreate has injected it.
     */
    @Inject
    FileAPI fileAPI;

    @Override
    protected void onCreate(@NonNull FileAttributeActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection runs after the base presenter's own onCreate, so fileAPI can be used only once
        // this method has returned.
        DaggerFileAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    /**
     * Sends one attribute-count request and hands a non-null result to the view's setData; nothing
     * else in this class stores the result.
     */
    public void attributeCount(FileAttributeCountPara fileAttributeCountPara) {
        try {
            fileAPI.attributeCount(fileAttributeCountPara)
                    .compose(new SchedulerTransform<FileAttributeCountBean>())
                    .unsafeSubscribe(new Subscriber<FileAttributeCountBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(FileAttributeCountBean fileAttributeCountBean) {
                            DialogUIUtils.dismssTie();
                            // A null result only dismisses the dialog, so the view keeps whatever
                            // data it already showed.
                            if (fileAttributeCountBean != null) {
                                getView().setData(fileAttributeCountBean);
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches only failures thrown while the request is built and subscribed, such as
            // fileAPI still being null before onCreate. Those errors are reported with the view
            // itself rather than its base context.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }

    /**
     * Sends the whole list in a single delete request, so the server's one result flag covers
     * every entry in the list.
     */
    public void deleteFile(List<FileDeletePara> fileDeletePara) {
        try {
            fileAPI.deleteFile(fileDeletePara)
                    .compose(new SchedulerTransform<FileDeleteResult>())
                    .unsafeSubscribe(new Subscriber<FileDeleteResult>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                        }

                        @Override
                        public void onNext(FileDeleteResult deleteResult) {
                            DialogUIUtils.dismssTie();
                            // A false flag means the server refused the delete; its message
                            // appears as a toast and the screen stays open.
                            if (deleteResult.isOprationflag()) {
                                // The event is posted before finish so that listeners for this
                                // string can refresh their lists while this screen closes.
                                EventBus.getDefault().post("file_share_activity_move_refresh");
                                getView().finish();
                            } else {
                                DialogUIUtils.showToast(deleteResult.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
