/*
 * Wires the views of EmailSendActivity's layout into the activity's fields and clears them again.
 * bind looks up each view id in the given source through the Finder, casts it to the field's type
 * and stores it on the target. It then hands back an InnerUnbinder that holds the same target.
 * Calling unbind on that object sets every bound field back to null and drops the target, so a
 * second unbind call fails. bind must run before the activity touches any of these fields, since
 * until then they stay null.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.syvadex.imageshowpickerview.ImageShowPickerView;

/**
 * Generic over the activity type, so a subclass of EmailSendActivity can be bound by the same
 * code. Every field it writes must stay non-private in the activity for these direct assignments
 * to compile.
 */
public class EmailSendActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.email.vp.EmailSendActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first and returned at the end; it keeps a reference to the target
    // until unbind is called.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One View variable is reused for every lookup; its value only matters between a find and the
    // cast that follows it.
    View view;
    // Every view here is required: when the id is missing from the source, the Finder fails and
    // the quoted description names the field in the error. A layout change that drops any of these
    // ids therefore breaks binding as soon as bind runs, not on later use.
    view = finder.findRequiredView(source, R.id.email_send_toolbar, "field 'toolbar'");
    // castView checks the found view against the field type, so a layout that put, say, an
    // ImageView under email_send_title would fail here with the same field description.
    target.toolbar = (Toolbar) finder.castView(view, R.id.email_send_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.email_send_title, "field 'email_send_title'");
    target.email_send_title = (TextView) finder.castView(view, R.id.email_send_title, "field 'email_send_title'");
    view = finder.findRequiredView(source, R.id.email_send_btn, "field 'email_send_btn'");
    target.email_send_btn = (TextView) finder.castView(view, R.id.email_send_btn, "field 'email_send_btn'");
    view = finder.findRequiredView(source, R.id.email_send_tv_three, "field 'email_send_tv_three'");
    target.email_send_tv_three = (TextView) finder.castView(view, R.id.email_send_tv_three, "field 'email_send_tv_three'");
    view = finder.findRequiredView(source, R.id.email_send_et_one, "field 'email_send_et_one'");
    target.email_send_et_one = (EditText) finder.castView(view, R.id.email_send_et_one, "field 'email_send_et_one'");
    view = finder.findRequiredView(source, R.id.email_send_image_one, "field 'email_send_image_one'");
    target.email_send_image_one = (ImageView) finder.castView(view, R.id.email_send_image_one, "field 'email_send_image_one'");
    view = finder.findRequiredView(source, R.id.email_send_fold_layout, "field 'email_send_fold_layout'");
    target.email_send_fold_layout = (RelativeLayout) finder.castView(view, R.id.email_send_fold_layout, "field 'email_send_fold_layout'");
    view = finder.findRequiredView(source, R.id.emial_send_hide_layout, "field 'emial_send_hide_layout'");
    target.emial_send_hide_layout = (LinearLayout) finder.castView(view, R.id.emial_send_hide_layout, "field 'emial_send_hide_layout'");
    view = finder.findRequiredView(source, R.id.email_send_et_two, "field 'email_send_et_two'");
    target.email_send_et_two = (EditText) finder.castView(view, R.id.email_send_et_two, "field 'email_send_et_two'");
    view = finder.findRequiredView(source, R.id.email_send_image_two, "field 'email_send_image_two'");
    target.email_send_image_two = (ImageView) finder.castView(view, R.id.email_send_image_two, "field 'email_send_image_two'");
    view = finder.findRequiredView(source, R.id.email_send_et_three, "field 'email_send_et_three'");
    target.email_send_et_three = (EditText) finder.castView(view, R.id.email_send_et_three, "field 'email_send_et_three'");
    view = finder.findRequiredView(source, R.id.email_send_image_three, "field 'email_send_image_three'");
    target.email_send_image_three = (ImageView) finder.castView(view, R.id.email_send_image_three, "field 'email_send_image_three'");
    view = finder.findRequiredView(source, R.id.email_send_tv_seven, "field 'email_send_tv_seven'");
    target.email_send_tv_seven = (TextView) finder.castView(view, R.id.email_send_tv_seven, "field 'email_send_tv_seven'");
    view = finder.findRequiredView(source, R.id.email_send_theme_input, "field 'email_send_theme_input'");
    target.email_send_theme_input = (EditText) finder.castView(view, R.id.email_send_theme_input, "field 'email_send_theme_input'");
    view = finder.findRequiredView(source, R.id.email_send_add_picture, "field 'email_send_add_picture'");
    // The add-picture field is a custom picker view from an external library, found and cast
    // exactly like the platform widgets.
    target.email_send_add_picture = (ImageShowPickerView) finder.castView(view, R.id.email_send_add_picture, "field 'email_send_add_picture'");
    view = finder.findRequiredView(source, R.id.email_send_content_input, "field 'email_send_content_input'");
    target.email_send_content_input = (EditText) finder.castView(view, R.id.email_send_content_input, "field 'email_send_content_input'");
    view = finder.findRequiredView(source, R.id.email_send_old_email, "field 'email_send_old_email'");
    target.email_send_old_email = (LinearLayout) finder.castView(view, R.id.email_send_old_email, "field 'email_send_old_email'");
    view = finder.findRequiredView(source, R.id.emial_send_old_sender, "field 'emial_send_old_sender'");
    target.emial_send_old_sender = (TextView) finder.castView(view, R.id.emial_send_old_sender, "field 'emial_send_old_sender'");
    view = finder.findRequiredView(source, R.id.emial_send_old_time, "field 'emial_send_old_time'");
    target.emial_send_old_time = (TextView) finder.castView(view, R.id.emial_send_old_time, "field 'emial_send_old_time'");
    view = finder.findRequiredView(source, R.id.emial_send_old_receive, "field 'emial_send_old_receive'");
    target.emial_send_old_receive = (TextView) finder.castView(view, R.id.emial_send_old_receive, "field 'emial_send_old_receive'");
    view = finder.findRequiredView(source, R.id.emial_send_old_theme, "field 'emial_send_old_theme'");
    target.emial_send_old_theme = (TextView) finder.castView(view, R.id.emial_send_old_theme, "field 'emial_send_old_theme'");
    view = finder.findRequiredView(source, R.id.email_send_old_content, "field 'email_send_old_content'");
    target.email_send_old_content = (TextView) finder.castView(view, R.id.email_send_old_content, "field 'email_send_old_content'");
    view = finder.findRequiredView(source, R.id.email_send_picture, "field 'email_send_picture'");
    target.email_send_picture = (LinearLayout) finder.castView(view, R.id.email_send_picture, "field 'email_send_picture'");
    // The id is all lower case while the field name has a capital D; the description quotes the
    // field name, so errors point at the Java field.
    view = finder.findRequiredView(source, R.id.email_send_shydrive, "field 'email_send_shyDrive'");
    target.email_send_shyDrive = (LinearLayout) finder.castView(view, R.id.email_send_shydrive, "field 'email_send_shyDrive'");
    view = finder.findRequiredView(source, R.id.email_send_file, "field 'email_send_file'");
    target.email_send_file = (LinearLayout) finder.castView(view, R.id.email_send_file, "field 'email_send_file'");
    view = finder.findRequiredView(source, R.id.email_send_horizontal, "field 'email_send_horizontal'");
    target.email_send_horizontal = (HorizontalScrollView) finder.castView(view, R.id.email_send_horizontal, "field 'email_send_horizontal'");
    // Callers keep this unbinder to release the view references later.
    return unbinder;
  }

  /**
   * Subclasses can override this to supply a different InnerUnbinder, for example one whose
   * unbind(T) clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.email.vp.EmailSendActivity> implements Unbinder {
    /**
     * Non-null only between bind and the first unbind; the later null doubles as the
     * already-unbound marker.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder releases its views
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before the reference is dropped; the reverse order would leave nothing
      // to clear them through.
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind field by field; a field added to bind without a matching null here would keep
     * its view reachable after unbind.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.email_send_title = null;
      target.email_send_btn = null;
      target.email_send_tv_three = null;
      target.email_send_et_one = null;
      target.email_send_image_one = null;
      target.email_send_fold_layout = null;
      target.emial_send_hide_layout = null;
      target.email_send_et_two = null;
      target.email_send_image_two = null;
      target.email_send_et_three = null;
      target.email_send_image_three = null;
      target.email_send_tv_seven = null;
      target.email_send_theme_input = null;
      target.email_send_add_picture = null;
      target.email_send_content_input = null;
      target.email_send_old_email = null;
      target.emial_send_old_sender = null;
      target.emial_send_old_time = null;
      target.emial_send_old_receive = null;
      target.emial_send_old_theme = null;
      target.email_send_old_content = null;
      target.email_send_picture = null;
      target.email_send_shyDrive = null;
      target.email_send_file = null;
      target.email_send_horizontal = null;
    }
  }
}
