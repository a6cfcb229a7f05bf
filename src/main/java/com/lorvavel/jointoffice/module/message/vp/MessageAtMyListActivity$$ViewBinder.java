/*
 * Fills the four @BindView fields of MessageAtMyListActivity by looking each id up in source and
 * casting the view to the field's type. It returns an Unbinder that resets those fields to null,
 * and that unbinder can be used only once.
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

public class MessageAtMyListActivity$$ViewBinder<T extends MessageAtMyListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Built first through an overridable factory, so a subclass can change how the fields are
    // cleared.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, naming the field, when the id is absent, so the message_at_my_list
    // layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.message_at_list_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.message_at_list_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.message_at_list_nostart, "field 'message_at_list_nostart'");
    target.message_at_list_nostart = finder.castView(view, R.id.message_at_list_nostart, "field 'message_at_list_nostart'");
    view = finder.findRequiredView(source, R.id.message_at_list_start, "field 'message_at_list_start'");
    target.message_at_list_start = finder.castView(view, R.id.message_at_list_start, "field 'message_at_list_start'");
    view = finder.findRequiredView(source, R.id.message_at_list_viewpager, "field 'message_at_list_viewpager'");
    target.message_at_list_viewpager = finder.castView(view, R.id.message_at_list_viewpager, "field 'message_at_list_viewpager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MessageAtMyListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after clearing, so calling unbind again throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors the four assignments in bind; keep both lists the same.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.message_at_list_nostart = null;
      target.message_at_list_start = null;
      target.message_at_list_viewpager = null;
    }
  }
}
