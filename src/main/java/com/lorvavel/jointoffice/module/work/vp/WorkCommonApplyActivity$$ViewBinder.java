/*
 * Connects WorkCommonApplyActivity's five annotated view fields to views in its layout and clears
 * them again. bind looks up each id as a required view, casts it to the field's type and assigns
 * it. It returns an InnerUnbinder that holds the target until unbind nulls the same five fields.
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

public class WorkCommonApplyActivity$$ViewBinder<T extends WorkCommonApplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field, so a missing or wrongly typed view is reported against it.
    // The list field is bound from the shared R.id.listView id rather than a screen-prefixed one.
    view = finder.findRequiredView(source, R.id.work_common_apply_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.work_common_apply_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_common_apply_sure, "field 'work_common_apply_sure'");
    target.work_common_apply_sure = finder.castView(view, R.id.work_common_apply_sure, "field 'work_common_apply_sure'");
    view = finder.findRequiredView(source, R.id.work_common_apply_money, "field 'work_common_apply_money'");
    target.work_common_apply_money = finder.castView(view, R.id.work_common_apply_money, "field 'work_common_apply_money'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.work_common_apply_add, "field 'work_common_apply_add'");
    target.work_common_apply_add = finder.castView(view, R.id.work_common_apply_add, "field 'work_common_apply_add'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WorkCommonApplyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Dropping the target after the first call makes a second unbind throw IllegalStateException
     * instead of silently running again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Kept separate from the final unbind() so that a subclass supplying its own createUnbinder
     * can extend the clearing while the already-cleared check stays in place.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.work_common_apply_sure = null;
      target.work_common_apply_money = null;
      target.mListView = null;
      target.work_common_apply_add = null;
    }
  }
}
