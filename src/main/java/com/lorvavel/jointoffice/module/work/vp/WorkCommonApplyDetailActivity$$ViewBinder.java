/*
 * Connects WorkCommonApplyDetailActivity's toolbar, total-amount text and list fields to views in
 * its layout and clears them again. bind looks up each id as a required view, casts it and assigns
 * it. It then returns an InnerUnbinder that nulls the same three fields on its single allowed
 * unbind.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.PinnedSectionListView;

public class WorkCommonApplyDetailActivity$$ViewBinder<T extends WorkCommonApplyDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.work_common_apply_detail_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.work_common_apply_detail_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_common_apply_detail_money, "field 'work_common_apply_detail_money'");
    target.work_common_apply_detail_money = finder.castView(view, R.id.work_common_apply_detail_money, "field 'work_common_apply_detail_money'");
    // The list uses the shared R.id.listView id, not one prefixed with the screen name.
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WorkCommonApplyDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds the target already cleared and throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.work_common_apply_detail_money = null;
      target.mListView = null;
    }
  }
}
