/*
 * Binds the ten views of the settings screen into MySetActivity's fields and clears them again.
 * bind looks up each id in the given source with findRequiredView, casts the view to the field's
 * type with castView, and stores it on the target. It then returns an InnerUnbinder that holds
 * that target. Calling unbind on that object nulls the same ten fields and drops its target, so it
 * works once per bind.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MySetActivity$$ViewBinder<T extends MySetActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing, and castView fails when the view has the wrong
   * type. The quoted field description goes into that error, so one bad view stops the whole bind
   * instead of leaving a null field.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.my_set_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.my_set_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.my_set_data, "field 'my_set_data'");
    target.my_set_data = finder.castView(view, R.id.my_set_data, "field 'my_set_data'");
    view = finder.findRequiredView(source, R.id.my_set_card, "field 'my_set_card'");
    target.my_set_card = finder.castView(view, R.id.my_set_card, "field 'my_set_card'");
    view = finder.findRequiredView(source, R.id.my_set_security, "field 'my_set_security'");
    target.my_set_security = finder.castView(view, R.id.my_set_security, "field 'my_set_security'");
    view = finder.findRequiredView(source, R.id.my_set_news, "field 'my_set_news'");
    target.my_set_news = finder.castView(view, R.id.my_set_news, "field 'my_set_news'");
    view = finder.findRequiredView(source, R.id.my_set_privacy, "field 'my_set_privacy'");
    target.my_set_privacy = finder.castView(view, R.id.my_set_privacy, "field 'my_set_privacy'");
    view = finder.findRequiredView(source, R.id.my_set_routine, "field 'my_set_routine'");
    target.my_set_routine = finder.castView(view, R.id.my_set_routine, "field 'my_set_routine'");
    view = finder.findRequiredView(source, R.id.my_set_invite, "field 'my_set_invite'");
    target.my_set_invite = finder.castView(view, R.id.my_set_invite, "field 'my_set_invite'");
    view = finder.findRequiredView(source, R.id.my_set_about, "field 'my_set_about'");
    target.my_set_about = finder.castView(view, R.id.my_set_about, "field 'my_set_about'");
    view = finder.findRequiredView(source, R.id.my_set_quit, "field 'my_set_quit'");
    target.my_set_quit = finder.castView(view, R.id.my_set_quit, "field 'my_set_quit'");
    return unbinder;
  }

  /**
   * This is a separate protected method so that a subclass of this binder can return its own
   * InnerUnbinder subclass, which can then clear more fields in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MySetActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws here instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.my_set_data = null;
      target.my_set_card = null;
      target.my_set_security = null;
      target.my_set_news = null;
      target.my_set_privacy = null;
      target.my_set_routine = null;
      target.my_set_invite = null;
      target.my_set_about = null;
      target.my_set_quit = null;
    }
  }
}
