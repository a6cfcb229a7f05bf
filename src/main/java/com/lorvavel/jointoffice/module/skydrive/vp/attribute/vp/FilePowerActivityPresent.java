/*
 * Presenter for FilePowerActivity that loads and saves file action permissions through FileAPI.
 * onCreate fills the fileAPI field by injection, so both request methods rely on it having run
 * first. Each request goes through SchedulerTransform and reports to the view. Success passes on
 * the page result or refreshes the list. Errors call dismssTie, record the exception with
 * ExceptionSave and call requestFailed.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.skydrive.bean.FilePowerBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FilePowerPara;
import com.lorvavel.jointoffice.module.skydrive.model.DaggerFileAPIModuleComponent;
import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class FilePowerActivityPresent extends BeamBasePresenter<FilePowerActivity> {
    private static final String TAG = "FilePowerActivityPresent";
    /**
     * Set in onCreate and null until then; a request made earlier throws inside its try and ends
     * in the catch path.
     */
    @Inject
    FileAPI fileAPI;

    @Override
    protected void onCreate(@NonNull FilePowerActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Must run before any request, since both request methods dereference fileAPI.
        DaggerFileAPIModuleComponent.builder().build().inject(this);
    }

    //查询文件行为权限
    public void getJurisdiction(FilePowerPara filePowerPara) {
        try {
            // unsafeSubscribe skips RxJava's SafeSubscriber wrapper, so an exception thrown inside
            // onNext is not turned into an onError call by a wrapper.
            fileAPI.getJurisdiction(filePowerPara)
                    .compose(new SchedulerTransform<PageUtil<FilePowerBean>>())
                    .unsafeSubscribe(new Subscriber<PageUtil<FilePowerBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // Stream errors are reported with the activity's base context, while
                            // the catch block below passes the view itself.
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                            getView().requestFailed();
                        }

                        @Override
                        public void onNext(PageUtil<FilePowerBean> filePowerBeanPageUtil) {
                            DialogUIUtils.dismssTie();
                            // A null page counts as failure, so each result gives the view exactly
                            // one of requestSuccess or requestFailed.
                            if (filePowerBeanPageUtil != null) {
                                getView().requestSuccess(filePowerBeanPageUtil);
                            } else {
                                getView().requestFailed();
                            }
                        }
                    });
        } catch (Exception e) {
            // Handles failures thrown while building or subscribing, so the dialog is still
            // dismissed and the view is still told of the failure.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
            getView().requestFailed();
        }
    }

    //保存文件行为权限
    public void updateJurisdiction(FilePowerPara filePowerPara) {
        try {
            fileAPI.updateJurisdiction(filePowerPara)
                    .compose(new SchedulerTransform<BaseReturnMessage>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getBaseContext(), e);
                            getView().requestFailed();
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            DialogUIUtils.dismssTie();
                            // A null reply or a null message ends silently, with no toast, no
                            // refresh and no requestFailed.
                            if (baseReturnMessage != null && baseReturnMessage.getMessage() != null) {
                                // The list is reloaded only when getOprationflag is true; the
                                // toast below shows the message either way.
                                if(baseReturnMessage.getOprationflag()){
                                    getView().refreshList();
                                }
                                DialogUIUtils.showToast(baseReturnMessage.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
            getView().requestFailed();
        }
    }
}
