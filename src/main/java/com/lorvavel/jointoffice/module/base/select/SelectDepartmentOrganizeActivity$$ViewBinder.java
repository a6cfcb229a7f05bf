/*
 * Fills the seven view fields of a SelectDepartmentOrganizeActivity from a layout source and
 * returns an Unbinder that later clears them. bind looks up each view, casts it to the field's
 * type and stores it on the target. The returned InnerUnbinder keeps the target until unbind nulls
 * those same fields, and it refuses any second call.
 */
package com.lorvavel.jointoffice.module.base.select;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.HorizontalListView;

public class SelectDepartmentOrganizeActivity$$ViewBinder<T extends SelectDepartmentOrganizeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from the overridable createUnbinder hook, so a subclass binder can return
    // its own InnerUnbinder that clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the source,
    // so a layout missing any of these ids stops binding at that view. castView then converts the
    // View to the field's declared type.
    view = finder.findRequiredView(source, R.id.select_department_organize_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.select_department_organize_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.horizon_listview, "field 'horizon_listview'");
    target.horizon_listview = finder.castView(view, R.id.horizon_listview, "field 'horizon_listview'");
    view = finder.findRequiredView(source, R.id.select_department_colleague_num, "field 'select_department_colleague_num'");
    target.select_department_colleague_num = finder.castView(view, R.id.select_department_colleague_num, "field 'select_department_colleague_num'");
    view = finder.findRequiredView(source, R.id.select_department_colleague_text, "field 'select_department_colleague_text'");
    target.select_department_colleague_text = finder.castView(view, R.id.select_department_colleague_text, "field 'select_department_colleague_text'");
    view = finder.findRequiredView(source, R.id.select_department_depart_num, "field 'select_department_depart_num'");
    target.select_department_depart_num = finder.castView(view, R.id.select_department_depart_num, "field 'select_department_depart_num'");
    view = finder.findRequiredView(source, R.id.select_department_depart_text, "field 'select_department_depart_text'");
    target.select_department_depart_text = finder.castView(view, R.id.select_department_depart_text, "field 'select_department_depart_text'");
    view = finder.findRequiredView(source, R.id.select_department_sure_btn, "field 'select_department_sure_btn'");
    target.select_department_sure_btn = finder.castView(view, R.id.select_department_sure_btn, "field 'select_department_sure_btn'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectDepartmentOrganizeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference is the only record of state: null means unbind already ran, so a
      // second call throws instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields bind set, so the activity no longer holds the views. It is kept
     * separate from the final unbind so a subclass can clear more fields while keeping the
     * once-only check.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.horizon_listview = null;
      target.select_department_colleague_num = null;
      target.select_department_colleague_text = null;
      target.select_department_depart_num = null;
      target.select_department_depart_text = null;
      target.select_department_sure_btn = null;
    }
  }
}
