/*
 * Fills the view fields of a ContactsDataActivity from its inflated layout, and clears them again
 * later. bind looks up each required view id in the source through the Finder. Where a field's
 * declared type is narrower than View, it casts the view to that type, and it stores each view on
 * the target. It then returns an InnerUnbinder holding the target. Calling unbind on that object
 * once sets the same thirty fields back to null and drops its own target reference. So bind must
 * run before the fields are read, and unbind only after the views are no longer needed.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

/**
 * The type parameter accepts the activity or any subclass of it. Every field it writes has no
 * access modifier on ContactsDataActivity, so the binder has to sit in that same package to reach
 * them.
 */
public class ContactsDataActivity$$ViewBinder<T extends ContactsDataActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first and only keeps the target reference. If any lookup below throws,
    // this object is never returned, and the fields assigned before the failure stay set.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source, and castView throws when the
    // found view is not of the field's type. The quoted field text is what those errors name.
    // Lookups run one after another, so the first missing id stops all the rest.
    view = finder.findRequiredView(source, R.id.contacts_data_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_data_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_data_title, "field 'contacts_data_title'");
    target.contacts_data_title = finder.castView(view, R.id.contacts_data_title, "field 'contacts_data_title'");
    view = finder.findRequiredView(source, R.id.contacts_data_head_pic, "field 'contacts_data_head_pic'");
    target.contacts_data_head_pic = finder.castView(view, R.id.contacts_data_head_pic, "field 'contacts_data_head_pic'");
    view = finder.findRequiredView(source, R.id.contacts_data_edit, "field 'contacts_data_edit'");
    target.contacts_data_edit = finder.castView(view, R.id.contacts_data_edit, "field 'contacts_data_edit'");
    view = finder.findRequiredView(source, R.id.contacts_data_name, "field 'contacts_data_name'");
    target.contacts_data_name = finder.castView(view, R.id.contacts_data_name, "field 'contacts_data_name'");
    view = finder.findRequiredView(source, R.id.contacts_data_position, "field 'contacts_data_position'");
    target.contacts_data_position = finder.castView(view, R.id.contacts_data_position, "field 'contacts_data_position'");
    view = finder.findRequiredView(source, R.id.contacts_data_sex_linear, "field 'contacts_data_sex_linear'");
    target.contacts_data_sex_linear = finder.castView(view, R.id.contacts_data_sex_linear, "field 'contacts_data_sex_linear'");
    view = finder.findRequiredView(source, R.id.contacts_data_sex, "field 'contacts_data_sex'");
    target.contacts_data_sex = finder.castView(view, R.id.contacts_data_sex, "field 'contacts_data_sex'");
    view = finder.findRequiredView(source, R.id.contacts_data_tell_number, "field 'contacts_data_tell_number'");
    target.contacts_data_tell_number = finder.castView(view, R.id.contacts_data_tell_number, "field 'contacts_data_tell_number'");
    view = finder.findRequiredView(source, R.id.contacts_data_tell, "field 'contacts_data_tell'");
    target.contacts_data_tell = finder.castView(view, R.id.contacts_data_tell, "field 'contacts_data_tell'");
    view = finder.findRequiredView(source, R.id.contacts_data_message, "field 'contacts_data_message'");
    target.contacts_data_message = finder.castView(view, R.id.contacts_data_message, "field 'contacts_data_message'");
    view = finder.findRequiredView(source, R.id.contacts_data_phone_email, "field 'contacts_data_phone_email'");
    target.contacts_data_phone_email = finder.castView(view, R.id.contacts_data_phone_email, "field 'contacts_data_phone_email'");
    view = finder.findRequiredView(source, R.id.contacts_data_report, "field 'contacts_data_report'");
    target.contacts_data_report = finder.castView(view, R.id.contacts_data_report, "field 'contacts_data_report'");
    view = finder.findRequiredView(source, R.id.contacts_data_report_click, "field 'contacts_data_report_click'");
    target.contacts_data_report_click = finder.castView(view, R.id.contacts_data_report_click, "field 'contacts_data_report_click'");
    view = finder.findRequiredView(source, R.id.contacts_data_main_sector, "field 'contacts_data_main_sector'");
    target.contacts_data_main_sector = finder.castView(view, R.id.contacts_data_main_sector, "field 'contacts_data_main_sector'");
    view = finder.findRequiredView(source, R.id.contacts_data_charge, "field 'contacts_data_charge'");
    target.contacts_data_charge = finder.castView(view, R.id.contacts_data_charge, "field 'contacts_data_charge'");
    view = finder.findRequiredView(source, R.id.contacts_data_subsidiary_sector, "field 'contacts_data_subsidiary_sector'");
    target.contacts_data_subsidiary_sector = finder.castView(view, R.id.contacts_data_subsidiary_sector, "field 'contacts_data_subsidiary_sector'");
    view = finder.findRequiredView(source, R.id.contacts_data_weixin, "field 'contacts_data_weixin'");
    target.contacts_data_weixin = finder.castView(view, R.id.contacts_data_weixin, "field 'contacts_data_weixin'");
    view = finder.findRequiredView(source, R.id.contacts_data_qq, "field 'contacts_data_qq'");
    target.contacts_data_qq = finder.castView(view, R.id.contacts_data_qq, "field 'contacts_data_qq'");
    view = finder.findRequiredView(source, R.id.contacts_data_work_introduce, "field 'contacts_data_work_introduce'");
    target.contacts_data_work_introduce = finder.castView(view, R.id.contacts_data_work_introduce, "field 'contacts_data_work_introduce'");
    view = finder.findRequiredView(source, R.id.contacts_data_mail_linear_view, "field 'contacts_data_mail_linear_view'");
    // The two mail fields are declared as plain View, so the found view is stored with no cast.
    // The same holds for the three divider views below.
    target.contacts_data_mail_linear_view = view;
    view = finder.findRequiredView(source, R.id.contacts_data_mail_linear, "field 'contacts_data_mail_linear'");
    target.contacts_data_mail_linear = view;
    view = finder.findRequiredView(source, R.id.contacts_data_report_image, "field 'contacts_data_report_image'");
    target.contacts_data_report_image = finder.castView(view, R.id.contacts_data_report_image, "field 'contacts_data_report_image'");
    view = finder.findRequiredView(source, R.id.contacts_data_main_linear, "field 'contacts_data_main_linear'");
    target.contacts_data_main_linear = finder.castView(view, R.id.contacts_data_main_linear, "field 'contacts_data_main_linear'");
    view = finder.findRequiredView(source, R.id.contacts_data_main_view, "field 'contacts_data_main_view'");
    target.contacts_data_main_view = view;
    view = finder.findRequiredView(source, R.id.contacts_data_charge_linear, "field 'contacts_data_charge_linear'");
    target.contacts_data_charge_linear = finder.castView(view, R.id.contacts_data_charge_linear, "field 'contacts_data_charge_linear'");
    view = finder.findRequiredView(source, R.id.contacts_data_charge_view, "field 'contacts_data_charge_view'");
    target.contacts_data_charge_view = view;
    view = finder.findRequiredView(source, R.id.contacts_data_subsidiary_linear, "field 'contacts_data_subsidiary_linear'");
    target.contacts_data_subsidiary_linear = finder.castView(view, R.id.contacts_data_subsidiary_linear, "field 'contacts_data_subsidiary_linear'");
    view = finder.findRequiredView(source, R.id.contacts_data_subsidiary_view, "field 'contacts_data_subsidiary_view'");
    target.contacts_data_subsidiary_view = view;
    view = finder.findRequiredView(source, R.id.contacts_data_bottom_linear, "field 'contacts_data_bottom_linear'");
    target.contacts_data_bottom_linear = finder.castView(view, R.id.contacts_data_bottom_linear, "field 'contacts_data_bottom_linear'");
    // ButterKnife.bind hands this object back to its caller, and calling unbind on it is the only
    // way these fields are cleared.
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can return its own InnerUnbinder subtype, for example
   * one that clears extra fields after calling the base unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound target until unbind is called. Being a static nested class, it keeps no link
   * to the binder instance that created it.
   */
  protected static class InnerUnbinder<T extends ContactsDataActivity> implements Unbinder {
    /**
     * Set to null by the first unbind, and that null is how a later call knows the bindings are
     * already gone.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before the reference is dropped, so an override of unbind(T) still receives
      // the live target.
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same thirty fields that bind set, in the same order, so the activity no longer
     * keeps those views reachable.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_data_title = null;
      target.contacts_data_head_pic = null;
      target.contacts_data_edit = null;
      target.contacts_data_name = null;
      target.contacts_data_position = null;
      target.contacts_data_sex_linear = null;
      target.contacts_data_sex = null;
      target.contacts_data_tell_number = null;
      target.contacts_data_tell = null;
      target.contacts_data_message = null;
      target.contacts_data_phone_email = null;
      target.contacts_data_report = null;
      target.contacts_data_report_click = null;
      target.contacts_data_main_sector = null;
      target.contacts_data_charge = null;
      target.contacts_data_subsidiary_sector = null;
      target.contacts_data_weixin = null;
      target.contacts_data_qq = null;
      target.contacts_data_work_introduce = null;
      target.contacts_data_mail_linear_view = null;
      target.contacts_data_mail_linear = null;
      target.contacts_data_report_image = null;
      target.contacts_data_main_linear = null;
      target.contacts_data_main_view = null;
      target.contacts_data_charge_linear = null;
      target.contacts_data_charge_view = null;
      target.contacts_data_subsidiary_linear = null;
      target.contacts_data_subsidiary_view = null;
      target.contacts_data_bottom_linear = null;
    }
  }
}
