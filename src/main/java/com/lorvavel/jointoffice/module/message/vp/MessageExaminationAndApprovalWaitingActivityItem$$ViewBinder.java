/*
 * Connects the base_item_auditing layout of a MessageExaminationAndApprovalWaitingActivityItem to
 * its view from the source, and returns an unbinder that clears that field again. bind must run
 * before the field is read, and unbind may run only once.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

@SuppressWarnings("unchecked")
public class MessageExaminationAndApprovalWaitingActivityItem$$ViewBinder<T extends com.lorvavel.jointoffice.module.message.vp.MessageExaminationAndApprovalWaitingActivityItem> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // is not a LinearLayout; the quoted text names the field in those errors.
    view = finder.findRequiredView(source, R.id.base_item_auditing, "field 'base_item_auditing'");
    target.base_item_auditing = finder.castView(view, R.id.base_item_auditing, "field 'base_item_auditing'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can return its own InnerUnbinder that clears additional
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.message.vp.MessageExaminationAndApprovalWaitingActivityItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.base_item_auditing = null;
    }
  }
}
