/*
 * Binds the three views of the new-folder screen into the activity's fields and returns an
 * unbinder that clears them again. bind looks up each view by ID in the given source, casts it to
 * the field's type and assigns it. The object from createUnbinder later nulls those same fields,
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

public class FileNewFolderActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.skydrive.vp.FileNewFolderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is built before any lookup; createUnbinder is protected, so a subclass can
    // return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: if the ID is absent from source, binding fails and the quoted field
    // description appears in the message, so the layout must already be inflated.
    view = finder.findRequiredView(source, R.id.file_new_folder_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.file_new_folder_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.file_new_folder_save, "field 'file_new_folder_save'");
    target.file_new_folder_save = finder.castView(view, R.id.file_new_folder_save, "field 'file_new_folder_save'");
    view = finder.findRequiredView(source, R.id.file_new_folder_input, "field 'file_new_folder_input'");
    target.file_new_folder_input = finder.castView(view, R.id.file_new_folder_input, "field 'file_new_folder_input'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.skydrive.vp.FileNewFolderActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigns; any newly bound field has to be nulled here
     * too.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.file_new_folder_save = null;
      target.file_new_folder_input = null;
    }
  }
}
