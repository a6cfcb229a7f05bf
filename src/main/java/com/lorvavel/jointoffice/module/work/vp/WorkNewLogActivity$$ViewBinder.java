/*
 * Finds the five views of WorkNewLogActivity through a Finder, casts each to its field's type and
 * assigns it to the target, then returns an Unbinder that nulls the same five fields. The field
 * list in bind and the one in InnerUnbinder.unbind must match, or a field stays set after
 * unbinding.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class WorkNewLogActivity$$ViewBinder<T extends WorkNewLogActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only after all five fields are
    // assigned. If a lookup or cast throws, no Unbinder is returned.
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    // Each pair first finds the view by id and then casts it to the field type. The quoted text
    // names the field when either step reports an error.
    view = (View) finder.findRequiredView(source, R.id.work_new_log_finish, "field 'work_new_log_finish'");
    target.work_new_log_finish = (ImageView) finder.castView(view, R.id.work_new_log_finish, "field 'work_new_log_finish'");
    view = (View) finder.findRequiredView(source, R.id.work_new_log_finish_day, "field 'work_new_log_finish_day'");
    target.work_new_log_finish_day = (RelativeLayout) finder.castView(view, R.id.work_new_log_finish_day, "field 'work_new_log_finish_day'");
    view = (View) finder.findRequiredView(source, R.id.work_new_log_finish_zhou, "field 'work_new_log_finish_zhou'");
    target.work_new_log_finish_zhou = (RelativeLayout) finder.castView(view, R.id.work_new_log_finish_zhou, "field 'work_new_log_finish_zhou'");
    view = (View) finder.findRequiredView(source, R.id.work_new_log_finish_month, "field 'work_new_log_finish_month'");
    target.work_new_log_finish_month = (RelativeLayout) finder.castView(view, R.id.work_new_log_finish_month, "field 'work_new_log_finish_month'");
    view = (View) finder.findRequiredView(source, R.id.work_new_log_linear, "field 'work_new_log_linear'");
    target.work_new_log_linear = (LinearLayout) finder.castView(view, R.id.work_new_log_linear, "field 'work_new_log_linear'");
    return inner;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WorkNewLogActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each Unbinder can be used once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.work_new_log_finish = null;
      target.work_new_log_finish_day = null;
      target.work_new_log_finish_zhou = null;
      target.work_new_log_finish_month = null;
      target.work_new_log_linear = null;
    }
  }
}
