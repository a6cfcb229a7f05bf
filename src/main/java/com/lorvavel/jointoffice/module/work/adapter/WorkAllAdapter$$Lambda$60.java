/*
 * Builds a WorkTabFragmentPresenter.WorkFunctionBackInterFace that holds three values fixed when
 * lambdaFactory$ creates it: an int array, a notice view holder and a list item bean. Each
 * functionZan call passes those three values and the incoming flag to the static
 * WorkAllAdapter._lambda$null$46.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;

final class WorkAllAdapter$$Lambda$60 implements WorkTabFragmentPresenter.WorkFunctionBackInterFace {
    /**
     * Stores the array that was passed in rather than a copy, so any element the target method
     * changes is seen by every other holder of the same array.
     */
    private final int[] arg$1;
    private final WorkAllAdapter.ViewHolderNotice arg$2;
    private final ListAllBaseBean arg$3;

    private WorkAllAdapter$$Lambda$60(int[] counts, WorkAllAdapter.ViewHolderNotice viewHolderNotice, ListAllBaseBean listAllBaseBean) {
        this.arg$1 = counts;
        this.arg$2 = viewHolderNotice;
        this.arg$3 = listAllBaseBean;
    }

    private static WorkTabFragmentPresenter.WorkFunctionBackInterFace get$Lambda(int[] counts, WorkAllAdapter.ViewHolderNotice viewHolderNotice, ListAllBaseBean listAllBaseBean) {
        return new WorkAllAdapter$$Lambda$60(counts, viewHolderNotice, listAllBaseBean);
    }

    public static WorkTabFragmentPresenter.WorkFunctionBackInterFace lambdaFactory$(int[] counts, WorkAllAdapter.ViewHolderNotice viewHolderNotice, ListAllBaseBean listAllBaseBean) {
        return new WorkAllAdapter$$Lambda$60(counts, viewHolderNotice, listAllBaseBean);
    }

    /**
     * The captured values come first and the flag last, matching the order _lambda$null$46 takes
     * its parameters.
     */
    @Override
    public void functionZan(boolean zan) {
        WorkAllAdapter._lambda$null$46(this.arg$1, this.arg$2, this.arg$3, zan);
    }
}
