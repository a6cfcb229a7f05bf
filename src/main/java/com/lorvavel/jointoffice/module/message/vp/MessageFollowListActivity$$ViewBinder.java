/*
 * Binds the follow-list activity's toolbar, its two tab labels and its pager to the views with
 * matching ids. It returns an unbinder that sets those fields back to null. bind fills the
 * target's fields one by one, and the InnerUnbinder from createUnbinder clears them later. That
 * unbinder can be used only once.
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

public class MessageFollowListActivity$$ViewBinder<T extends MessageFollowListActivity> implements ViewBinder<T> {
  /**
   * Each lookup throws if the source has no view with the id, and each cast throws if the view has
   * the wrong type; the quoted field name goes into that error text.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.message_follow_list_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.message_follow_list_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.message_follow_list_nostart, "field 'message_follow_list_nostart'");
    target.message_follow_list_nostart = (TextView) finder.castView(view, R.id.message_follow_list_nostart, "field 'message_follow_list_nostart'");
    view = finder.findRequiredView(source, R.id.message_follow_list_start, "field 'message_follow_list_start'");
    target.message_follow_list_start = (TextView) finder.castView(view, R.id.message_follow_list_start, "field 'message_follow_list_start'");
    view = finder.findRequiredView(source, R.id.message_follow_list_viewpager, "field 'message_follow_list_viewpager'");
    target.message_follow_list_viewpager = (ViewPager) finder.castView(view, R.id.message_follow_list_viewpager, "field 'message_follow_list_viewpager'");
    return unbinder;
  }

  /**
   * A subclass can override this to return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MessageFollowListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, so each unbinder works once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.message_follow_list_nostart = null;
      target.message_follow_list_start = null;
      target.message_follow_list_viewpager = null;
    }
  }
}
