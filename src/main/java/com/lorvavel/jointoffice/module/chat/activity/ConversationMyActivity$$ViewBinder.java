/*
 * Binds the activity's title text and its left and right buttons by finding each required view in
 * the source and casting it into the matching field of the target, then returns an unbinder that
 * later sets those fields back to null. bind has to run before the fields are used. The unbinder's
 * unbind works only once, because it drops its target after clearing the fields.
 */
package com.lorvavel.jointoffice.module.chat.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ConversationMyActivity$$ViewBinder<T extends ConversationMyActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btn_left'");
    target.btn_left = finder.castView(view, R.id.btn_left, "field 'btn_left'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
    target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConversationMyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

  @Override public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
    }

  protected void unbind(T target) {
      target.tv_title = null;
      target.btn_left = null;
      target.btn_right = null;
    }
  }
}
