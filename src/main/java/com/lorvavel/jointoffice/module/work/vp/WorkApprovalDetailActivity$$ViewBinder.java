/*
 * Copies references to the activity's layout views into the matching fields of a
 * WorkApprovalDetailActivity, and later clears them again. bind looks up each view by resource id
 * in the given source, casts it to the field's declared type, and assigns it. It then returns an
 * InnerUnbinder that holds the same activity. Calling unbind on that object sets every field bound
 * here back to null, so the activity no longer holds the views. bind must run before the fields
 * are read, and unbind may be called only once.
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
 * The type parameter lets subclasses of the activity reuse this binder, since every field it
 * touches is declared on WorkApprovalDetailActivity itself.
 */
public class WorkApprovalDetailActivity$$ViewBinder<T extends WorkApprovalDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, because each view is needed only long enough to be
    // cast and stored.
    View view;
    // findRequiredView fails at once if the id is not in the source's hierarchy. The quoted text
    // names the field, so that error message points to the binding that broke.
    view = finder.findRequiredView(source, R.id.relative_layout_return, "field 'relative_layout_return'");
    // castView converts the found view to the declared type of the target field. A type mismatch
    // between the layout and the field fails here rather than later when the field is used.
    target.relative_layout_return = finder.castView(view, R.id.relative_layout_return, "field 'relative_layout_return'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_head_pic, "field 'contacts_approval_item_head_pic'");
    target.contacts_approval_item_head_pic = finder.castView(view, R.id.contacts_approval_item_head_pic, "field 'contacts_approval_item_head_pic'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_name, "field 'contacts_approval_item_name'");
    target.contacts_approval_item_name = finder.castView(view, R.id.contacts_approval_item_name, "field 'contacts_approval_item_name'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_date, "field 'contacts_approval_item_date'");
    target.contacts_approval_item_date = finder.castView(view, R.id.contacts_approval_item_date, "field 'contacts_approval_item_date'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_source, "field 'contacts_approval_item_source'");
    target.contacts_approval_item_source = finder.castView(view, R.id.contacts_approval_item_source, "field 'contacts_approval_item_source'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_state, "field 'contacts_approval_item_state'");
    target.contacts_approval_item_state = finder.castView(view, R.id.contacts_approval_item_state, "field 'contacts_approval_item_state'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_code, "field 'contacts_approval_item_code'");
    target.contacts_approval_item_code = finder.castView(view, R.id.contacts_approval_item_code, "field 'contacts_approval_item_code'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_submitter, "field 'contacts_approval_item_submitter'");
    target.contacts_approval_item_submitter = finder.castView(view, R.id.contacts_approval_item_submitter, "field 'contacts_approval_item_submitter'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_content, "field 'contacts_approval_item_content'");
    target.contacts_approval_item_content = finder.castView(view, R.id.contacts_approval_item_content, "field 'contacts_approval_item_content'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_flag, "field 'contacts_approval_item_flag'");
    target.contacts_approval_item_flag = finder.castView(view, R.id.contacts_approval_item_flag, "field 'contacts_approval_item_flag'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_detail, "field 'contacts_approval_item_detail'");
    target.contacts_approval_item_detail = finder.castView(view, R.id.contacts_approval_item_detail, "field 'contacts_approval_item_detail'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_flag_click, "field 'contacts_approval_item_flag_click'");
    target.contacts_approval_item_flag_click = finder.castView(view, R.id.contacts_approval_item_flag_click, "field 'contacts_approval_item_flag_click'");
    // The field name here differs from the id: the view with id custom_gridView is stored in
    // mImageGridView. The message string uses the field name, so errors report mImageGridView.
    view = finder.findRequiredView(source, R.id.custom_gridView, "field 'mImageGridView'");
    target.mImageGridView = finder.castView(view, R.id.custom_gridView, "field 'mImageGridView'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_place_click, "field 'contacts_approval_item_place_click'");
    target.contacts_approval_item_place_click = finder.castView(view, R.id.contacts_approval_item_place_click, "field 'contacts_approval_item_place_click'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_place, "field 'contacts_approval_item_place'");
    target.contacts_approval_item_place = finder.castView(view, R.id.contacts_approval_item_place, "field 'contacts_approval_item_place'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_record_click, "field 'contacts_approval_item_record_click'");
    target.contacts_approval_item_record_click = finder.castView(view, R.id.contacts_approval_item_record_click, "field 'contacts_approval_item_record_click'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_record_time, "field 'contacts_approval_item_record_time'");
    target.contacts_approval_item_record_time = finder.castView(view, R.id.contacts_approval_item_record_time, "field 'contacts_approval_item_record_time'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_file_click, "field 'contacts_approval_item_file_click'");
    target.contacts_approval_item_file_click = finder.castView(view, R.id.contacts_approval_item_file_click, "field 'contacts_approval_item_file_click'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_file_num, "field 'contacts_approval_item_file_num'");
    target.contacts_approval_item_file_num = finder.castView(view, R.id.contacts_approval_item_file_num, "field 'contacts_approval_item_file_num'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_file_size, "field 'contacts_approval_item_file_size'");
    target.contacts_approval_item_file_size = finder.castView(view, R.id.contacts_approval_item_file_size, "field 'contacts_approval_item_file_size'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_range_btn, "field 'contacts_approval_item_range_btn'");
    target.contacts_approval_item_range_btn = finder.castView(view, R.id.contacts_approval_item_range_btn, "field 'contacts_approval_item_range_btn'");
    view = finder.findRequiredView(source, R.id.contacts_approval_item_range, "field 'contacts_approval_item_range'");
    target.contacts_approval_item_range = finder.castView(view, R.id.contacts_approval_item_range, "field 'contacts_approval_item_range'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab1, "field 'contacts_notify_detail_tab1'");
    target.contacts_notify_detail_tab1 = finder.castView(view, R.id.contacts_notify_detail_tab1, "field 'contacts_notify_detail_tab1'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab1_text, "field 'contacts_notify_detail_tab1_text'");
    target.contacts_notify_detail_tab1_text = finder.castView(view, R.id.contacts_notify_detail_tab1_text, "field 'contacts_notify_detail_tab1_text'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab3, "field 'contacts_notify_detail_tab3'");
    target.contacts_notify_detail_tab3 = finder.castView(view, R.id.contacts_notify_detail_tab3, "field 'contacts_notify_detail_tab3'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab3_text, "field 'contacts_notify_detail_tab3_text'");
    target.contacts_notify_detail_tab3_text = finder.castView(view, R.id.contacts_notify_detail_tab3_text, "field 'contacts_notify_detail_tab3_text'");
    view = finder.findRequiredView(source, R.id.work_log_hui_fu_list, "field 'work_log_hui_fu_list'");
    target.work_log_hui_fu_list = finder.castView(view, R.id.work_log_hui_fu_list, "field 'work_log_hui_fu_list'");
    view = finder.findRequiredView(source, R.id.work_log_dian_zan_grid, "field 'work_log_dian_zan_grid'");
    target.work_log_dian_zan_grid = finder.castView(view, R.id.work_log_dian_zan_grid, "field 'work_log_dian_zan_grid'");
    view = finder.findRequiredView(source, R.id.custom_nestedScrollView, "field 'custom_nestedScrollView'");
    target.custom_nestedScrollView = finder.castView(view, R.id.custom_nestedScrollView, "field 'custom_nestedScrollView'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_reply_click, "field 'work_log_detail_item_reply_click'");
    target.work_log_detail_item_reply_click = finder.castView(view, R.id.work_log_detail_item_reply_click, "field 'work_log_detail_item_reply_click'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_reply_tv, "field 'work_log_detail_item_reply_tv'");
    target.work_log_detail_item_reply_tv = finder.castView(view, R.id.work_log_detail_item_reply_tv, "field 'work_log_detail_item_reply_tv'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_dianzan_click, "field 'work_log_detail_item_dianzan_click'");
    target.work_log_detail_item_dianzan_click = finder.castView(view, R.id.work_log_detail_item_dianzan_click, "field 'work_log_detail_item_dianzan_click'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_turn_click, "field 'work_log_detail_item_turn_click'");
    target.work_log_detail_item_turn_click = finder.castView(view, R.id.work_log_detail_item_turn_click, "field 'work_log_detail_item_turn_click'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_more_click, "field 'work_log_detail_item_more_click'");
    target.work_log_detail_item_more_click = finder.castView(view, R.id.work_log_detail_item_more_click, "field 'work_log_detail_item_more_click'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_dianzan_image, "field 'work_log_detail_item_dianzan_image'");
    target.work_log_detail_item_dianzan_image = finder.castView(view, R.id.work_log_detail_item_dianzan_image, "field 'work_log_detail_item_dianzan_image'");
    view = finder.findRequiredView(source, R.id.base_item_instructions_comment_list, "field 'base_item_instructions_comment_list'");
    target.base_item_instructions_comment_list = finder.castView(view, R.id.base_item_instructions_comment_list, "field 'base_item_instructions_comment_list'");
    view = finder.findRequiredView(source, R.id.base_item_comment_list_node, "field 'base_item_comment_list_node'");
    target.base_item_comment_list_node = finder.castView(view, R.id.base_item_comment_list_node, "field 'base_item_comment_list_node'");
    // The caller keeps this object and calls unbind on it when the activity's views should be
    // released.
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can return its own InnerUnbinder subclass that
   * also clears extra fields. The default just wraps the target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind is called. The reference to the activity is the only
   * state it has.
   */
  protected static class InnerUnbinder<T extends WorkApprovalDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * This is final so the once-only check and the clearing of the reference can't be bypassed.
     * Subclasses extend the per-field work through unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference both arms the check above and stops this unbinder from keeping the
      // activity reachable.
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, in the same order. Any field added to bind must
     * also be cleared here, or it keeps its view after unbind.
     */
    protected void unbind(T target) {
      target.relative_layout_return = null;
      target.contacts_approval_item_head_pic = null;
      target.contacts_approval_item_name = null;
      target.contacts_approval_item_date = null;
      target.contacts_approval_item_source = null;
      target.contacts_approval_item_state = null;
      target.contacts_approval_item_code = null;
      target.contacts_approval_item_submitter = null;
      target.contacts_approval_item_content = null;
      target.contacts_approval_item_flag = null;
      target.contacts_approval_item_detail = null;
      target.contacts_approval_item_flag_click = null;
      target.mImageGridView = null;
      target.contacts_approval_item_place_click = null;
      target.contacts_approval_item_place = null;
      target.contacts_approval_item_record_click = null;
      target.contacts_approval_item_record_time = null;
      target.contacts_approval_item_file_click = null;
      target.contacts_approval_item_file_num = null;
      target.contacts_approval_item_file_size = null;
      target.contacts_approval_item_range_btn = null;
      target.contacts_approval_item_range = null;
      target.contacts_notify_detail_tab1 = null;
      target.contacts_notify_detail_tab1_text = null;
      target.contacts_notify_detail_tab3 = null;
      target.contacts_notify_detail_tab3_text = null;
      target.work_log_hui_fu_list = null;
      target.work_log_dian_zan_grid = null;
      target.custom_nestedScrollView = null;
      target.work_log_detail_item_reply_click = null;
      target.work_log_detail_item_reply_tv = null;
      target.work_log_detail_item_dianzan_click = null;
      target.work_log_detail_item_turn_click = null;
      target.work_log_detail_item_more_click = null;
      target.work_log_detail_item_dianzan_image = null;
      target.base_item_instructions_comment_list = null;
      target.base_item_comment_list_node = null;
    }
  }
}
