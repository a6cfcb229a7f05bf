/*
 * Builds a WorkTabFragmentPresenter.WorkFunctionBackInterFace that holds an int array, an
 * attendance view holder and a list item bean, all fixed when lambdaFactory$ runs. Each
 * functionZan call passes those three values, followed by the incoming flag, to the static
 * WorkAllAdapter._lambda$null$7.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;

final class WorkAllAdapter$$Lambda$68 implements WorkTabFragmentPresenter.WorkFunctionBackInterFace {
    /**
     * Holds the array object the caller passed, not a copy, so elements updated inside
     * _lambda$null$7 change for every code path that holds the same array.
     */
    private final int[] arg$1;
    private final WorkAllAdapter.ViewHolderAttendance arg$2;
    private final ListAllBaseBean arg$3;

    private WorkAllAdapter$$Lambda$68(int[] counts, WorkAllAdapter.ViewHolderAttendance viewHolderAttendance, ListAllBaseBean listAllBaseBean) {
        this.arg$1 = counts;
        this.arg$2 = viewHolderAttendance;
        this.arg$3 = listAllBaseBean;
    }

    private static WorkTabFragmentPresenter.WorkFunctionBackInterFace get$Lambda(int[] counts, WorkAllAdapter.ViewHolderAttendance viewHolderAttendance, ListAllBaseBean listAllBaseBean) {
        return new WorkAllAdapter$$Lambda$68(counts, viewHolderAttendance, listAllBaseBean);
    }

    public static WorkTabFragmentPresenter.WorkFunctionBackInterFace lambdaFactory$(int[] counts, WorkAllAdapter.ViewHolderAttendance viewHolderAttendance, ListAllBaseBean listAllBaseBean) {
        return new WorkAllAdapter$$Lambda$68(counts, viewHolderAttendance, listAllBaseBean);
    }

    @Override
    public void functionZan(boolean zan) {
        WorkAllAdapter._lambda$null$7(this.arg$1, this.arg$2, this.arg$3, zan);
    }
}
