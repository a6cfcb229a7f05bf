/*
 * Butter Knife view binder for MessageGroupSpaceUpdateActivity. bind finds the toolbar and the two
 * LinearLayout rows for the group's head image and name, casts each to its field's type and
 * assigns it to the activity. The returned InnerUnbinder clears those same three fields when
 * unbind is called.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MessageGroupSpaceUpdateActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.message.vp.MessageGroupSpaceUpdateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if this id is absent from the layout, naming the quoted field in the
    // error, so the layout set in onCreate must contain all three ids.
    view = finder.findRequiredView(source, R.id.message_group_space_update_main_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.message_group_space_update_main_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.message_group_space_update_main_head, "field 'message_group_space_update_main_head'");
    target.message_group_space_update_main_head = finder.castView(view, R.id.message_group_space_update_main_head, "field 'message_group_space_update_main_head'");
    view = finder.findRequiredView(source, R.id.message_group_space_update_main_name, "field 'message_group_space_update_main_name'");
    target.message_group_space_update_main_name = finder.castView(view, R.id.message_group_space_update_main_name, "field 'message_group_space_update_main_name'");
    return unbinder;
  }

  /**
   * Kept as a separate method so that a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.message.vp.MessageGroupSpaceUpdateActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so calling unbind again fails here instead of
      // nulling the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.message_group_space_update_main_head = null;
      target.message_group_space_update_main_name = null;
    }
  }
}
