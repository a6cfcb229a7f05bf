/*
 * List fragment for the 'mentions my department' sub-page, tied to
 * MessageAtDepartmentFragmentPresenter, which supplies the rows. It builds a
 * MessageAtDepartmentFragmentItem for every row and reports load errors both to the base list and
 * to ExceptionSave. It also turns on refresh, load-more, empty and error handling in the list
 * config.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.view.ViewGroup;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageAtDepartmentBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 消息页面
 *   消息扩展
 *     提到部门子页面  Fragment
 */
@RequiresPresenter(MessageAtDepartmentFragmentPresenter.class)
public class MessageAtDepartmentFragment extends BeamListFragment<MessageAtDepartmentFragmentPresenter, MessageAtDepartmentBean> {

    @Override
    public BaseViewHolder<MessageAtDepartmentBean> getViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same item layout; the fragment is passed in
        // so the item can start activities from it.
        return new MessageAtDepartmentFragmentItem(parent,this);
    }

    /*
     * 错误显示
     * */
    @Override
    public void showError(Throwable e) {
        // super.showError runs first, so the list shows its error state before the exception is
        // saved.
        super.showError(e);
        ExceptionSave.ExceptionAPI(getContext(),e);
    }

    /*
     * 加载配置
     * */
    @Override
    public ListConfig getConfig() {
        return super.getConfig()
                .setLoadmoreAble(true)//是否允许加载更多
                .setRefreshAble(true)//是否允许刷新
                .setNoMoreAble(false)//没有更多时提示
                .setContainerEmptyAble(true)//允许显示空布局
                .setErrorAble(true)//允许显示错误
                .setErrorTouchToResumeAble(true)//点击错误后恢复加载
                .setContainerLayoutRes(R.layout.message_at_my_fragment);//配置基础布局
    }
}
