/*
 * Callback that carries an int array, a ViewHolderTask and a ListAllBaseBean, fixed at creation.
 * When functionZan fires, it passes all three plus the boolean to the static
 * WorkAllAdapter._lambda$null$66. No adapter instance is held, because the target method is
 * static.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;

final class WorkAllAdapter$$Lambda$56 implements WorkTabFragmentPresenter.WorkFunctionBackInterFace {
    /**
     * Only the array reference is kept, so any element written through it by the static handler is
     * seen by every other holder of the same array. This lets a value change from inside the
     * callback.
     */
    private final int[] arg$1;
    private final WorkAllAdapter.ViewHolderTask arg$2;
    private final ListAllBaseBean arg$3;

    private WorkAllAdapter$$Lambda$56(int[] counter, WorkAllAdapter.ViewHolderTask viewHolderTask, ListAllBaseBean listAllBaseBean) {
        this.arg$1 = counter;
        this.arg$2 = viewHolderTask;
        this.arg$3 = listAllBaseBean;
    }

    private static WorkTabFragmentPresenter.WorkFunctionBackInterFace get$Lambda(int[] counter, WorkAllAdapter.ViewHolderTask viewHolderTask, ListAllBaseBean listAllBaseBean) {
        return new WorkAllAdapter$$Lambda$56(counter, viewHolderTask, listAllBaseBean);
    }

    public static WorkTabFragmentPresenter.WorkFunctionBackInterFace lambdaFactory$(int[] counter, WorkAllAdapter.ViewHolderTask viewHolderTask, ListAllBaseBean listAllBaseBean) {
        return new WorkAllAdapter$$Lambda$56(counter, viewHolderTask, listAllBaseBean);
    }

    @Override
    public void functionZan(boolean isZan) {
        // The flag is passed on unchanged, after the three captured values, which keep their
        // constructor order.
        WorkAllAdapter._lambda$null$66(this.arg$1, this.arg$2, this.arg$3, isZan);
    }
}
