/*
 * Connects the reply screen's layout to its fields and later detaches them again. bind looks up
 * each of 22 required views by resource id in the source, casts each to its field's declared type
 * and stores it on the target. It then returns an InnerUnbinder that holds the target. Calling
 * unbind on that object sets the same 22 fields back to null and drops its reference. bind must
 * therefore come before unbind, and unbind may run only once per binding.
 */
package com.lorvavel.jointoffice.module.base.comment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.NoScrollViewPager;

/**
 * Generic over the activity type so that a subclass of the reply activity can reuse the same
 * lookups. The fields it writes have no access modifier, so this class only compiles inside the
 * activity's package.
 */
public class MessageCommentReplyActivity$$ViewBinder<T extends MessageCommentReplyActivity> implements ViewBinder<T> {
  /**
   * Runs after the layout has been set. Each findRequiredView call throws, with an error naming
   * the field given in its third argument, if the id is absent from source. A missing view
   * therefore stops binding at that call, and the fields after it stay unset.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first through the overridable hook, so a subclass binder can supply
    // its own unbinder type before any field is written.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.message_comment_reply_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.message_comment_reply_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_toolbar_title, "field 'message_comment_reply_toolbar_title'");
    target.message_comment_reply_toolbar_title = finder.castView(view, R.id.message_comment_reply_toolbar_title, "field 'message_comment_reply_toolbar_title'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_cancel, "field 'message_comment_reply_cancel'");
    target.message_comment_reply_cancel = finder.castView(view, R.id.message_comment_reply_cancel, "field 'message_comment_reply_cancel'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_send, "field 'message_comment_reply_send'");
    target.message_comment_reply_send = finder.castView(view, R.id.message_comment_reply_send, "field 'message_comment_reply_send'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_content, "field 'message_comment_reply_content'");
    target.message_comment_reply_content = finder.castView(view, R.id.message_comment_reply_content, "field 'message_comment_reply_content'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_range_confirm, "field 'message_comment_reply_range_confirm'");
    target.message_comment_reply_range_confirm = finder.castView(view, R.id.message_comment_reply_range_confirm, "field 'message_comment_reply_range_confirm'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_file_click, "field 'message_comment_reply_file_click'");
    target.message_comment_reply_file_click = finder.castView(view, R.id.message_comment_reply_file_click, "field 'message_comment_reply_file_click'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_file_delete, "field 'message_comment_reply_file_delete'");
    target.message_comment_reply_file_delete = finder.castView(view, R.id.message_comment_reply_file_delete, "field 'message_comment_reply_file_delete'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_file_name, "field 'message_comment_reply_file_name'");
    target.message_comment_reply_file_name = finder.castView(view, R.id.message_comment_reply_file_name, "field 'message_comment_reply_file_name'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_file_size, "field 'message_comment_reply_file_size'");
    target.message_comment_reply_file_size = finder.castView(view, R.id.message_comment_reply_file_size, "field 'message_comment_reply_file_size'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_record_click, "field 'message_comment_reply_record_click'");
    target.message_comment_reply_record_click = finder.castView(view, R.id.message_comment_reply_record_click, "field 'message_comment_reply_record_click'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_record_delete, "field 'message_comment_reply_record_delete'");
    target.message_comment_reply_record_delete = finder.castView(view, R.id.message_comment_reply_record_delete, "field 'message_comment_reply_record_delete'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_record_time, "field 'message_comment_reply_record_time'");
    target.message_comment_reply_record_time = finder.castView(view, R.id.message_comment_reply_record_time, "field 'message_comment_reply_record_time'");
    // The field name differs from the layout id here: the grid with id show_image_gridView is
    // stored in deleteGridView, and the error text names the field, not the id.
    view = finder.findRequiredView(source, R.id.show_image_gridView, "field 'deleteGridView'");
    target.deleteGridView = finder.castView(view, R.id.show_image_gridView, "field 'deleteGridView'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_range_no_confirm_btn, "field 'message_comment_reply_range_no_confirm_btn'");
    target.message_comment_reply_range_no_confirm_btn = finder.castView(view, R.id.message_comment_reply_range_no_confirm_btn, "field 'message_comment_reply_range_no_confirm_btn'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_voice_btn, "field 'message_comment_reply_voice_btn'");
    target.message_comment_reply_voice_btn = finder.castView(view, R.id.message_comment_reply_voice_btn, "field 'message_comment_reply_voice_btn'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_file_btn, "field 'message_comment_reply_file_btn'");
    target.message_comment_reply_file_btn = finder.castView(view, R.id.message_comment_reply_file_btn, "field 'message_comment_reply_file_btn'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_at_btn, "field 'message_comment_reply_at_btn'");
    target.message_comment_reply_at_btn = finder.castView(view, R.id.message_comment_reply_at_btn, "field 'message_comment_reply_at_btn'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_picture_btn, "field 'message_comment_reply_picture_btn'");
    target.message_comment_reply_picture_btn = finder.castView(view, R.id.message_comment_reply_picture_btn, "field 'message_comment_reply_picture_btn'");
    view = finder.findRequiredView(source, R.id.message_comment_reply_express_btn, "field 'message_comment_reply_express_btn'");
    target.message_comment_reply_express_btn = finder.castView(view, R.id.message_comment_reply_express_btn, "field 'message_comment_reply_express_btn'");
    view = finder.findRequiredView(source, R.id.emotion_layout_express, "field 'emotion_layout_express'");
    target.emotion_layout_express = finder.castView(view, R.id.emotion_layout_express, "field 'emotion_layout_express'");
    view = finder.findRequiredView(source, R.id.viewpager_express, "field 'viewpager_express'");
    target.viewpager_express = finder.castView(view, R.id.viewpager_express, "field 'viewpager_express'");
    // The returned object is the only handle that can undo these assignments.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return an unbinder that also clears its own extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity until unbinding. The protected unbind(T) is the override point, while
   * the public unbind() guards against a repeat call.
   */
  protected static class InnerUnbinder<T extends MessageCommentReplyActivity> implements Unbinder {
    /**
     * Non-null exactly while the bindings are active; null marks them as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the guard and the clearing of target always wrap the per-field work. A second call
     * finds target null and throws IllegalStateException instead of touching the activity again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be garbage-collected and arms the already-cleared
      // check above.
      target = null;
    }

    /**
     * Nulls the same 22 fields that bind set, in the same order. Any field added to bind needs a
     * matching line here, or it keeps its view after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.message_comment_reply_toolbar_title = null;
      target.message_comment_reply_cancel = null;
      target.message_comment_reply_send = null;
      target.message_comment_reply_content = null;
      target.message_comment_reply_range_confirm = null;
      target.message_comment_reply_file_click = null;
      target.message_comment_reply_file_delete = null;
      target.message_comment_reply_file_name = null;
      target.message_comment_reply_file_size = null;
      target.message_comment_reply_record_click = null;
      target.message_comment_reply_record_delete = null;
      target.message_comment_reply_record_time = null;
      target.deleteGridView = null;
      target.message_comment_reply_range_no_confirm_btn = null;
      target.message_comment_reply_voice_btn = null;
      target.message_comment_reply_file_btn = null;
      target.message_comment_reply_at_btn = null;
      target.message_comment_reply_picture_btn = null;
      target.message_comment_reply_express_btn = null;
      target.emotion_layout_express = null;
      target.viewpager_express = null;
    }
  }
}
