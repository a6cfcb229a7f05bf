/*
 * Binds the nine views of the email search screen into the activity's fields by resource id, and
 * clears them again on unbind. bind looks up each required view through the Finder, casts it to
 * the field's declared type and assigns it. It then returns an InnerUnbinder that holds the
 * target. Calling unbind once nulls the same fields, and a second call throws.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.NoCacheViewPager;

public class EmailSearchListActivity$$ViewBinder<T extends EmailSearchListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if source has no view with this id, naming the field in the message.
    // castView casts the found view to the field's type, so a layout whose element type differs
    // from the field also fails here.
    view = finder.findRequiredView(source, R.id.email_search_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.email_search_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.email_search_list_viewPager, "field 'email_search_list_viewPager'");
    target.email_search_list_viewPager = finder.castView(view, R.id.email_search_list_viewPager, "field 'email_search_list_viewPager'");
    view = finder.findRequiredView(source, R.id.email_search_input, "field 'email_search_input'");
    target.email_search_input = finder.castView(view, R.id.email_search_input, "field 'email_search_input'");
    view = finder.findRequiredView(source, R.id.email_search_tv, "field 'email_search_tv'");
    target.email_search_tv = finder.castView(view, R.id.email_search_tv, "field 'email_search_tv'");
    view = finder.findRequiredView(source, R.id.email_search_list_group, "field 'email_search_list_group'");
    target.email_search_list_group = finder.castView(view, R.id.email_search_list_group, "field 'email_search_list_group'");
    view = finder.findRequiredView(source, R.id.email_search_list_one, "field 'email_search_list_one'");
    target.email_search_list_one = finder.castView(view, R.id.email_search_list_one, "field 'email_search_list_one'");
    view = finder.findRequiredView(source, R.id.email_search_list_two, "field 'email_search_list_two'");
    target.email_search_list_two = finder.castView(view, R.id.email_search_list_two, "field 'email_search_list_two'");
    view = finder.findRequiredView(source, R.id.email_search_list_three, "field 'email_search_list_three'");
    target.email_search_list_three = finder.castView(view, R.id.email_search_list_three, "field 'email_search_list_three'");
    view = finder.findRequiredView(source, R.id.email_search_list_four, "field 'email_search_list_four'");
    target.email_search_list_four = finder.castView(view, R.id.email_search_list_four, "field 'email_search_list_four'");
    return unbinder;
  }

  /**
   * Hook that lets a subclass return its own InnerUnbinder subclass, for example one that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EmailSearchListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so unbind works only once and a repeated call
      // throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same nine fields that bind assigned, so the activity keeps no view references
     * after unbinding. A field added to bind needs a matching line here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.email_search_list_viewPager = null;
      target.email_search_input = null;
      target.email_search_tv = null;
      target.email_search_list_group = null;
      target.email_search_list_one = null;
      target.email_search_list_two = null;
      target.email_search_list_three = null;
      target.email_search_list_four = null;
    }
  }
}
