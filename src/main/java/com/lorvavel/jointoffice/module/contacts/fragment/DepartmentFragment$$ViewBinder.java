/*
 * Binds the three views of the department screen to DepartmentFragment's fields and clears them
 * again. bind looks up each view by id in the source, casts it to the field's type, stores it on
 * the target and returns an InnerUnbinder that holds the target. That unbinder's unbind nulls the
 * same three fields. It works only once, because it drops its target reference after the first
 * call.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.utils.SideBar;

public class DepartmentFragment$$ViewBinder<T extends DepartmentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at once if the layout has no view with this id, so a renamed id
    // breaks binding when the screen opens rather than later when the field is used.
    view = finder.findRequiredView(source, R.id.department_fragment_listview, "field 'department_fragment_listview'");
    target.department_fragment_listview = finder.castView(view, R.id.department_fragment_listview, "field 'department_fragment_listview'");
    view = finder.findRequiredView(source, R.id.department_fragment_dialog, "field 'department_fragment_dialog'");
    target.department_fragment_dialog = finder.castView(view, R.id.department_fragment_dialog, "field 'department_fragment_dialog'");
    view = finder.findRequiredView(source, R.id.department_fragment_sidebar, "field 'department_fragment_sidebar'");
    target.department_fragment_sidebar = finder.castView(view, R.id.department_fragment_sidebar, "field 'department_fragment_sidebar'");
    return unbinder;
  }

  /**
   * The unbinder is made through this protected method so that a subclass binder can return its
   * own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DepartmentFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target after clearing lets the fragment be collected and marks the unbinder
      // as used.
      target = null;
    }

    protected void unbind(T target) {
      target.department_fragment_listview = null;
      target.department_fragment_dialog = null;
      target.department_fragment_sidebar = null;
    }
  }
}
