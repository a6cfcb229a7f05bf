/*
 * Fills the view fields of MyNewsNotifyActivity from a view hierarchy and returns an object that
 * clears them again. bind looks up each ID in source through the Finder, casts the view to the
 * field's type and stores it on target, so the IDs and field names here must match the @BindView
 * declarations in the activity. The returned InnerUnbinder holds target until unbind is called.
 * unbind nulls the same ten fields that bind set, then drops target so that a second call fails.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

/**
 * 新消息提醒界面_viewbind
 */
public class MyNewsNotifyActivity$$ViewBinder<T extends MyNewsNotifyActivity> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which rejects a missing ID, and castView rejects a
   * view of the wrong class; the quoted string names the field in either error. Binding stops at
   * the first failure, and fields set before it stay set.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, and only the cast result is kept on target.
    View view;
    view = (View) finder.findRequiredView(source, R.id.my_news_notify_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.my_news_notify_toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.my_news_notify_state, "field 'my_news_notify_state'");
    target.my_news_notify_state = (TextView) finder.castView(view, R.id.my_news_notify_state, "field 'my_news_notify_state'");
    view = (View) finder.findRequiredView(source, R.id.my_news_notify_detail, "field 'my_news_notify_detail'");
    target.my_news_notify_detail = (CheckBox) finder.castView(view, R.id.my_news_notify_detail, "field 'my_news_notify_detail'");
    view = (View) finder.findRequiredView(source, R.id.my_news_notify_voice, "field 'my_news_notify_voice'");
    target.my_news_notify_voice = (CheckBox) finder.castView(view, R.id.my_news_notify_voice, "field 'my_news_notify_voice'");
    view = (View) finder.findRequiredView(source, R.id.my_news_notify_shock, "field 'my_news_notify_shock'");
    target.my_news_notify_shock = (CheckBox) finder.castView(view, R.id.my_news_notify_shock, "field 'my_news_notify_shock'");
    view = (View) finder.findRequiredView(source, R.id.my_news_notify_disturb, "field 'my_news_notify_disturb'");
    target.my_news_notify_disturb = (CheckBox) finder.castView(view, R.id.my_news_notify_disturb, "field 'my_news_notify_disturb'");
    view = (View) finder.findRequiredView(source, R.id.my_news_notify_star_time_layout, "field 'my_news_notify_star_time_layout'");
    target.my_news_notify_star_time_layout = (RelativeLayout) finder.castView(view, R.id.my_news_notify_star_time_layout, "field 'my_news_notify_star_time_layout'");
    view = (View) finder.findRequiredView(source, R.id.my_news_notify_star_time, "field 'my_news_notify_star_time'");
    target.my_news_notify_star_time = (TextView) finder.castView(view, R.id.my_news_notify_star_time, "field 'my_news_notify_star_time'");
    view = (View) finder.findRequiredView(source, R.id.my_news_notify_end_time_layout, "field 'my_news_notify_end_time_layout'");
    target.my_news_notify_end_time_layout = (RelativeLayout) finder.castView(view, R.id.my_news_notify_end_time_layout, "field 'my_news_notify_end_time_layout'");
    view = (View) finder.findRequiredView(source, R.id.my_news_notify_end_time, "field 'my_news_notify_end_time'");
    target.my_news_notify_end_time = (TextView) finder.castView(view, R.id.my_news_notify_end_time, "field 'my_news_notify_end_time'");
    return unbinder;
  }

  /**
   * Protected, so a subclass of this binder can return its own InnerUnbinder subclass whose
   * unbind(T) clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyNewsNotifyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so a subclass can't skip the guard or the clearing of target. A second call finds
     * target null and throws instead of touching the activity again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind sets. A field added to bind but left out here would
     * keep its view reachable from the activity after unbind.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.my_news_notify_state = null;
      target.my_news_notify_detail = null;
      target.my_news_notify_voice = null;
      target.my_news_notify_shock = null;
      target.my_news_notify_disturb = null;
      target.my_news_notify_star_time_layout = null;
      target.my_news_notify_star_time = null;
      target.my_news_notify_end_time_layout = null;
      target.my_news_notify_end_time = null;
    }
  }
}
