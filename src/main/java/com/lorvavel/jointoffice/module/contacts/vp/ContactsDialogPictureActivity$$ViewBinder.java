/*
 * Binds the picture screen's toolbar and list view from the layout onto the activity's fields, and
 * returns an object that clears them again. bind asks the finder for each id inside source.
 * findRequiredView insists the view exists, and castView converts it to the field's type. The
 * InnerUnbinder holds the target until unbind nulls both fields. Unbinding works once; a second
 * call throws.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsDialogPictureActivity$$ViewBinder<T extends ContactsDialogPictureActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so it already holds the target when the fields
    // are filled.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.contacts_dialog_picture_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_dialog_picture_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_picture_listview, "field 'contacts_dialog_picture_listview'");
    target.contacts_dialog_picture_listview = finder.castView(view, R.id.contacts_dialog_picture_listview, "field 'contacts_dialog_picture_listview'");
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ContactsDialogPictureActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeat call fails loudly instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_dialog_picture_listview = null;
    }
  }
}
