/*
 * Binds the four views of MessageInstructionsListActivity into the activity's fields and returns
 * an unbinder that later sets them back to null. bind finds each resource id in source, casts the
 * view to the field's type and assigns it. It then returns the InnerUnbinder built by
 * createUnbinder. That unbinder may clear the fields only once, after which it drops its reference
 * to the activity.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MessageInstructionsListActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.message.vp.MessageInstructionsListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only if all four
    // findRequiredView calls succeed, since that call fails when the id is absent from source.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field, so a failed lookup or cast reports which field could
    // not be bound.
    view = finder.findRequiredView(source, R.id.message_instructions_list_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.message_instructions_list_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.message_instructions_list_nostart, "field 'message_instructions_list_nostart'");
    target.message_instructions_list_nostart = finder.castView(view, R.id.message_instructions_list_nostart, "field 'message_instructions_list_nostart'");
    view = finder.findRequiredView(source, R.id.message_instructions_list_start, "field 'message_instructions_list_start'");
    target.message_instructions_list_start = finder.castView(view, R.id.message_instructions_list_start, "field 'message_instructions_list_start'");
    view = finder.findRequiredView(source, R.id.message_instructions_list_viewpager, "field 'message_instructions_list_viewpager'");
    target.message_instructions_list_viewpager = finder.castView(view, R.id.message_instructions_list_viewpager, "field 'message_instructions_list_viewpager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.message.vp.MessageInstructionsListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of clearing
      // fields on an activity it no longer tracks.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the four fields assigned in bind, so the two lists must be changed together
     * when a view is added or removed.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.message_instructions_list_nostart = null;
      target.message_instructions_list_start = null;
      target.message_instructions_list_viewpager = null;
    }
  }
}
