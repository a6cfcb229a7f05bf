/*
 * Binds each of the activity's annotated view fields to the view with the matching layout id, and
 * clears the same fields again on unbind. bind resolves every id as a required view, casts it to
 * the field's declared type and stores it on the activity. It then returns an unbinder that holds
 * the activity until unbind is called once. The nineteen fields assigned in bind are the same
 * nineteen set to null in InnerUnbinder.unbind, so a field added to one must be added to the
 * other.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.jzvd.JZVideoPlayerStandard;

import com.lorvavel.jointoffice.R;

/**
 * The type parameter lets the same binder serve the activity or a subclass, since only fields
 * declared on FileDetailsActivity are touched.
 */
public class FileDetailsActivity$$ViewBinder<T extends FileDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only if every lookup succeeds;
    // a missing id throws out of bind and leaves the fields assigned so far in place.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, because each view is needed only until it has been
    // cast and stored in its field.
    View view;
    // The quoted field description is only used to build the error message when the id is absent
    // from the inflated layout.
    view = finder.findRequiredView(source, R.id.file_details_toolbar, "field 'toolbar'");
    // castView casts to the type of the field being assigned, so a layout view of another class
    // fails here rather than later in the activity.
    target.toolbar = finder.castView(view, R.id.file_details_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.file_details_download_btn, "field 'file_details_download_btn'");
    target.file_details_download_btn = finder.castView(view, R.id.file_details_download_btn, "field 'file_details_download_btn'");
    view = finder.findRequiredView(source, R.id.file_details_download_image, "field 'file_details_download_image'");
    target.file_details_download_image = finder.castView(view, R.id.file_details_download_image, "field 'file_details_download_image'");
    view = finder.findRequiredView(source, R.id.file_details_download_text, "field 'file_details_download_text'");
    target.file_details_download_text = finder.castView(view, R.id.file_details_download_text, "field 'file_details_download_text'");
    view = finder.findRequiredView(source, R.id.file_details_send_btn, "field 'file_details_send_btn'");
    target.file_details_send_btn = finder.castView(view, R.id.file_details_send_btn, "field 'file_details_send_btn'");
    view = finder.findRequiredView(source, R.id.file_details_share_btn, "field 'file_details_share_btn'");
    target.file_details_share_btn = finder.castView(view, R.id.file_details_share_btn, "field 'file_details_share_btn'");
    view = finder.findRequiredView(source, R.id.file_details_send_email_btn, "field 'file_details_send_email_btn'");
    target.file_details_send_email_btn = finder.castView(view, R.id.file_details_send_email_btn, "field 'file_details_send_email_btn'");
    view = finder.findRequiredView(source, R.id.file_details_main_layout, "field 'file_details_main_layout'");
    target.file_details_main_layout = finder.castView(view, R.id.file_details_main_layout, "field 'file_details_main_layout'");
    view = finder.findRequiredView(source, R.id.file_details_web_view, "field 'file_details_web_view'");
    target.file_details_web_view = finder.castView(view, R.id.file_details_web_view, "field 'file_details_web_view'");
    // The id and the field name differ here, so renaming either side means editing both this pair
    // of calls and the matching null in unbind.
    view = finder.findRequiredView(source, R.id.video_player, "field 'jzVideoPlayerStandard'");
    target.jzVideoPlayerStandard = finder.castView(view, R.id.video_player, "field 'jzVideoPlayerStandard'");
    view = finder.findRequiredView(source, R.id.play_relative_layout, "field 'play_relative_layout'");
    target.play_relative_layout = finder.castView(view, R.id.play_relative_layout, "field 'play_relative_layout'");
    view = finder.findRequiredView(source, R.id.file_details_download_linear, "field 'file_details_download_linear'");
    target.file_details_download_linear = finder.castView(view, R.id.file_details_download_linear, "field 'file_details_download_linear'");
    view = finder.findRequiredView(source, R.id.file_details_download_ling, "field 'file_details_download_ling'");
    target.file_details_download_ling = finder.castView(view, R.id.file_details_download_ling, "field 'file_details_download_ling'");
    view = finder.findRequiredView(source, R.id.file_details_download_pause, "field 'file_details_download_pause'");
    target.file_details_download_pause = finder.castView(view, R.id.file_details_download_pause, "field 'file_details_download_pause'");
    view = finder.findRequiredView(source, R.id.file_details_download_tv, "field 'file_details_download_tv'");
    target.file_details_download_tv = finder.castView(view, R.id.file_details_download_tv, "field 'file_details_download_tv'");
    view = finder.findRequiredView(source, R.id.file_details_download_size_tv, "field 'file_details_download_size_tv'");
    target.file_details_download_size_tv = finder.castView(view, R.id.file_details_download_size_tv, "field 'file_details_download_size_tv'");
    view = finder.findRequiredView(source, R.id.file_details_download_state_iv, "field 'file_details_download_state_iv'");
    target.file_details_download_state_iv = finder.castView(view, R.id.file_details_download_state_iv, "field 'file_details_download_state_iv'");
    view = finder.findRequiredView(source, R.id.file_details_download_state_tv, "field 'file_details_download_state_tv'");
    target.file_details_download_state_tv = finder.castView(view, R.id.file_details_download_state_tv, "field 'file_details_download_state_tv'");
    view = finder.findRequiredView(source, R.id.file_detail_layout_bottom, "field 'file_detail_layout_bottom'");
    target.file_detail_layout_bottom = finder.castView(view, R.id.file_detail_layout_bottom, "field 'file_detail_layout_bottom'");
    // The returned Unbinder is the caller's only handle for clearing these fields later.
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound activity only between bind and the first unbind.
   */
  protected static class InnerUnbinder<T extends FileDetailsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails loudly instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference drops the unbinder's hold on the activity and makes the null check
      // above catch repeat calls.
      target = null;
    }

    /**
     * Subclasses may extend this, but it must still clear every field that bind assigned.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.file_details_download_btn = null;
      target.file_details_download_image = null;
      target.file_details_download_text = null;
      target.file_details_send_btn = null;
      target.file_details_share_btn = null;
      target.file_details_send_email_btn = null;
      target.file_details_main_layout = null;
      target.file_details_web_view = null;
      target.jzVideoPlayerStandard = null;
      target.play_relative_layout = null;
      target.file_details_download_linear = null;
      target.file_details_download_ling = null;
      target.file_details_download_pause = null;
      target.file_details_download_tv = null;
      target.file_details_download_size_tv = null;
      target.file_details_download_state_iv = null;
      target.file_details_download_state_tv = null;
      target.file_detail_layout_bottom = null;
    }
  }
}
