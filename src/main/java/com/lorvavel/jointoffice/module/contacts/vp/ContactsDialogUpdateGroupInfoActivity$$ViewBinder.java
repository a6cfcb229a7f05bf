/*
 * Connects the group-info activity's bound view fields to the views in its layout, and later
 * clears them. bind looks up each of the five views by resource id, casts each one to its field's
 * type and stores it on the target. It then returns an unbinder that holds the target. Calling
 * unbind on that unbinder nulls the same five fields; calling it a second time throws.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsDialogUpdateGroupInfoActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogUpdateGroupInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup. createUnbinder is protected, so a subclass may
    // return an InnerUnbinder that clears more fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when source has no view with this id, and the quoted description
    // names the field in the error. castView uses the same description if the view is of another
    // type.
    view = finder.findRequiredView(source, R.id.contacts_dialog_update_group_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_dialog_update_group_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_update_group_layout_head_pic, "field 'contacts_dialog_update_group_layout_head_pic'");
    target.contacts_dialog_update_group_layout_head_pic = finder.castView(view, R.id.contacts_dialog_update_group_layout_head_pic, "field 'contacts_dialog_update_group_layout_head_pic'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_update_group_head_pic, "field 'contacts_dialog_update_group_head_pic'");
    target.contacts_dialog_update_group_head_pic = finder.castView(view, R.id.contacts_dialog_update_group_head_pic, "field 'contacts_dialog_update_group_head_pic'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_update_group_layout_name, "field 'contacts_dialog_update_group_layout_name'");
    target.contacts_dialog_update_group_layout_name = finder.castView(view, R.id.contacts_dialog_update_group_layout_name, "field 'contacts_dialog_update_group_layout_name'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_update_group_name, "field 'contacts_dialog_update_group_name'");
    target.contacts_dialog_update_group_name = finder.castView(view, R.id.contacts_dialog_update_group_name, "field 'contacts_dialog_update_group_name'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogUpdateGroupInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also records whether the bindings are still held. It is set to null after the
      // fields are cleared, so a repeated unbind fails here and never touches the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_dialog_update_group_layout_head_pic = null;
      target.contacts_dialog_update_group_head_pic = null;
      target.contacts_dialog_update_group_layout_name = null;
      target.contacts_dialog_update_group_name = null;
    }
  }
}
