/*
 * Fills NewApprovalActivity's two view fields from the inflated layout and returns an unbinder
 * that clears them. bind looks up each required view by resource id, casts it to the field's type
 * and assigns it on the target. It then returns the InnerUnbinder built by createUnbinder. The
 * first unbind nulls both fields, and any later call throws IllegalStateException because the
 * stored target has been dropped.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class NewApprovalActivity$$ViewBinder<T extends NewApprovalActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.new_approval_finish, "field 'new_approval_finish'");
    target.new_approval_finish = finder.castView(view, R.id.new_approval_finish, "field 'new_approval_finish'");
    view = finder.findRequiredView(source, R.id.linearLayout_type, "field 'linearLayout_type'");
    target.linearLayout_type = finder.castView(view, R.id.linearLayout_type, "field 'linearLayout_type'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return an unbinder that also clears fields of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NewApprovalActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.new_approval_finish = null;
      target.linearLayout_type = null;
    }
  }
}
