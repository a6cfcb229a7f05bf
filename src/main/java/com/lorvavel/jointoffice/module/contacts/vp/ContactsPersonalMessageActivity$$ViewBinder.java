/*
 * Assigns the screen's fifteen view fields and later clears them. bind looks up each view in the
 * source by its layout id, casts it to the field's type and stores it on the target activity. It
 * returns an InnerUnbinder that holds the target. Calling unbind on that object nulls the same
 * fields, and it can be called only once.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Binder for ContactsPersonalMessageActivity and its subclasses. It needs the activity's view
 * fields to be reachable from this package.
 */
public class ContactsPersonalMessageActivity$$ViewBinder<T extends ContactsPersonalMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup and keeps the target reference until unbind is
    // called.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup. Each raw view is held here only until castView narrows
    // it to the field's type.
    View view;
    // Every field follows the same two steps, findRequiredView and then castView. The quoted
    // description names the field, so a failed lookup or cast reports which binding broke.
    view = (View) finder.findRequiredView(source, R.id.contacts_personal_message_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.contacts_personal_message_toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.person_message_title, "field 'person_message_title'");
    target.person_message_title = (TextView) finder.castView(view, R.id.person_message_title, "field 'person_message_title'");
    view = (View) finder.findRequiredView(source, R.id.contacts_personal_message_search, "field 'contacts_personal_message_search'");
    target.contacts_personal_message_search = (ImageView) finder.castView(view, R.id.contacts_personal_message_search, "field 'contacts_personal_message_search'");
    view = (View) finder.findRequiredView(source, R.id.contacts_personal_message_head_pic, "field 'contacts_personal_message_head_pic'");
    target.contacts_personal_message_head_pic = (ImageView) finder.castView(view, R.id.contacts_personal_message_head_pic, "field 'contacts_personal_message_head_pic'");
    view = (View) finder.findRequiredView(source, R.id.contacts_personal_message_name, "field 'contacts_personal_message_name'");
    target.contacts_personal_message_name = (TextView) finder.castView(view, R.id.contacts_personal_message_name, "field 'contacts_personal_message_name'");
    view = (View) finder.findRequiredView(source, R.id.contacts_personal_message_position, "field 'contacts_personal_message_position'");
    target.contacts_personal_message_position = (TextView) finder.castView(view, R.id.contacts_personal_message_position, "field 'contacts_personal_message_position'");
    view = (View) finder.findRequiredView(source, R.id.tv_one, "field 'tv_one'");
    target.tv_one = (TextView) finder.castView(view, R.id.tv_one, "field 'tv_one'");
    view = (View) finder.findRequiredView(source, R.id.contacts_personal_message_layout, "field 'contacts_personal_message_layout'");
    target.contacts_personal_message_layout = (LinearLayout) finder.castView(view, R.id.contacts_personal_message_layout, "field 'contacts_personal_message_layout'");
    view = (View) finder.findRequiredView(source, R.id.contacts_personal_message_all, "field 'contacts_personal_message_all'");
    target.contacts_personal_message_all = (RelativeLayout) finder.castView(view, R.id.contacts_personal_message_all, "field 'contacts_personal_message_all'");
    view = (View) finder.findRequiredView(source, R.id.contacts_personal_message_work_reply, "field 'contacts_personal_message_work_reply'");
    target.contacts_personal_message_work_reply = (RelativeLayout) finder.castView(view, R.id.contacts_personal_message_work_reply, "field 'contacts_personal_message_work_reply'");
    view = (View) finder.findRequiredView(source, R.id.contacts_personal_message_work_file, "field 'contacts_personal_message_work_file'");
    target.contacts_personal_message_work_file = (RelativeLayout) finder.castView(view, R.id.contacts_personal_message_work_file, "field 'contacts_personal_message_work_file'");
    view = (View) finder.findRequiredView(source, R.id.contacts_personal_message_about_me, "field 'contacts_personal_message_about_me'");
    target.contacts_personal_message_about_me = (RelativeLayout) finder.castView(view, R.id.contacts_personal_message_about_me, "field 'contacts_personal_message_about_me'");
    view = (View) finder.findRequiredView(source, R.id.contacts_personal_message_pending, "field 'contacts_personal_message_pending'");
    target.contacts_personal_message_pending = (RelativeLayout) finder.castView(view, R.id.contacts_personal_message_pending, "field 'contacts_personal_message_pending'");
    view = (View) finder.findRequiredView(source, R.id.person_message_scrollview, "field 'person_message_scrollview'");
    target.person_message_scrollview = (PullToRefreshScrollView) finder.castView(view, R.id.person_message_scrollview, "field 'person_message_scrollview'");
    // The list view's id does not match its field name, so the description string names mListView
    // while the id is contacts_personal_message_listview.
    view = (View) finder.findRequiredView(source, R.id.contacts_personal_message_listview, "field 'mListView'");
    target.mListView = (CustomListView) finder.castView(view, R.id.contacts_personal_message_listview, "field 'mListView'");
    return unbinder;
  }

  /**
   * A factory method, so a binder for a subclass can return its own unbinder that also clears the
   * subclass's fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity so its views can be released later. Clearing target after the first
   * unbind is what marks the bindings as gone.
   */
  protected static class InnerUnbinder<T extends ContactsPersonalMessageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared first and then the reference is dropped. That way the unbinder no
      // longer keeps the activity reachable, and any later call is caught by the check above.
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fifteen fields that bind assigned, in the same order. A field added to
     * bind must also be cleared here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.person_message_title = null;
      target.contacts_personal_message_search = null;
      target.contacts_personal_message_head_pic = null;
      target.contacts_personal_message_name = null;
      target.contacts_personal_message_position = null;
      target.tv_one = null;
      target.contacts_personal_message_layout = null;
      target.contacts_personal_message_all = null;
      target.contacts_personal_message_work_reply = null;
      target.contacts_personal_message_work_file = null;
      target.contacts_personal_message_about_me = null;
      target.contacts_personal_message_pending = null;
      target.person_message_scrollview = null;
      target.mListView = null;
    }
  }
}
