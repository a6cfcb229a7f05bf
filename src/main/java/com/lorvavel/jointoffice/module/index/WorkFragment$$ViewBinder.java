/*
 * Fills seven view fields of a WorkFragment from a view source and returns an unbinder that later
 * clears them. bind looks up each id through the Finder, casts the view to the field's type and
 * stores it on the target. createUnbinder supplies the InnerUnbinder, whose unbind nulls the same
 * seven fields. bind must run before the fragment reads those fields, and each returned unbinder
 * may be used once.
 */
package com.lorvavel.jointoffice.module.index;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class WorkFragment$$ViewBinder<T extends WorkFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own InnerUnbinder subtype; the
    // unbinder keeps the target until unbind clears it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup uses the required form, so if the layout lacks any of these ids, the whole bind
    // fails instead of leaving a field null. The quoted string names the field in that failure
    // message.
    view = finder.findRequiredView(source, R.id.fragment_email_btn, "field 'fragment_email_btn'");
    target.fragment_email_btn = finder.castView(view, R.id.fragment_email_btn, "field 'fragment_email_btn'");
    view = finder.findRequiredView(source, R.id.fragment_skydriver_btn, "field 'fragment_skydriver_btn'");
    target.fragment_skydriver_btn = finder.castView(view, R.id.fragment_skydriver_btn, "field 'fragment_skydriver_btn'");
    view = finder.findRequiredView(source, R.id.fragment_contacts_btn, "field 'fragment_contacts_btn'");
    target.fragment_contacts_btn = finder.castView(view, R.id.fragment_contacts_btn, "field 'fragment_contacts_btn'");
    view = finder.findRequiredView(source, R.id.fragment_contacts_clear, "field 'fragment_contacts_clear'");
    target.fragment_contacts_clear = finder.castView(view, R.id.fragment_contacts_clear, "field 'fragment_contacts_clear'");
    view = finder.findRequiredView(source, R.id.fragment_work_content, "field 'fragment_work_content'");
    target.fragment_work_content = finder.castView(view, R.id.fragment_work_content, "field 'fragment_work_content'");
    view = finder.findRequiredView(source, R.id.fragment_contacts_demo, "field 'fragment_contacts_demo'");
    target.fragment_contacts_demo = finder.castView(view, R.id.fragment_contacts_demo, "field 'fragment_contacts_demo'");
    view = finder.findRequiredView(source, R.id.fragment_work_kao_qin, "field 'fragment_work_kao_qin'");
    target.fragment_work_kao_qin = finder.castView(view, R.id.fragment_work_kao_qin, "field 'fragment_work_kao_qin'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WorkFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call on the same instance throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind set, so the fragment no longer holds its views after
     * unbinding.
     */
    protected void unbind(T target) {
      target.fragment_email_btn = null;
      target.fragment_skydriver_btn = null;
      target.fragment_contacts_btn = null;
      target.fragment_contacts_clear = null;
      target.fragment_work_content = null;
      target.fragment_contacts_demo = null;
      target.fragment_work_kao_qin = null;
    }
  }
}
