/*
 * Connects the six view fields of EmailParticipantActivity to views in its layout, and later
 * clears them. bind looks up each view by its id, casts it to the field's type and stores it on
 * the activity. It then returns an InnerUnbinder that holds the activity. Calling unbind on that
 * object nulls the same six fields. A second unbind call throws, because the held target has
 * already been cleared.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class EmailParticipantActivity$$ViewBinder<T extends EmailParticipantActivity> implements ViewBinder<T> {
  /**
   * Each field label passed to the finder, such as "field 'toolbar'", names the field in the error
   * the finder reports when the id is missing from the layout or the view has the wrong type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built through the overridable createUnbinder, so a subclass can return its
    // own InnerUnbinder that also clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.email_participant_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.email_participant_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.email_participant_listview, "field 'email_participant_listview'");
    target.email_participant_listview = finder.castView(view, R.id.email_participant_listview, "field 'email_participant_listview'");
    view = finder.findRequiredView(source, R.id.email_participant_name, "field 'email_participant_name'");
    target.email_participant_name = finder.castView(view, R.id.email_participant_name, "field 'email_participant_name'");
    view = finder.findRequiredView(source, R.id.email_participant_address, "field 'email_participant_address'");
    target.email_participant_address = finder.castView(view, R.id.email_participant_address, "field 'email_participant_address'");
    view = finder.findRequiredView(source, R.id.email_participant_btn, "field 'email_participant_btn'");
    target.email_participant_btn = finder.castView(view, R.id.email_participant_btn, "field 'email_participant_btn'");
    view = finder.findRequiredView(source, R.id.email_participant_item_send, "field 'email_participant_item_send'");
    target.email_participant_item_send = finder.castView(view, R.id.email_participant_item_send, "field 'email_participant_item_send'");
    return unbinder;
  }

  /**
   * A protected hook so subclasses can swap in a subclass of InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EmailParticipantActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the rule against calling it twice cannot be bypassed; subclasses extend unbind(T)
     * instead.
     */
    @Override public final void unbind() {
      // A null target marks bindings that were already cleared, so a second call fails here
      // instead of touching the activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field that bind assigned, so the activity no longer references its views after
     * unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.email_participant_listview = null;
      target.email_participant_name = null;
      target.email_participant_address = null;
      target.email_participant_btn = null;
      target.email_participant_item_send = null;
    }
  }
}
