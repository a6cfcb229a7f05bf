/*
 * Binds fifteen view fields of the chat settings activity to views looked up by resource id in a
 * given source, and returns an unbinder that later clears the same fields. bind first creates the
 * unbinder through createUnbinder, then handles each field in two steps: it finds the required
 * view, then casts it to the field's type. The field description passed with each step names the
 * field in the error raised when a view is absent or has the wrong type. The unbinder holds the
 * activity until its first unbind call and then drops it, so a second call throws.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

/**
 * T admits any subclass of the activity, so the same assignments fill the inherited fields of
 * subclass instances.
 */
public class ContactsDialogMessageActivity$$ViewBinder<T extends ContactsDialogMessageActivity> implements ViewBinder<T> {
  /**
   * source is whatever the finder searches, such as the activity itself when
   * ButterKnife.bind(this) is used. The same id and description go to both the lookup and the
   * cast, so whichever step fails reports the same field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.contacts_dialog_message_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_dialog_message_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_message_data, "field 'contacts_dialog_message_data'");
    target.contacts_dialog_message_data = finder.castView(view, R.id.contacts_dialog_message_data, "field 'contacts_dialog_message_data'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_message_head_pic, "field 'contacts_dialog_message_head_pic'");
    target.contacts_dialog_message_head_pic = finder.castView(view, R.id.contacts_dialog_message_head_pic, "field 'contacts_dialog_message_head_pic'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_message_name, "field 'contacts_dialog_message_name'");
    target.contacts_dialog_message_name = finder.castView(view, R.id.contacts_dialog_message_name, "field 'contacts_dialog_message_name'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_message_position, "field 'contacts_dialog_message_position'");
    target.contacts_dialog_message_position = finder.castView(view, R.id.contacts_dialog_message_position, "field 'contacts_dialog_message_position'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_message_person_num_layout, "field 'contacts_dialog_message_person_num_layout'");
    target.contacts_dialog_message_person_num_layout = finder.castView(view, R.id.contacts_dialog_message_person_num_layout, "field 'contacts_dialog_message_person_num_layout'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_message_person_num_tv, "field 'contacts_dialog_message_person_num_tv'");
    target.contacts_dialog_message_person_num_tv = finder.castView(view, R.id.contacts_dialog_message_person_num_tv, "field 'contacts_dialog_message_person_num_tv'");
    view = finder.findRequiredView(source, R.id.contacts_conversation_grid_view_person_layout, "field 'contacts_conversation_grid_view_person_layout'");
    target.contacts_conversation_grid_view_person_layout = finder.castView(view, R.id.contacts_conversation_grid_view_person_layout, "field 'contacts_conversation_grid_view_person_layout'");
    view = finder.findRequiredView(source, R.id.contacts_conversation_grid_view_person, "field 'contacts_conversation_grid_view_person'");
    target.contacts_conversation_grid_view_person = finder.castView(view, R.id.contacts_conversation_grid_view_person, "field 'contacts_conversation_grid_view_person'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_message_checkbox, "field 'contacts_dialog_message_checkbox'");
    target.contacts_dialog_message_checkbox = finder.castView(view, R.id.contacts_dialog_message_checkbox, "field 'contacts_dialog_message_checkbox'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_message_check, "field 'contacts_dialog_message_check'");
    target.contacts_dialog_message_check = finder.castView(view, R.id.contacts_dialog_message_check, "field 'contacts_dialog_message_check'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_message_search_chat, "field 'contacts_dialog_message_search_chat'");
    target.contacts_dialog_message_search_chat = finder.castView(view, R.id.contacts_dialog_message_search_chat, "field 'contacts_dialog_message_search_chat'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_message_clear_chat, "field 'contacts_dialog_message_clear_chat'");
    target.contacts_dialog_message_clear_chat = finder.castView(view, R.id.contacts_dialog_message_clear_chat, "field 'contacts_dialog_message_clear_chat'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_message_exit, "field 'contacts_dialog_message_exit'");
    target.contacts_dialog_message_exit = finder.castView(view, R.id.contacts_dialog_message_exit, "field 'contacts_dialog_message_exit'");
    view = finder.findRequiredView(source, R.id.contacts_dialog_message_exit_tv, "field 'contacts_dialog_message_exit_tv'");
    target.contacts_dialog_message_exit_tv = finder.castView(view, R.id.contacts_dialog_message_exit_tv, "field 'contacts_dialog_message_exit_tv'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContactsDialogMessageActivity> implements Unbinder {
    /**
     * Non-null until the first unbind, so it also records whether the bindings are still live.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the order cannot change: fields are cleared through the overridable unbind(T)
     * before the reference is dropped. The dropped reference is what makes a repeated call throw.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same fifteen fields that bind assigned, in the same order. An override that skips
     * super would leave these views referenced.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_dialog_message_data = null;
      target.contacts_dialog_message_head_pic = null;
      target.contacts_dialog_message_name = null;
      target.contacts_dialog_message_position = null;
      target.contacts_dialog_message_person_num_layout = null;
      target.contacts_dialog_message_person_num_tv = null;
      target.contacts_conversation_grid_view_person_layout = null;
      target.contacts_conversation_grid_view_person = null;
      target.contacts_dialog_message_checkbox = null;
      target.contacts_dialog_message_check = null;
      target.contacts_dialog_message_search_chat = null;
      target.contacts_dialog_message_clear_chat = null;
      target.contacts_dialog_message_exit = null;
      target.contacts_dialog_message_exit_tv = null;
    }
  }
}
