/*
 * Binds the view fields of ContactsCommentRizhiActivity to views in its inflated layout, and later
 * releases them. bind looks up each of the 23 fields by resource id through the Finder, casts the
 * view to the field's type and stores it on the target. It then returns an InnerUnbinder that
 * remembers the target. Calling that unbinder's unbind() sets the same 23 fields back to null, and
 * a second call throws, so each set of bindings can be released exactly once.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.NoScrollViewPager;

/**
 * The type bound lets this binder serve ContactsCommentRizhiActivity and any subclass of it,
 * because every field it writes is declared on that class.
 */
public class ContactsCommentRizhiActivity$$ViewBinder<T extends ContactsCommentRizhiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first but only returned at the end. If any lookup below throws, the
    // caller never gets an unbinder, and the fields already assigned stay set on the target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps. findRequiredView fails with an exception that quotes the
    // description string when the id is not found in source. castView fails the same way when the
    // view is not of the field's type. So a layout change that drops or retypes one of these views
    // shows up here, at bind time.
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.contacts_comment_rizhi_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_cancel, "field 'contacts_comment_rizhi_cancel'");
    target.contacts_comment_rizhi_cancel = (TextView) finder.castView(view, R.id.contacts_comment_rizhi_cancel, "field 'contacts_comment_rizhi_cancel'");
    view = finder.findRequiredView(source, R.id.work_comment_title, "field 'work_comment_title'");
    target.work_comment_title = (TextView) finder.castView(view, R.id.work_comment_title, "field 'work_comment_title'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_send, "field 'contacts_comment_rizhi_send'");
    target.contacts_comment_rizhi_send = (TextView) finder.castView(view, R.id.contacts_comment_rizhi_send, "field 'contacts_comment_rizhi_send'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_input, "field 'contacts_comment_rizhi_input'");
    target.contacts_comment_rizhi_input = (EditText) finder.castView(view, R.id.contacts_comment_rizhi_input, "field 'contacts_comment_rizhi_input'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_ratingbar, "field 'contacts_comment_rizhi_ratingbar'");
    target.contacts_comment_rizhi_ratingbar = (RatingBar) finder.castView(view, R.id.contacts_comment_rizhi_ratingbar, "field 'contacts_comment_rizhi_ratingbar'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_pingfen_level, "field 'contacts_comment_rizhi_pingfen_level'");
    target.contacts_comment_rizhi_pingfen_level = (TextView) finder.castView(view, R.id.contacts_comment_rizhi_pingfen_level, "field 'contacts_comment_rizhi_pingfen_level'");
    // The id and the field name differ here. The view with id show_image_gridView is stored in
    // deleteGridView, and the description quotes the field name, so error messages point to
    // deleteGridView.
    view = finder.findRequiredView(source, R.id.show_image_gridView, "field 'deleteGridView'");
    target.deleteGridView = (CustomGridView) finder.castView(view, R.id.show_image_gridView, "field 'deleteGridView'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_record_click, "field 'contacts_comment_rizhi_record_click'");
    target.contacts_comment_rizhi_record_click = (LinearLayout) finder.castView(view, R.id.contacts_comment_rizhi_record_click, "field 'contacts_comment_rizhi_record_click'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_record_time, "field 'contacts_comment_rizhi_record_time'");
    target.contacts_comment_rizhi_record_time = (TextView) finder.castView(view, R.id.contacts_comment_rizhi_record_time, "field 'contacts_comment_rizhi_record_time'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_record_delete, "field 'contacts_comment_rizhi_record_delete'");
    target.contacts_comment_rizhi_record_delete = (ImageView) finder.castView(view, R.id.contacts_comment_rizhi_record_delete, "field 'contacts_comment_rizhi_record_delete'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_file_click, "field 'contacts_comment_rizhi_file_click'");
    target.contacts_comment_rizhi_file_click = (LinearLayout) finder.castView(view, R.id.contacts_comment_rizhi_file_click, "field 'contacts_comment_rizhi_file_click'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_file, "field 'contacts_comment_rizhi_file'");
    target.contacts_comment_rizhi_file = (TextView) finder.castView(view, R.id.contacts_comment_rizhi_file, "field 'contacts_comment_rizhi_file'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_file_size, "field 'contacts_comment_rizhi_file_size'");
    target.contacts_comment_rizhi_file_size = (TextView) finder.castView(view, R.id.contacts_comment_rizhi_file_size, "field 'contacts_comment_rizhi_file_size'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_file_delete, "field 'contacts_comment_rizhi_file_delete'");
    target.contacts_comment_rizhi_file_delete = (ImageView) finder.castView(view, R.id.contacts_comment_rizhi_file_delete, "field 'contacts_comment_rizhi_file_delete'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_range_btn, "field 'contacts_comment_rizhi_range_btn'");
    target.contacts_comment_rizhi_range_btn = (LinearLayout) finder.castView(view, R.id.contacts_comment_rizhi_range_btn, "field 'contacts_comment_rizhi_range_btn'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_express_btn, "field 'contacts_comment_rizhi_express_btn'");
    target.contacts_comment_rizhi_express_btn = (LinearLayout) finder.castView(view, R.id.contacts_comment_rizhi_express_btn, "field 'contacts_comment_rizhi_express_btn'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_picture_btn, "field 'contacts_comment_rizhi_picture_btn'");
    target.contacts_comment_rizhi_picture_btn = (LinearLayout) finder.castView(view, R.id.contacts_comment_rizhi_picture_btn, "field 'contacts_comment_rizhi_picture_btn'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_at_btn, "field 'contacts_comment_rizhi_at_btn'");
    target.contacts_comment_rizhi_at_btn = (LinearLayout) finder.castView(view, R.id.contacts_comment_rizhi_at_btn, "field 'contacts_comment_rizhi_at_btn'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_record_btn, "field 'contacts_comment_rizhi_record_btn'");
    target.contacts_comment_rizhi_record_btn = (LinearLayout) finder.castView(view, R.id.contacts_comment_rizhi_record_btn, "field 'contacts_comment_rizhi_record_btn'");
    view = finder.findRequiredView(source, R.id.contacts_comment_rizhi_file_btn, "field 'contacts_comment_rizhi_file_btn'");
    target.contacts_comment_rizhi_file_btn = (LinearLayout) finder.castView(view, R.id.contacts_comment_rizhi_file_btn, "field 'contacts_comment_rizhi_file_btn'");
    view = finder.findRequiredView(source, R.id.emotion_layout_express, "field 'emotion_layout_express'");
    target.emotion_layout_express = (RelativeLayout) finder.castView(view, R.id.emotion_layout_express, "field 'emotion_layout_express'");
    view = finder.findRequiredView(source, R.id.viewpager_express, "field 'viewpager_express'");
    target.viewpager_express = (NoScrollViewPager) finder.castView(view, R.id.viewpager_express, "field 'viewpager_express'");
    // The returned unbinder is the only handle for undoing these assignments; a caller that drops
    // it cannot clear them through this class.
    return unbinder;
  }

  /**
   * This method is protected, so a subclass binder can return its own InnerUnbinder subclass whose
   * unbind(T) override clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind() runs. Sharing the binder's bound on T keeps field
   * access type-checked.
   */
  protected static class InnerUnbinder<T extends ContactsCommentRizhiActivity> implements Unbinder {
    /**
     * The target is non-null from construction until the first unbind(); null afterwards marks the
     * bindings as cleared.
     */
    private T target;

    /**
     * The constructor only stores the target; nothing is looked up or cleared until unbind() is
     * called.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind() already ran once, so repeat calls fail fast instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before the reference is dropped, because unbind(T) needs the target
      // to reach them.
      unbind(target);
      target = null;
    }

    /**
     * Sets each of the 23 fields that bind assigned back to null, in the same order, so the
     * activity no longer refers to views from its layout. Any field added to bind needs a matching
     * line here, or its view stays referenced after unbind.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_comment_rizhi_cancel = null;
      target.work_comment_title = null;
      target.contacts_comment_rizhi_send = null;
      target.contacts_comment_rizhi_input = null;
      target.contacts_comment_rizhi_ratingbar = null;
      target.contacts_comment_rizhi_pingfen_level = null;
      target.deleteGridView = null;
      target.contacts_comment_rizhi_record_click = null;
      target.contacts_comment_rizhi_record_time = null;
      target.contacts_comment_rizhi_record_delete = null;
      target.contacts_comment_rizhi_file_click = null;
      target.contacts_comment_rizhi_file = null;
      target.contacts_comment_rizhi_file_size = null;
      target.contacts_comment_rizhi_file_delete = null;
      target.contacts_comment_rizhi_range_btn = null;
      target.contacts_comment_rizhi_express_btn = null;
      target.contacts_comment_rizhi_picture_btn = null;
      target.contacts_comment_rizhi_at_btn = null;
      target.contacts_comment_rizhi_record_btn = null;
      target.contacts_comment_rizhi_file_btn = null;
      target.emotion_layout_express = null;
      target.viewpager_express = null;
    }
  }
}
