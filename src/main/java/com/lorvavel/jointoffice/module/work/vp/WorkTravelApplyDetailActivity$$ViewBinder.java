/*
 * Finds the toolbar, the total text view and the list of WorkTravelApplyDetailActivity by resource
 * id and assigns them to its fields. It returns an unbinder that sets those three fields back to
 * null and can be used only once.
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

public class WorkTravelApplyDetailActivity$$ViewBinder<T extends WorkTravelApplyDetailActivity> implements ViewBinder<T> {
  /**
   * Each required lookup is followed by a cast to the field's type. The quoted field name appears
   * in any error the finder raises.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.work_travel_apply_detail_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.work_travel_apply_detail_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_detail_money, "field 'work_travel_apply_detail_money'");
    target.work_travel_apply_detail_money = finder.castView(view, R.id.work_travel_apply_detail_money, "field 'work_travel_apply_detail_money'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WorkTravelApplyDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Once target has been cleared, calling unbind again throws instead of silently doing nothing.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the three fields that bind assigned.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.work_travel_apply_detail_money = null;
      target.mListView = null;
    }
  }
}
