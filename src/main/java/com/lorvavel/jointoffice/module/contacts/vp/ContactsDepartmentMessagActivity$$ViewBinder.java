/*
 * Connects the activity's view fields to the views in its layout for ButterKnife, and later
 * disconnects them. bind looks up eleven views by resource id on the given source, casts each to
 * the type of its field and stores it on the target, then returns an unbinder that holds the
 * target. Calling unbind on that unbinder nulls the same eleven fields and drops its reference, so
 * a second call throws instead of doing nothing.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class ContactsDepartmentMessagActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsDepartmentMessagActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder comes from createUnbinder so a subclass can supply its own; it is returned only
    // after every view lookup has succeeded.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is not found in the
    // source, so binding stops at the first missing view. castView then casts the view to the
    // field's declared type, such as Toolbar or TextView.
    view = finder.findRequiredView(source, R.id.contacts_department_message_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_department_message_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_personal_message_name, "field 'contacts_personal_message_name'");
    target.contacts_personal_message_name = finder.castView(view, R.id.contacts_personal_message_name, "field 'contacts_personal_message_name'");
    view = finder.findRequiredView(source, R.id.contacts_personal_message_person, "field 'contacts_personal_message_person'");
    target.contacts_personal_message_person = finder.castView(view, R.id.contacts_personal_message_person, "field 'contacts_personal_message_person'");
    view = finder.findRequiredView(source, R.id.contacts_department_message_send_msg, "field 'contacts_department_message_send_msg'");
    target.contacts_department_message_send_msg = finder.castView(view, R.id.contacts_department_message_send_msg, "field 'contacts_department_message_send_msg'");
    view = finder.findRequiredView(source, R.id.contacts_department_message_send_msg_tv, "field 'contacts_department_message_send_msg_tv'");
    target.contacts_department_message_send_msg_tv = finder.castView(view, R.id.contacts_department_message_send_msg_tv, "field 'contacts_department_message_send_msg_tv'");
    view = finder.findRequiredView(source, R.id.contacts_department_message_receive_mes, "field 'contacts_department_message_receive_mes'");
    target.contacts_department_message_receive_mes = finder.castView(view, R.id.contacts_department_message_receive_mes, "field 'contacts_department_message_receive_mes'");
    view = finder.findRequiredView(source, R.id.contacts_department_message_receive_mes_tv, "field 'contacts_department_message_receive_mes_tv'");
    target.contacts_department_message_receive_mes_tv = finder.castView(view, R.id.contacts_department_message_receive_mes_tv, "field 'contacts_department_message_receive_mes_tv'");
    view = finder.findRequiredView(source, R.id.contacts_department_message_dartperson, "field 'contacts_department_message_dartperson'");
    target.contacts_department_message_dartperson = finder.castView(view, R.id.contacts_department_message_dartperson, "field 'contacts_department_message_dartperson'");
    view = finder.findRequiredView(source, R.id.contacts_department_message_observer, "field 'contacts_department_message_observer'");
    target.contacts_department_message_observer = finder.castView(view, R.id.contacts_department_message_observer, "field 'contacts_department_message_observer'");
    view = finder.findRequiredView(source, R.id.contacts_department_message_listview, "field 'contacts_department_message_listview'");
    target.contacts_department_message_listview = finder.castView(view, R.id.contacts_department_message_listview, "field 'contacts_department_message_listview'");
    view = finder.findRequiredView(source, R.id.pullToRefreshScrollView, "field 'pullToRefreshScrollView'");
    target.pullToRefreshScrollView = finder.castView(view, R.id.pullToRefreshScrollView, "field 'pullToRefreshScrollView'");
    return unbinder;
  }

  /**
   * Hook for subclasses to return a different InnerUnbinder, for example one whose unbind(T)
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind is called; a null target marks bindings that were already
   * cleared.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.contacts.vp.ContactsDepartmentMessagActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws, so callers may call it at most once per
      // bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means the unbinder no longer keeps the activity reachable once its
      // views are released.
      target = null;
    }

    /**
     * Overridable step that clears the same eleven fields that bind set, so the target keeps no
     * references to its views; a subclass that binds more fields should clear them here as well.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_personal_message_name = null;
      target.contacts_personal_message_person = null;
      target.contacts_department_message_send_msg = null;
      target.contacts_department_message_send_msg_tv = null;
      target.contacts_department_message_receive_mes = null;
      target.contacts_department_message_receive_mes_tv = null;
      target.contacts_department_message_dartperson = null;
      target.contacts_department_message_observer = null;
      target.contacts_department_message_listview = null;
      target.pullToRefreshScrollView = null;
    }
  }
}
