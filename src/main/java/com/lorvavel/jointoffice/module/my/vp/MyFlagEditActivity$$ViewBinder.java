/*
 * Butter Knife binder for MyFlagEditActivity. It finds the toolbar, the cancel and save texts, the
 * input field and the delete layout in the source, casts each one and assigns it to the target's
 * field. The returned InnerUnbinder sets those same five fields back to null, and it can be used
 * only once.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.ClearEditText;

public class MyFlagEditActivity$$ViewBinder<T extends MyFlagEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first but only returned after every lookup succeeds. If a lookup
        // fails, bind throws before returning it.
        InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is looked up and then cast using the same id and field text, so an error names the
    // field that failed.
    view = finder.findRequiredView(source, R.id.my_flag_edit_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.my_flag_edit_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.my_flag_edit_cancel, "field 'my_flag_edit_cancel'");
    target.my_flag_edit_cancel = finder.castView(view, R.id.my_flag_edit_cancel, "field 'my_flag_edit_cancel'");
    view = finder.findRequiredView(source, R.id.my_flag_edit_save, "field 'my_flag_edit_save'");
    target.my_flag_edit_save = finder.castView(view, R.id.my_flag_edit_save, "field 'my_flag_edit_save'");
    view = finder.findRequiredView(source, R.id.my_flag_edit_input, "field 'my_flag_edit_input'");
    target.my_flag_edit_input = finder.castView(view, R.id.my_flag_edit_input, "field 'my_flag_edit_input'");
    // The delete control is a RelativeLayout, so castView must produce that type for this id.
    view = finder.findRequiredView(source, R.id.my_flag_edit_delete, "field 'my_flag_edit_delete'");
    target.my_flag_edit_delete = finder.castView(view, R.id.my_flag_edit_delete, "field 'my_flag_edit_delete'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MyFlagEditActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null check guards against unbinding twice: the first call clears target, and any later
      // call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same five fields that bind assigned; a field added to bind also has to be cleared
     * here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.my_flag_edit_cancel = null;
      target.my_flag_edit_save = null;
      target.my_flag_edit_input = null;
      target.my_flag_edit_delete = null;
    }
  }
}
