/*
 * Binds the rename screen's toolbar, save button and name input into FileRenameActivity's fields
 * and returns an unbinder that clears them. bind resolves each ID in the source, casts it to the
 * field type and assigns it. The unbinder built by createUnbinder nulls the same three fields,
 * once per bind.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.ClearEditText;

public class FileRenameActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.skydrive.vp.FileRenameActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that the protected createUnbinder can be overridden to supply different
    // clearing.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: a missing ID aborts binding with the quoted field description in
    // the message.
    view = finder.findRequiredView(source, R.id.file_rename_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.file_rename_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.file_rename_save, "field 'file_rename_save'");
    target.file_rename_save = finder.castView(view, R.id.file_rename_save, "field 'file_rename_save'");
    view = finder.findRequiredView(source, R.id.file_rename_input, "field 'file_rename_input'");
    target.file_rename_input = finder.castView(view, R.id.file_rename_input, "field 'file_rename_input'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.skydrive.vp.FileRenameActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeat call throws, since the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must stay in step with the fields assigned in bind.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.file_rename_save = null;
      target.file_rename_input = null;
    }
  }
}
