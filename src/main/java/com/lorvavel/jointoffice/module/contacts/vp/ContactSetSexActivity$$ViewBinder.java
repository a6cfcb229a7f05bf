/*
 * Binds the gender-picker activity's views by id and clears them again when asked. bind looks up
 * each required view in source and casts it into the matching target field. It returns an unbinder
 * that holds the target until unbind nulls every one of those fields. The same eight fields are
 * set in bind and cleared in unbind, so adding a bound view means editing both places.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactSetSexActivity$$ViewBinder<T extends ContactSetSexActivity> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout that lacks one of these ids fails here
   * instead of leaving a null field. The quoted field name is only used in that error text.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ContactSetSexActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.contacts_set_sex_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_set_sex_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_set_sex_man_tv, "field 'contacts_set_sex_man_tv'");
    target.contacts_set_sex_man_tv = finder.castView(view, R.id.contacts_set_sex_man_tv, "field 'contacts_set_sex_man_tv'");
    view = finder.findRequiredView(source, R.id.contacts_set_sex_man_pic, "field 'contacts_set_sex_man_pic'");
    target.contacts_set_sex_man_pic = finder.castView(view, R.id.contacts_set_sex_man_pic, "field 'contacts_set_sex_man_pic'");
    view = finder.findRequiredView(source, R.id.contacts_set_sex_click_man, "field 'contacts_set_sex_click_man'");
    target.contacts_set_sex_click_man = finder.castView(view, R.id.contacts_set_sex_click_man, "field 'contacts_set_sex_click_man'");
    view = finder.findRequiredView(source, R.id.contacts_set_sex_women_tv, "field 'contacts_set_sex_women_tv'");
    target.contacts_set_sex_women_tv = finder.castView(view, R.id.contacts_set_sex_women_tv, "field 'contacts_set_sex_women_tv'");
    view = finder.findRequiredView(source, R.id.contacts_set_sex_women_pic, "field 'contacts_set_sex_women_pic'");
    target.contacts_set_sex_women_pic = finder.castView(view, R.id.contacts_set_sex_women_pic, "field 'contacts_set_sex_women_pic'");
    view = finder.findRequiredView(source, R.id.contacts_set_sex_click_women, "field 'contacts_set_sex_click_women'");
    target.contacts_set_sex_click_women = finder.castView(view, R.id.contacts_set_sex_click_women, "field 'contacts_set_sex_click_women'");
    view = finder.findRequiredView(source, R.id.contact_set_sex_save, "field 'contact_set_sex_save'");
    target.contact_set_sex_save = finder.castView(view, R.id.contact_set_sex_save, "field 'contact_set_sex_save'");
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the activity only between bind and unbind, so the cleared binder does not keep the
   * activity reachable.
   */
  protected static class InnerUnbinder<T extends ContactSetSexActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here, because target was nulled by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target after clearing its fields is what makes the check above fire on a
      // repeated call.
      target = null;
    }

    /**
     * This is a hook that subclasses can extend. It must null the same fields bind assigned.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_set_sex_man_tv = null;
      target.contacts_set_sex_man_pic = null;
      target.contacts_set_sex_click_man = null;
      target.contacts_set_sex_women_tv = null;
      target.contacts_set_sex_women_pic = null;
      target.contacts_set_sex_click_women = null;
      target.contact_set_sex_save = null;
    }
  }
}
