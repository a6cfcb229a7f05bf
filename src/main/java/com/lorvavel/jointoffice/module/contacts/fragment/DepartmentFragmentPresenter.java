/*
 * Loads the department contact list for DepartmentFragment. onCreate stores the fragment and
 * injects contactsAPI, so getDepartList works only after onCreate has run. getDepartList shows a
 * loading dialog and subscribes to the API call through SchedulerTransform. It hands each non-null
 * result to the fragment's getBumenData and dismisses the dialog when the call completes or fails.
 * Errors from the stream, and any thrown while setting it up, go to ExceptionSave with the view's
 * context.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.bean.DepartmentBean;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 部门
 */
public class DepartmentFragmentPresenter extends BeamBasePresenter<DepartmentFragment>{
    @Inject
    ContactsAPI contactsAPI; //接口
    /**
     * The same fragment that onCreate received. Results are delivered to it directly rather than
     * through getView.
     */
    private DepartmentFragment context;

    @Override
    protected void onCreate(@NonNull DepartmentFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        context = view;
        // Fills contactsAPI through the component's injector. Before this line the field is null.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }
    /**
     * 获取部门通讯录列表
     */
    public void getDepartList(){
        // The dialog is shown before subscribing and dismissed on each exit path: onCompleted,
        // onError, and the catch below.
        DialogUIUtils.showTie(context.getContext());
        try {
            contactsAPI.getDepartList()
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<DepartmentBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView().getContext(), e);
                        }

                        @Override
                        public void onNext(DepartmentBean departmentBean) {
                            // Null results are ignored, so the fragment keeps whatever list it
                            // already had.
                            if (departmentBean!=null){
                                context.getBumenData(departmentBean);
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }

    }
}
