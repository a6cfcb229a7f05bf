package com.lorvavel.jointoffice.module.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.MessageAtDepartmentBean;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;

import javax.inject.Inject;

/**
 * 消息页面
 *   消息扩展
 *     提到部门子页面  Presenter
 */
public class MessageAtDepartmentFragmentPresenter extends BeamListFragmentPresenter<MessageAtDepartmentFragment, MessageAtDepartmentBean> {
    private static final String TAG = "MessageAtDepartmentFragmentPresenter";

    // 初始化
    @Inject
    MessageAPI messageAPI;

    /*
     * 初始化
     * */
    @Override
    protected void onCreate(@NonNull MessageAtDepartmentFragment view, Bundle savedState) {
        // Injection must happen before onRefresh, which uses messageAPI right away.
        super.onCreate(view, savedState);
        DaggerMessageAPIModuleComponent.builder().build().inject(this);
        onRefresh();
    }

    /*
     * 刷新操作
     * */
    @Override
    public void onRefresh() {
        try {
            // The work items that @ my department, as the server lists them. The map unwraps
            // PageUtil into its inner list.
            messageAPI.getAtDepartmentWork()
                    .compose(new SchedulerTransform<PageUtil<MessageAtDepartmentBean>>())
                    .map(s -> s.getContentlist())
                    .unsafeSubscribe(getRefreshSubscriber());
        } catch (Exception e) {
            // 错误日志保存
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }
    }
}
