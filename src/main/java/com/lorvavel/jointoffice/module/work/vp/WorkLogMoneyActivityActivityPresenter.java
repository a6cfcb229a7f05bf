/*
 * Presenter for WorkLogMoneyActivity that loads the list of expense types. onCreate injects
 * workAPI through the Dagger component. getWorkLogMoneyType then shows the loading indicator,
 * requests a PageUtil of WorkLogMoneyTypeBean, and passes its content list to the activity's
 * requestSuccess, which hands it to the adapter.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.work.bean.WorkLogMoneyTypeBean;
import com.lorvavel.jointoffice.module.work.model.DaggerWorkAPIModuleComponent;
import com.lorvavel.jointoffice.module.work.model.WorkAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class WorkLogMoneyActivityActivityPresenter extends BeamBasePresenter<WorkLogMoneyActivity> {

    @Inject
    WorkAPI workAPI;

    @Override
    protected void onCreate(@NonNull WorkLogMoneyActivity view, Bundle bundle) {
        super.onCreate(view, bundle);

        DaggerWorkAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    /**
     * 工作日志 费用类型
     */
    public void getWorkLogMoneyType() {
        try {
            DialogUIUtils.showTie(getView());
            // onCompleted does nothing, so the indicator is dismissed in onNext or onError.
            workAPI.getWorkLogMoneyType()
                    .compose(new SchedulerTransform<PageUtil<WorkLogMoneyTypeBean>>())
                    .unsafeSubscribe(new Subscriber<PageUtil<WorkLogMoneyTypeBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(), e);
                        }

                        @Override
                        public void onNext(PageUtil<WorkLogMoneyTypeBean> workLogMoneyTypeBeanPageUtil) {
                            DialogUIUtils.dismssTie();
                            // A null page or a null content list dismisses the indicator and
                            // leaves the adapter's types unchanged, without showing a message.
                            if (workLogMoneyTypeBeanPageUtil != null) {
                                List<WorkLogMoneyTypeBean> workLogMoneyTypeBeanList = workLogMoneyTypeBeanPageUtil.getContentlist();
                                if (workLogMoneyTypeBeanList != null) {
                                    getView().requestSuccess(workLogMoneyTypeBeanList);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while the request is built or subscribed take the same reporting
            // path as a failed request.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}
