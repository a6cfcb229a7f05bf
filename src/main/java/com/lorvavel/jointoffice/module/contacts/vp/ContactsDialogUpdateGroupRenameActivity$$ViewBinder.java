/*
 * Connects the rename screen's toolbar, save text and input field to views in its layout, and
 * later releases them. bind looks up each id in the given source, casts the view to the field's
 * type and stores it on the target, then returns an InnerUnbinder holding that target. That
 * unbinder's unbind nulls the same three fields and drops the target, so it works only once.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.ClearEditText;

public class ContactsDialogUpdateGroupRenameActivity$$ViewBinder<T extends ContactsDialogUpdateGroupRenameActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is the wrong
    // type; the quoted field text names the field in that error.
    view = finder.findRequiredView(source, R.id.contact_dialog_update_group_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contact_dialog_update_group_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contact_dialog_update_group_save, "field 'contact_dialog_update_group_save'");
    target.contact_dialog_update_group_save = finder.castView(view, R.id.contact_dialog_update_group_save, "field 'contact_dialog_update_group_save'");
    view = finder.findRequiredView(source, R.id.contact_dialog_update_group_input, "field 'contact_dialog_update_group_input'");
    target.contact_dialog_update_group_input = finder.castView(view, R.id.contact_dialog_update_group_input, "field 'contact_dialog_update_group_input'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContactsDialogUpdateGroupRenameActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target below, so a repeat unbind fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.contact_dialog_update_group_save = null;
      target.contact_dialog_update_group_input = null;
    }
  }
}
