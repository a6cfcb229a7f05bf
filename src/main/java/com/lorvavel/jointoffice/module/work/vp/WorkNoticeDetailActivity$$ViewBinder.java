/*
 * Binds the notice detail screen's ButterKnife-annotated fields to views and clears them again.
 * bind looks up each required view in source by its id, casts it to the field's type and assigns
 * it to the target activity, then returns an InnerUnbinder that holds that activity. Calling
 * unbind on it sets the same eighteen fields back to null. It works once: a second call throws,
 * because the target reference is dropped after the first.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.CustomListViewLoadMore;
import com.lorvavel.jointoffice.view.CustomNestedScrollView;

/**
 * Fills every field of a WorkNoticeDetailActivity (or subclass) that carries a view binding. The
 * description strings name the field so a lookup or cast failure points to it.
 */
public class WorkNoticeDetailActivity$$ViewBinder<T extends WorkNoticeDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and goes through a protected hook, so a subclass
    // binder can return its own unbinder that clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is not present in source, so every one of these views must
    // exist in the layout the activity inflated. castView then throws if the view is not
    // assignable to the field's type.
    view = finder.findRequiredView(source, R.id.relativelayout_return, "field 'relativelayout_return'");
    target.relativelayout_return = finder.castView(view, R.id.relativelayout_return, "field 'relativelayout_return'");
    view = finder.findRequiredView(source, R.id.work_new_notice_start_time, "field 'work_new_notice_start_time'");
    target.work_new_notice_start_time = finder.castView(view, R.id.work_new_notice_start_time, "field 'work_new_notice_start_time'");
    view = finder.findRequiredView(source, R.id.work_new_notice_end_time, "field 'work_new_notice_end_time'");
    target.work_new_notice_end_time = finder.castView(view, R.id.work_new_notice_end_time, "field 'work_new_notice_end_time'");
    view = finder.findRequiredView(source, R.id.contacts_new_notice_range_btn, "field 'contacts_new_notice_range_btn'");
    target.contacts_new_notice_range_btn = finder.castView(view, R.id.contacts_new_notice_range_btn, "field 'contacts_new_notice_range_btn'");
    view = finder.findRequiredView(source, R.id.contacts_new_notice_range, "field 'contacts_new_notice_range'");
    target.contacts_new_notice_range = finder.castView(view, R.id.contacts_new_notice_range, "field 'contacts_new_notice_range'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab1, "field 'contacts_notify_detail_tab1'");
    target.contacts_notify_detail_tab1 = finder.castView(view, R.id.contacts_notify_detail_tab1, "field 'contacts_notify_detail_tab1'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab1_text, "field 'contacts_notify_detail_tab1_text'");
    target.contacts_notify_detail_tab1_text = finder.castView(view, R.id.contacts_notify_detail_tab1_text, "field 'contacts_notify_detail_tab1_text'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab3, "field 'contacts_notify_detail_tab3'");
    target.contacts_notify_detail_tab3 = finder.castView(view, R.id.contacts_notify_detail_tab3, "field 'contacts_notify_detail_tab3'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab3_text, "field 'contacts_notify_detail_tab3_text'");
    target.contacts_notify_detail_tab3_text = finder.castView(view, R.id.contacts_notify_detail_tab3_text, "field 'contacts_notify_detail_tab3_text'");
    view = finder.findRequiredView(source, R.id.work_notice_hui_fu_list, "field 'work_notice_hui_fu_list'");
    target.work_notice_hui_fu_list = finder.castView(view, R.id.work_notice_hui_fu_list, "field 'work_notice_hui_fu_list'");
    view = finder.findRequiredView(source, R.id.work_notice_dian_zan_grid, "field 'work_notice_dian_zan_grid'");
    target.work_notice_dian_zan_grid = finder.castView(view, R.id.work_notice_dian_zan_grid, "field 'work_notice_dian_zan_grid'");
    view = finder.findRequiredView(source, R.id.custom_nestedScrollView, "field 'custom_nestedScrollView'");
    target.custom_nestedScrollView = finder.castView(view, R.id.custom_nestedScrollView, "field 'custom_nestedScrollView'");
    // The id and the field name differ here: the view with id custom_gridView is stored in
    // mImageGridView, and the description uses the field name.
    view = finder.findRequiredView(source, R.id.custom_gridView, "field 'mImageGridView'");
    target.mImageGridView = finder.castView(view, R.id.custom_gridView, "field 'mImageGridView'");
    view = finder.findRequiredView(source, R.id.work_notice_detail_item_reply_click, "field 'work_notice_detail_item_reply_click'");
    target.work_notice_detail_item_reply_click = finder.castView(view, R.id.work_notice_detail_item_reply_click, "field 'work_notice_detail_item_reply_click'");
    view = finder.findRequiredView(source, R.id.work_notice_detail_item_dianzan_click, "field 'work_notice_detail_item_dianzan_click'");
    target.work_notice_detail_item_dianzan_click = finder.castView(view, R.id.work_notice_detail_item_dianzan_click, "field 'work_notice_detail_item_dianzan_click'");
    view = finder.findRequiredView(source, R.id.work_notice_detail_item_turn_click, "field 'work_notice_detail_item_turn_click'");
    target.work_notice_detail_item_turn_click = finder.castView(view, R.id.work_notice_detail_item_turn_click, "field 'work_notice_detail_item_turn_click'");
    view = finder.findRequiredView(source, R.id.work_notice_detail_item_more_click, "field 'work_notice_detail_item_more_click'");
    target.work_notice_detail_item_more_click = finder.castView(view, R.id.work_notice_detail_item_more_click, "field 'work_notice_detail_item_more_click'");
    view = finder.findRequiredView(source, R.id.work_notice_detail_item_dianzan_image, "field 'work_notice_detail_item_dianzan_image'");
    target.work_notice_detail_item_dianzan_image = finder.castView(view, R.id.work_notice_detail_item_dianzan_image, "field 'work_notice_detail_item_dianzan_image'");
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder returned by bind; the default wraps the target directly.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the bound activity until unbinding, so that exactly one unbind pass clears its view
   * fields.
   */
  protected static class InnerUnbinder<T extends WorkNoticeDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; failing loudly stops a second pass from writing to
      // an activity that no longer belongs to this unbinder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference both marks the unbinder as used and stops it from keeping the
      // activity reachable.
      target = null;
    }

    /**
     * Clears the same set of fields that bind assigned. A subclass that binds more fields
     * overrides this and calls super.
     */
    protected void unbind(T target) {
      target.relativelayout_return = null;
      target.work_new_notice_start_time = null;
      target.work_new_notice_end_time = null;
      target.contacts_new_notice_range_btn = null;
      target.contacts_new_notice_range = null;
      target.contacts_notify_detail_tab1 = null;
      target.contacts_notify_detail_tab1_text = null;
      target.contacts_notify_detail_tab3 = null;
      target.contacts_notify_detail_tab3_text = null;
      target.work_notice_hui_fu_list = null;
      target.work_notice_dian_zan_grid = null;
      target.custom_nestedScrollView = null;
      target.mImageGridView = null;
      target.work_notice_detail_item_reply_click = null;
      target.work_notice_detail_item_dianzan_click = null;
      target.work_notice_detail_item_turn_click = null;
      target.work_notice_detail_item_more_click = null;
      target.work_notice_detail_item_dianzan_image = null;
    }
  }
}
