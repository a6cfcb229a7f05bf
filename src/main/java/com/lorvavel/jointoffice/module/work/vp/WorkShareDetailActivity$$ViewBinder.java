/*
 * Binds the activity's view fields to the views in its layout and clears them again. bind looks up
 * each required view by resource id in the source, casts it to the field's declared type and
 * stores it on the target, then returns an InnerUnbinder that holds that target. That unbinder's
 * unbind nulls the same fields and then drops its target, so a second call fails instead of
 * running twice.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class WorkShareDetailActivity$$ViewBinder<T extends WorkShareDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first but only returned after every lookup succeeds. ButterKnife's
    // findRequiredView throws when an id is absent, so a missing view aborts binding partway, with
    // the fields assigned before it already set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the target field and is used only in the error message when the
    // view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.relativelayout_return, "field 'relativelayout_return'");
    target.relativelayout_return = finder.castView(view, R.id.relativelayout_return, "field 'relativelayout_return'");
    view = finder.findRequiredView(source, R.id.contacts_new_share_range_btn, "field 'contacts_new_share_range_btn'");
    target.contacts_new_share_range_btn = finder.castView(view, R.id.contacts_new_share_range_btn, "field 'contacts_new_share_range_btn'");
    view = finder.findRequiredView(source, R.id.contacts_new_share_range, "field 'contacts_new_share_range'");
    target.contacts_new_share_range = finder.castView(view, R.id.contacts_new_share_range, "field 'contacts_new_share_range'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab1, "field 'contacts_notify_detail_tab1'");
    target.contacts_notify_detail_tab1 = finder.castView(view, R.id.contacts_notify_detail_tab1, "field 'contacts_notify_detail_tab1'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab1_text, "field 'contacts_notify_detail_tab1_text'");
    target.contacts_notify_detail_tab1_text = finder.castView(view, R.id.contacts_notify_detail_tab1_text, "field 'contacts_notify_detail_tab1_text'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab3, "field 'contacts_notify_detail_tab3'");
    target.contacts_notify_detail_tab3 = finder.castView(view, R.id.contacts_notify_detail_tab3, "field 'contacts_notify_detail_tab3'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab3_text, "field 'contacts_notify_detail_tab3_text'");
    target.contacts_notify_detail_tab3_text = finder.castView(view, R.id.contacts_notify_detail_tab3_text, "field 'contacts_notify_detail_tab3_text'");
    view = finder.findRequiredView(source, R.id.work_share_hui_fu_list, "field 'work_share_hui_fu_list'");
    target.work_share_hui_fu_list = finder.castView(view, R.id.work_share_hui_fu_list, "field 'work_share_hui_fu_list'");
    view = finder.findRequiredView(source, R.id.work_share_dian_zan_grid, "field 'work_share_dian_zan_grid'");
    target.work_share_dian_zan_grid = finder.castView(view, R.id.work_share_dian_zan_grid, "field 'work_share_dian_zan_grid'");
    view = finder.findRequiredView(source, R.id.custom_nestedScrollView, "field 'custom_nestedScrollView'");
    target.custom_nestedScrollView = finder.castView(view, R.id.custom_nestedScrollView, "field 'custom_nestedScrollView'");
    // The field name differs from the id here: mImageGridView is filled from custom_gridView, so
    // renaming either side means changing both the lookup and the message.
    view = finder.findRequiredView(source, R.id.custom_gridView, "field 'mImageGridView'");
    target.mImageGridView = finder.castView(view, R.id.custom_gridView, "field 'mImageGridView'");
    view = finder.findRequiredView(source, R.id.work_share_detail_item_reply_click, "field 'work_share_detail_item_reply_click'");
    target.work_share_detail_item_reply_click = finder.castView(view, R.id.work_share_detail_item_reply_click, "field 'work_share_detail_item_reply_click'");
    view = finder.findRequiredView(source, R.id.work_share_detail_item_dianzan_click, "field 'work_share_detail_item_dianzan_click'");
    target.work_share_detail_item_dianzan_click = finder.castView(view, R.id.work_share_detail_item_dianzan_click, "field 'work_share_detail_item_dianzan_click'");
    view = finder.findRequiredView(source, R.id.work_share_detail_item_turn_click, "field 'work_share_detail_item_turn_click'");
    target.work_share_detail_item_turn_click = finder.castView(view, R.id.work_share_detail_item_turn_click, "field 'work_share_detail_item_turn_click'");
    view = finder.findRequiredView(source, R.id.work_share_detail_item_more_click, "field 'work_share_detail_item_more_click'");
    target.work_share_detail_item_more_click = finder.castView(view, R.id.work_share_detail_item_more_click, "field 'work_share_detail_item_more_click'");
    view = finder.findRequiredView(source, R.id.work_share_detail_item_dianzan_image, "field 'work_share_detail_item_dianzan_image'");
    target.work_share_detail_item_dianzan_image = finder.castView(view, R.id.work_share_detail_item_dianzan_image, "field 'work_share_detail_item_dianzan_image'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subtype that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WorkShareDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target doubles as the "still bound" flag. It is non-null from construction until the
      // first unbind, so a repeated unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected even if the unbinder object itself
      // is kept somewhere.
      target = null;
    }

    /**
     * This must list the same fields that bind sets. A field added to bind but not here would keep
     * its view referenced after unbinding.
     */
    protected void unbind(T target) {
      target.relativelayout_return = null;
      target.contacts_new_share_range_btn = null;
      target.contacts_new_share_range = null;
      target.contacts_notify_detail_tab1 = null;
      target.contacts_notify_detail_tab1_text = null;
      target.contacts_notify_detail_tab3 = null;
      target.contacts_notify_detail_tab3_text = null;
      target.work_share_hui_fu_list = null;
      target.work_share_dian_zan_grid = null;
      target.custom_nestedScrollView = null;
      target.mImageGridView = null;
      target.work_share_detail_item_reply_click = null;
      target.work_share_detail_item_dianzan_click = null;
      target.work_share_detail_item_turn_click = null;
      target.work_share_detail_item_more_click = null;
      target.work_share_detail_item_dianzan_image = null;
    }
  }
}
