/*
 * Fills WorkTaskDetailActivity's annotated view fields from the views of its layout, and clears
 * them again later. bind looks up each of 24 ids in source through the Finder, casts each view to
 * its field's type and stores it on the target. It then returns an InnerUnbinder holding that
 * target, whose unbind sets the same 24 fields back to null. bind needs the activity's content
 * view already in place, which is why the activity calls ButterKnife.bind after setContentView.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * The type parameter is bounded by the activity, so the same binder serves a subclass of it, whose
 * fields it fills through the inherited declarations.
 */
public class WorkTaskDetailActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkTaskDetailActivity> implements ViewBinder<T> {
  /**
   * Creates the unbinder before any lookup, then fills the fields in declaration order.
   * findRequiredView throws IllegalStateException naming the quoted field if the id is absent from
   * source, and castView throws the same way if the view is not the field's type. A layout change
   * that drops or retypes any of these views therefore fails here rather than later in onCreate.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.relativelayout_return, "field 'relativelayout_return'");
    target.relativelayout_return = finder.castView(view, R.id.relativelayout_return, "field 'relativelayout_return'");
    view = finder.findRequiredView(source, R.id.item_ren_wu_linear_sar1, "field 'item_ren_wu_linear_sar1'");
    target.item_ren_wu_linear_sar1 = finder.castView(view, R.id.item_ren_wu_linear_sar1, "field 'item_ren_wu_linear_sar1'");
    view = finder.findRequiredView(source, R.id.item_ren_wu_linear_sar2, "field 'item_ren_wu_linear_sar2'");
    target.item_ren_wu_linear_sar2 = finder.castView(view, R.id.item_ren_wu_linear_sar2, "field 'item_ren_wu_linear_sar2'");
    view = finder.findRequiredView(source, R.id.base_item_journal_starBar, "field 'base_item_journal_starBar'");
    target.base_item_journal_starBar = finder.castView(view, R.id.base_item_journal_starBar, "field 'base_item_journal_starBar'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_participant, "field 'work_new_schedule_participant'");
    target.work_new_schedule_participant = finder.castView(view, R.id.work_new_schedule_participant, "field 'work_new_schedule_participant'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_time, "field 'work_new_schedule_time'");
    target.work_new_schedule_time = finder.castView(view, R.id.work_new_schedule_time, "field 'work_new_schedule_time'");
    view = finder.findRequiredView(source, R.id.work_new_schedule_remind, "field 'work_new_schedule_remind'");
    target.work_new_schedule_remind = finder.castView(view, R.id.work_new_schedule_remind, "field 'work_new_schedule_remind'");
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
    view = finder.findRequiredView(source, R.id.team_list_item_progress, "field 'team_list_item_progress'");
    target.team_list_item_progress = finder.castView(view, R.id.team_list_item_progress, "field 'team_list_item_progress'");
    view = finder.findRequiredView(source, R.id.team_list_item_text, "field 'team_list_item_text'");
    target.team_list_item_text = finder.castView(view, R.id.team_list_item_text, "field 'team_list_item_text'");
    view = finder.findRequiredView(source, R.id.work_task_hui_fu_list, "field 'work_task_hui_fu_list'");
    target.work_task_hui_fu_list = finder.castView(view, R.id.work_task_hui_fu_list, "field 'work_task_hui_fu_list'");
    view = finder.findRequiredView(source, R.id.work_log_dian_zan_grid, "field 'work_log_dian_zan_grid'");
    target.work_log_dian_zan_grid = finder.castView(view, R.id.work_log_dian_zan_grid, "field 'work_log_dian_zan_grid'");
    view = finder.findRequiredView(source, R.id.custom_nestedScrollView, "field 'custom_nestedScrollView'");
    target.custom_nestedScrollView = finder.castView(view, R.id.custom_nestedScrollView, "field 'custom_nestedScrollView'");
    // The lookup uses the id custom_gridView, but the description names mImageGridView, the field
    // it is stored in, so errors for this view mention mImageGridView.
    view = finder.findRequiredView(source, R.id.custom_gridView, "field 'mImageGridView'");
    target.mImageGridView = finder.castView(view, R.id.custom_gridView, "field 'mImageGridView'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_reply_click, "field 'work_log_detail_item_reply_click'");
    target.work_log_detail_item_reply_click = finder.castView(view, R.id.work_log_detail_item_reply_click, "field 'work_log_detail_item_reply_click'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_dianzan_click, "field 'work_log_detail_item_dianzan_click'");
    target.work_log_detail_item_dianzan_click = finder.castView(view, R.id.work_log_detail_item_dianzan_click, "field 'work_log_detail_item_dianzan_click'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_turn_click, "field 'work_log_detail_item_turn_click'");
    target.work_log_detail_item_turn_click = finder.castView(view, R.id.work_log_detail_item_turn_click, "field 'work_log_detail_item_turn_click'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_more_click, "field 'work_log_detail_item_more_click'");
    target.work_log_detail_item_more_click = finder.castView(view, R.id.work_log_detail_item_more_click, "field 'work_log_detail_item_more_click'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_dianzan_image, "field 'work_log_detail_item_dianzan_image'");
    target.work_log_detail_item_dianzan_image = finder.castView(view, R.id.work_log_detail_item_dianzan_image, "field 'work_log_detail_item_dianzan_image'");
    return unbinder;
  }

  /**
   * Protected so that a binder for a subclass of the activity can return its own InnerUnbinder
   * subclass that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps a reference to the bound activity until unbind so the views can be released; the target
   * field also serves as the already-unbound marker.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkTaskDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so that the null check and the clearing of target always wrap the overridable
     * unbind(T); a second call finds target null and throws instead of touching the activity
     * again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, so the two lists must be kept in step when a
     * view is added or removed.
     */
    protected void unbind(T target) {
      target.relativelayout_return = null;
      target.item_ren_wu_linear_sar1 = null;
      target.item_ren_wu_linear_sar2 = null;
      target.base_item_journal_starBar = null;
      target.work_new_schedule_participant = null;
      target.work_new_schedule_time = null;
      target.work_new_schedule_remind = null;
      target.contacts_new_task_range_btn = null;
      target.contacts_new_task_range = null;
      target.contacts_notify_detail_tab1 = null;
      target.contacts_notify_detail_tab1_text = null;
      target.contacts_notify_detail_tab3 = null;
      target.contacts_notify_detail_tab3_text = null;
      target.team_list_item_progress = null;
      target.team_list_item_text = null;
      target.work_task_hui_fu_list = null;
      target.work_log_dian_zan_grid = null;
      target.custom_nestedScrollView = null;
      target.mImageGridView = null;
      target.work_log_detail_item_reply_click = null;
      target.work_log_detail_item_dianzan_click = null;
      target.work_log_detail_item_turn_click = null;
      target.work_log_detail_item_more_click = null;
      target.work_log_detail_item_dianzan_image = null;
    }
  }
}
