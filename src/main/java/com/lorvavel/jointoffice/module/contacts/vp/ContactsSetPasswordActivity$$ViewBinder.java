/*
 * Copies each of the eleven views the password screen needs from the source onto the activity's
 * fields, and returns an unbinder that later sets the same fields back to null. bind looks up each
 * id with findRequiredView and then casts the view to the field's declared type. The quoted string
 * names the field so that a failed lookup or cast can say which field it was. The unbinder holds
 * the target only until unbind runs, and a second call to unbind throws.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsSetPasswordActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsSetPasswordActivity>  implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. createUnbinder is protected, so a subclass can
    // return its own InnerUnbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A required lookup fails with the description text instead of leaving the field null, so
    // every id here must exist in the layout bound to the activity.
    view = finder.findRequiredView(source, R.id.contacts_set_password_toolbar, "field 'toolbar'");
    // castView casts to the field's type, Toolbar in this case, so an id that points at a
    // different widget class fails here rather than later.
    target.toolbar = finder.castView(view, R.id.contacts_set_password_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_set_originalpwd_input, "field 'contacts_set_originalpwd_input'");
    target.contacts_set_originalpwd_input = finder.castView(view, R.id.contacts_set_originalpwd_input, "field 'contacts_set_originalpwd_input'");
    view = finder.findRequiredView(source, R.id.contacts_setorinal_pwd_linear, "field 'contacts_setorinal_pwd_linear'");
    target.contacts_setorinal_pwd_linear = finder.castView(view, R.id.contacts_setorinal_pwd_linear, "field 'contacts_setorinal_pwd_linear'");
    view = finder.findRequiredView(source, R.id.contacts_setorinal_pwd_hidden, "field 'contacts_setorinal_pwd_hidden'");
    target.contacts_setorinal_pwd_hidden = finder.castView(view, R.id.contacts_setorinal_pwd_hidden, "field 'contacts_setorinal_pwd_hidden'");
    view = finder.findRequiredView(source, R.id.contacts_set_newpwd_input, "field 'contacts_set_newpwd_input'");
    target.contacts_set_newpwd_input = finder.castView(view, R.id.contacts_set_newpwd_input, "field 'contacts_set_newpwd_input'");
    view = finder.findRequiredView(source, R.id.contacts_setnew_pwd_linear, "field 'contacts_setnew_pwd_linear'");
    target.contacts_setnew_pwd_linear = finder.castView(view, R.id.contacts_setnew_pwd_linear, "field 'contacts_setnew_pwd_linear'");
    view = finder.findRequiredView(source, R.id.contacts_setnew_pwd_hidden, "field 'contacts_setnew_pwd_hidden'");
    target.contacts_setnew_pwd_hidden = finder.castView(view, R.id.contacts_setnew_pwd_hidden, "field 'contacts_setnew_pwd_hidden'");
    view = finder.findRequiredView(source, R.id.contacts_set_surepwd_input, "field 'contacts_set_surepwd_input'");
    target.contacts_set_surepwd_input = finder.castView(view, R.id.contacts_set_surepwd_input, "field 'contacts_set_surepwd_input'");
    view = finder.findRequiredView(source, R.id.contacts_setsure_pwd_linear, "field 'contacts_setsure_pwd_linear'");
    target.contacts_setsure_pwd_linear = finder.castView(view, R.id.contacts_setsure_pwd_linear, "field 'contacts_setsure_pwd_linear'");
    view = finder.findRequiredView(source, R.id.contacts_setsure_pwd_hidden, "field 'contacts_setsure_pwd_hidden'");
    target.contacts_setsure_pwd_hidden = finder.castView(view, R.id.contacts_setsure_pwd_hidden, "field 'contacts_setsure_pwd_hidden'");
    view = finder.findRequiredView(source, R.id.contacts_set_password_commit_btn, "field 'contacts_set_password_commit_btn'");
    target.contacts_set_password_commit_btn = finder.castView(view, R.id.contacts_set_password_commit_btn, "field 'contacts_set_password_commit_btn'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the only reference the unbinder keeps to the activity, and clears it once unbind has
   * run.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsSetPasswordActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // This guard makes unbind one-shot: a second call throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target releases the unbinder's hold on the activity and arms the guard above.
      target = null;
    }

    /**
     * This must list the same fields that bind assigns, so that no view stays reachable from the
     * activity after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_set_originalpwd_input = null;
      target.contacts_setorinal_pwd_linear = null;
      target.contacts_setorinal_pwd_hidden = null;
      target.contacts_set_newpwd_input = null;
      target.contacts_setnew_pwd_linear = null;
      target.contacts_setnew_pwd_hidden = null;
      target.contacts_set_surepwd_input = null;
      target.contacts_setsure_pwd_linear = null;
      target.contacts_setsure_pwd_hidden = null;
      target.contacts_set_password_commit_btn = null;
    }
  }
}
