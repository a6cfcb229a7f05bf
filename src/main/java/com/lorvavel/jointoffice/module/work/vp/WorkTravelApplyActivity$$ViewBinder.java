/*
 * Looks up five views of WorkTravelApplyActivity by resource id, assigns each to the matching
 * field, and returns an unbinder that later sets those same fields back to null. bind expects the
 * activity's layout to be in place already, because each lookup is a required one. The returned
 * unbinder can be used only once.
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

public class WorkTravelApplyActivity$$ViewBinder<T extends WorkTravelApplyActivity> implements ViewBinder<T> {
  /**
   * Each view is found in source by id and then cast to the field's declared type. The quoted text
   * names the field in any error the finder reports.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.work_travel_apply_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.work_travel_apply_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_sure, "field 'work_travel_apply_sure'");
    target.work_travel_apply_sure = finder.castView(view, R.id.work_travel_apply_sure, "field 'work_travel_apply_sure'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_money, "field 'work_travel_apply_money'");
    target.work_travel_apply_money = finder.castView(view, R.id.work_travel_apply_money, "field 'work_travel_apply_money'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_add, "field 'work_travel_apply_add'");
    target.work_travel_apply_add = finder.castView(view, R.id.work_travel_apply_add, "field 'work_travel_apply_add'");
    return unbinder;
  }

  /**
   * This is a separate protected hook so that a subclass binder can return its own InnerUnbinder
   * subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WorkTravelApplyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Setting target to null after the first call makes a second call throw, instead of clearing
     * the fields again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same five fields that bind assigned, so the activity keeps no view references
     * after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.work_travel_apply_sure = null;
      target.work_travel_apply_money = null;
      target.mListView = null;
      target.work_travel_apply_add = null;
    }
  }
}
