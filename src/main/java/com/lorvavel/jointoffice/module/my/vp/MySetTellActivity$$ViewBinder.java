/*
 * Binds the four views of the contact-phone settings screen into the activity's fields, and later
 * clears them. bind looks up each view by its id in source, casts it to the field's type and
 * stores it on target. It then returns an InnerUnbinder that holds that target, and calling unbind
 * on it nulls the same four fields.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MySetTellActivity$$ViewBinder<T extends MySetTellActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that names the field when the id is absent, so a layout
    // missing any of these ids stops binding here instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.my_set_tell_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.my_set_tell_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.my_set_tell_save, "field 'my_set_tell_save'");
    target.my_set_tell_save = finder.castView(view, R.id.my_set_tell_save, "field 'my_set_tell_save'");
    view = finder.findRequiredView(source, R.id.my_set_tell_number, "field 'my_set_tell_number'");
    target.my_set_tell_number = finder.castView(view, R.id.my_set_tell_number, "field 'my_set_tell_number'");
    view = finder.findRequiredView(source, R.id.my_set_tell_fen_number, "field 'my_set_tell_fen_number'");
    target.my_set_tell_fen_number = finder.castView(view, R.id.my_set_tell_fen_number, "field 'my_set_tell_fen_number'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own InnerUnbinder that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MySetTellActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference is the one-shot guard: once it is cleared, a second unbind call
      // throws instead of touching the released activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.my_set_tell_save = null;
      target.my_set_tell_number = null;
      target.my_set_tell_fen_number = null;
    }
  }
}
