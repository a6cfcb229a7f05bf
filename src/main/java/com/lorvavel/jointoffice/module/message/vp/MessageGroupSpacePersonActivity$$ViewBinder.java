/*
 * Butter Knife view binder for MessageGroupSpacePersonActivity. bind looks up the toolbar, the
 * "more" container and the list by id in the source, casts each view to its field type and assigns
 * it to the activity. It then returns an unbinder that later sets those same three fields back to
 * null.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MessageGroupSpacePersonActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.message.vp.MessageGroupSpacePersonActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing, using the quoted field name in the message, so
    // every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.message_group_space_list_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.message_group_space_list_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.message_group_space_list_more, "field 'message_group_space_list_more'");
    target.message_group_space_list_more = finder.castView(view, R.id.message_group_space_list_more, "field 'message_group_space_list_more'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.message.vp.MessageGroupSpacePersonActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws here instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.message_group_space_list_more = null;
      target.recycler = null;
    }
  }
}
