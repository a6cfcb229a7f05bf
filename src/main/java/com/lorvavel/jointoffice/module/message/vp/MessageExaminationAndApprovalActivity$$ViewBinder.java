/*
 * Binds five views of a MessageExaminationAndApprovalActivity to its fields for ButterKnife, and
 * clears them again later. bind looks up each view by id in the source, casts it to the field's
 * type and assigns it. It then returns an InnerUnbinder that holds the target. Calling unbind on
 * that object nulls the same five fields and drops its target, so each unbinder works once.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MessageExaminationAndApprovalActivity$$ViewBinder<T extends MessageExaminationAndApprovalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup fails if the id is absent from the source, and the cast after it fails if
    // the view has another type. The quoted field name is the text used in those failures.
    view = (View) finder.findRequiredView(source, R.id.message_examination_and_approval_main_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.message_examination_and_approval_main_toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.message_examination_and_approval_main_waiting, "field 'message_examination_and_approval_main_waiting'");
    target.message_examination_and_approval_main_waiting = (LinearLayout) finder.castView(view, R.id.message_examination_and_approval_main_waiting, "field 'message_examination_and_approval_main_waiting'");
    view = (View) finder.findRequiredView(source, R.id.message_examination_and_approval_main, "field 'message_examination_and_approval_main'");
    target.message_examination_and_approval_main = (LinearLayout) finder.castView(view, R.id.message_examination_and_approval_main, "field 'message_examination_and_approval_main'");
    view = (View) finder.findRequiredView(source, R.id.approval_remind_layout, "field 'approval_remind_layout'");
    target.approval_remind_layout = (FrameLayout) finder.castView(view, R.id.approval_remind_layout, "field 'approval_remind_layout'");
    view = (View) finder.findRequiredView(source, R.id.approval_remind_tv, "field 'approval_remind_tv'");
    target.approval_remind_tv = (TextView) finder.castView(view, R.id.approval_remind_tv, "field 'approval_remind_tv'");
    return unbinder;
  }

  /**
   * This is protected so a subclass can return its own InnerUnbinder subclass, for example one
   * whose unbind(T) also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MessageExaminationAndApprovalActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second call throws instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing means the unbinder no longer keeps the activity
      // reachable.
      target = null;
    }

    /**
     * This must null exactly the fields that bind assigns; a field assigned in bind but missing
     * here would keep its view after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.message_examination_and_approval_main_waiting = null;
      target.message_examination_and_approval_main = null;
      target.approval_remind_layout = null;
      target.approval_remind_tv = null;
    }
  }
}
