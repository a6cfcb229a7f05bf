/*
 * Connects WorkOrderDetailActivity's annotated view fields to the views of its layout through
 * Butter Knife, and clears them again on request. bind looks up each view by resource id in the
 * source, casts it to the field's type and stores it on the target. It then returns an
 * InnerUnbinder that holds the same target. That unbinder's unbind nulls the same fields and then
 * drops its reference, so it works once per bind. The activity assigns its unannotated view fields
 * itself with findViewById.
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
import com.lorvavel.jointoffice.view.StarBar;

public class WorkOrderDetailActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkOrderDetailActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is missing from the layout. The
   * quoted field description is the text used in that failure. castView converts the found View to
   * the field's declared type.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from createUnbinder so a subclass can supply its own InnerUnbinder. It is
    // returned only after every field below has been assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // view is reused as scratch for every lookup. Each pair of lines finds one view by id and then
    // assigns it to its field.
    view = finder.findRequiredView(source, R.id.relativelayout_return, "field 'relativelayout_return'");
    target.relativelayout_return = finder.castView(view, R.id.relativelayout_return, "field 'relativelayout_return'");
    // Here the field name differs from the resource id, so the description names the field
    // mImageGridView, not the id.
    view = finder.findRequiredView(source, R.id.custom_gridView, "field 'mImageGridView'");
    target.mImageGridView = finder.castView(view, R.id.custom_gridView, "field 'mImageGridView'");
    view = finder.findRequiredView(source, R.id.base_item_instructions_state_linear, "field 'base_item_instructions_state_linear'");
    target.base_item_instructions_state_linear = finder.castView(view, R.id.base_item_instructions_state_linear, "field 'base_item_instructions_state_linear'");
    view = finder.findRequiredView(source, R.id.base_item_journal_starBar, "field 'base_item_journal_starBar'");
    target.base_item_journal_starBar = finder.castView(view, R.id.base_item_journal_starBar, "field 'base_item_journal_starBar'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_range_btn, "field 'contacts_new_task_range_btn'");
    target.contacts_new_task_range_btn = finder.castView(view, R.id.contacts_new_task_range_btn, "field 'contacts_new_task_range_btn'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_range, "field 'contacts_new_task_range'");
    target.contacts_new_task_range = finder.castView(view, R.id.contacts_new_task_range, "field 'contacts_new_task_range'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab1, "field 'contacts_notify_detail_tab1'");
    target.contacts_notify_detail_tab1 = finder.castView(view, R.id.contacts_notify_detail_tab1, "field 'contacts_notify_detail_tab1'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab1_text, "field 'contacts_notify_detail_tab1_text'");
    target.contacts_notify_detail_tab1_text = finder.castView(view, R.id.contacts_notify_detail_tab1_text, "field 'contacts_notify_detail_tab1_text'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab3, "field 'contacts_notify_detail_tab3'");
    target.contacts_notify_detail_tab3 = finder.castView(view, R.id.contacts_notify_detail_tab3, "field 'contacts_notify_detail_tab3'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab3_text, "field 'contacts_notify_detail_tab3_text'");
    target.contacts_notify_detail_tab3_text = finder.castView(view, R.id.contacts_notify_detail_tab3_text, "field 'contacts_notify_detail_tab3_text'");
    view = finder.findRequiredView(source, R.id.work_order_hui_fu_list, "field 'work_order_hui_fu_list'");
    target.work_order_hui_fu_list = finder.castView(view, R.id.work_order_hui_fu_list, "field 'work_order_hui_fu_list'");
    view = finder.findRequiredView(source, R.id.work_log_dian_zan_grid, "field 'work_log_dian_zan_grid'");
    target.work_log_dian_zan_grid = finder.castView(view, R.id.work_log_dian_zan_grid, "field 'work_log_dian_zan_grid'");
    view = finder.findRequiredView(source, R.id.custom_nestedScrollView, "field 'custom_nestedScrollView'");
    target.custom_nestedScrollView = finder.castView(view, R.id.custom_nestedScrollView, "field 'custom_nestedScrollView'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_reply_click, "field 'work_log_detail_item_reply_click'");
    target.work_log_detail_item_reply_click = finder.castView(view, R.id.work_log_detail_item_reply_click, "field 'work_log_detail_item_reply_click'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_dianzan_click, "field 'work_log_detail_item_dianzan_click'");
    target.work_log_detail_item_dianzan_click = finder.castView(view, R.id.work_log_detail_item_dianzan_click, "field 'work_log_detail_item_dianzan_click'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_turn_click, "field 'work_log_detail_item_turn_click'");
    target.work_log_detail_item_turn_click = finder.castView(view, R.id.work_log_detail_item_turn_click, "field 'work_log_detail_item_turn_click'");
    view = finder.findRequiredView(source, R.id.base_item_instructions_comment_list, "field 'base_item_instructions_comment_list'");
    target.base_item_instructions_comment_list = finder.castView(view, R.id.base_item_instructions_comment_list, "field 'base_item_instructions_comment_list'");
    view = finder.findRequiredView(source, R.id.base_item_comment_list_node_more, "field 'base_item_comment_list_node_more'");
    target.base_item_comment_list_node_more = finder.castView(view, R.id.base_item_comment_list_node_more, "field 'base_item_comment_list_node_more'");
    view = finder.findRequiredView(source, R.id.base_item_comment_list_node, "field 'base_item_comment_list_node'");
    target.base_item_comment_list_node = finder.castView(view, R.id.base_item_comment_list_node, "field 'base_item_comment_list_node'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_more_click, "field 'work_log_detail_item_more_click'");
    target.work_log_detail_item_more_click = finder.castView(view, R.id.work_log_detail_item_more_click, "field 'work_log_detail_item_more_click'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_dianzan_image, "field 'work_log_detail_item_dianzan_image'");
    target.work_log_detail_item_dianzan_image = finder.castView(view, R.id.work_log_detail_item_dianzan_image, "field 'work_log_detail_item_dianzan_image'");
    return unbinder;
  }

  /**
   * Hook that bind calls before any lookup. Overriding it changes the unbinder that every bind
   * returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the bound target so its view fields can be cleared later. A null target also marks that
   * clearing has already happened.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkOrderDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Enforces single use: a second call finds target null and throws IllegalStateException.
     * Clearing target after the field reset also releases this object's hold on the activity.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same fields that bind assigned, in the same order. An override of this method
     * should still clear all of them.
     */
    protected void unbind(T target) {
      target.relativelayout_return = null;
      target.mImageGridView = null;
      target.base_item_instructions_state_linear = null;
      target.base_item_journal_starBar = null;
      target.contacts_new_task_range_btn = null;
      target.contacts_new_task_range = null;
      target.contacts_notify_detail_tab1 = null;
      target.contacts_notify_detail_tab1_text = null;
      target.contacts_notify_detail_tab3 = null;
      target.contacts_notify_detail_tab3_text = null;
      target.work_order_hui_fu_list = null;
      target.work_log_dian_zan_grid = null;
      target.custom_nestedScrollView = null;
      target.work_log_detail_item_reply_click = null;
      target.work_log_detail_item_dianzan_click = null;
      target.work_log_detail_item_turn_click = null;
      target.base_item_instructions_comment_list = null;
      target.base_item_comment_list_node_more = null;
      target.base_item_comment_list_node = null;
      target.work_log_detail_item_more_click = null;
      target.work_log_detail_item_dianzan_image = null;
    }
  }
}
