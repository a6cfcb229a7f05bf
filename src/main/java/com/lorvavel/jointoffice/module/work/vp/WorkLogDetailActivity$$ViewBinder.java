/*
 * Connects the view fields of WorkLogDetailActivity to the views in its layout and later detaches
 * them, using ButterKnife's Finder and Unbinder types. bind looks up each required id in source,
 * casts the found view to the type of the matching field and assigns it. It then returns an
 * InnerUnbinder holding the activity. That unbinder's unbind sets the same 41 fields back to null
 * and works only once; a second call throws IllegalStateException. The fields therefore hold views
 * only between bind and unbind.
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

/**
 * Bound to WorkLogDetailActivity or any subclass of it, so the same lookups serve a subclass
 * instance. The fields it writes are package-private fields of that activity, which this class can
 * reach only because both are in the same package.
 */
public class WorkLogDetailActivity$$ViewBinder<T extends WorkLogDetailActivity> implements ViewBinder<T> {
  /**
   * Fills every bound field on target from views found through finder in source; the activity
   * calls ButterKnife.bind(this), so the activity is both target and source. Each step is a
   * findRequiredView, which throws when the id has no view, then a castView, which throws when the
   * view is not of the field's type. Either failure ends bind with the fields before it already
   * assigned.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before any lookup, but it reaches the caller only if every lookup
    // below succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One scratch variable is reused for every lookup; only the cast result is kept, in the target
    // field.
    View view;
    // The quoted description is what ButterKnife puts into the exception message, so a layout
    // without this id is reported by the field name relativelayout_return.
    view = finder.findRequiredView(source, R.id.relativelayout_return, "field 'relativelayout_return'");
    // castView takes its target type from the assignment, here RelativeLayout, so changing a
    // field's declared type changes the check made at this point without any edit here.
    target.relativelayout_return = finder.castView(view, R.id.relativelayout_return, "field 'relativelayout_return'");
    view = finder.findRequiredView(source, R.id.base_item_journal_headpic, "field 'base_item_journal_headpic'");
    target.base_item_journal_headpic = finder.castView(view, R.id.base_item_journal_headpic, "field 'base_item_journal_headpic'");
    view = finder.findRequiredView(source, R.id.base_item_journal_name, "field 'base_item_journal_name'");
    target.base_item_journal_name = finder.castView(view, R.id.base_item_journal_name, "field 'base_item_journal_name'");
    view = finder.findRequiredView(source, R.id.base_item_journal_date, "field 'base_item_journal_date'");
    target.base_item_journal_date = finder.castView(view, R.id.base_item_journal_date, "field 'base_item_journal_date'");
    view = finder.findRequiredView(source, R.id.base_item_journal_source, "field 'base_item_journal_source'");
    target.base_item_journal_source = finder.castView(view, R.id.base_item_journal_source, "field 'base_item_journal_source'");
    view = finder.findRequiredView(source, R.id.shi_fou_dian_ping, "field 'shi_fou_dian_ping'");
    target.shi_fou_dian_ping = finder.castView(view, R.id.shi_fou_dian_ping, "field 'shi_fou_dian_ping'");
    view = finder.findRequiredView(source, R.id.base_item_journal_state, "field 'base_item_journal_state'");
    target.base_item_journal_state = finder.castView(view, R.id.base_item_journal_state, "field 'base_item_journal_state'");
    // StarBar is a custom view class; the cast fails if the layout puts any other view under this
    // id.
    view = finder.findRequiredView(source, R.id.base_item_journal_starBar, "field 'base_item_journal_starBar'");
    target.base_item_journal_starBar = finder.castView(view, R.id.base_item_journal_starBar, "field 'base_item_journal_starBar'");
    view = finder.findRequiredView(source, R.id.jin_ri_zong_jie_type, "field 'jin_ri_zong_jie_type'");
    target.jin_ri_zong_jie_type = finder.castView(view, R.id.jin_ri_zong_jie_type, "field 'jin_ri_zong_jie_type'");
    view = finder.findRequiredView(source, R.id.jin_ri_zong_jie, "field 'jin_ri_zong_jie'");
    target.jin_ri_zong_jie = finder.castView(view, R.id.jin_ri_zong_jie, "field 'jin_ri_zong_jie'");
    view = finder.findRequiredView(source, R.id.ming_ri_ji_hua_type, "field 'ming_ri_ji_hua_type'");
    target.ming_ri_ji_hua_type = finder.castView(view, R.id.ming_ri_ji_hua_type, "field 'ming_ri_ji_hua_type'");
    view = finder.findRequiredView(source, R.id.ming_ri_ji_hua, "field 'ming_ri_ji_hua'");
    target.ming_ri_ji_hua = finder.castView(view, R.id.ming_ri_ji_hua, "field 'ming_ri_ji_hua'");
    view = finder.findRequiredView(source, R.id.work_xin_de_type, "field 'work_xin_de_type'");
    target.work_xin_de_type = finder.castView(view, R.id.work_xin_de_type, "field 'work_xin_de_type'");
    view = finder.findRequiredView(source, R.id.work_xin_de, "field 'work_xin_de'");
    target.work_xin_de = finder.castView(view, R.id.work_xin_de, "field 'work_xin_de'");
    // The id custom_gridView feeds a field with a different name, mImageGridView. The description
    // uses the field name, so a failure here is reported as mImageGridView.
    view = finder.findRequiredView(source, R.id.custom_gridView, "field 'mImageGridView'");
    target.mImageGridView = finder.castView(view, R.id.custom_gridView, "field 'mImageGridView'");
    view = finder.findRequiredView(source, R.id.base_item_journal_place_click, "field 'base_item_journal_place_click'");
    target.base_item_journal_place_click = finder.castView(view, R.id.base_item_journal_place_click, "field 'base_item_journal_place_click'");
    view = finder.findRequiredView(source, R.id.base_item_journal_place, "field 'base_item_journal_place'");
    target.base_item_journal_place = finder.castView(view, R.id.base_item_journal_place, "field 'base_item_journal_place'");
    view = finder.findRequiredView(source, R.id.base_item_journal_record_click, "field 'base_item_journal_record_click'");
    target.base_item_journal_record_click = finder.castView(view, R.id.base_item_journal_record_click, "field 'base_item_journal_record_click'");
    view = finder.findRequiredView(source, R.id.base_item_journal_record_time, "field 'base_item_journal_record_time'");
    target.base_item_journal_record_time = finder.castView(view, R.id.base_item_journal_record_time, "field 'base_item_journal_record_time'");
    view = finder.findRequiredView(source, R.id.base_item_journal_file_click, "field 'base_item_journal_file_click'");
    target.base_item_journal_file_click = finder.castView(view, R.id.base_item_journal_file_click, "field 'base_item_journal_file_click'");
    view = finder.findRequiredView(source, R.id.base_item_journal_file_size, "field 'base_item_journal_file_size'");
    target.base_item_journal_file_size = finder.castView(view, R.id.base_item_journal_file_size, "field 'base_item_journal_file_size'");
    view = finder.findRequiredView(source, R.id.base_item_journal_file_num, "field 'base_item_journal_file_num'");
    target.base_item_journal_file_num = finder.castView(view, R.id.base_item_journal_file_num, "field 'base_item_journal_file_num'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab1, "field 'contacts_notify_detail_tab1'");
    target.contacts_notify_detail_tab1 = finder.castView(view, R.id.contacts_notify_detail_tab1, "field 'contacts_notify_detail_tab1'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab1_text, "field 'contacts_notify_detail_tab1_text'");
    target.contacts_notify_detail_tab1_text = finder.castView(view, R.id.contacts_notify_detail_tab1_text, "field 'contacts_notify_detail_tab1_text'");
    view = finder.findRequiredView(source, R.id.new_log_money_linear_click, "field 'new_log_money_linear_click'");
    target.new_log_money_linear_click = finder.castView(view, R.id.new_log_money_linear_click, "field 'new_log_money_linear_click'");
    view = finder.findRequiredView(source, R.id.new_log_money_content, "field 'new_log_money_content'");
    target.new_log_money_content = finder.castView(view, R.id.new_log_money_content, "field 'new_log_money_content'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab3, "field 'contacts_notify_detail_tab3'");
    target.contacts_notify_detail_tab3 = finder.castView(view, R.id.contacts_notify_detail_tab3, "field 'contacts_notify_detail_tab3'");
    view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab3_text, "field 'contacts_notify_detail_tab3_text'");
    target.contacts_notify_detail_tab3_text = finder.castView(view, R.id.contacts_notify_detail_tab3_text, "field 'contacts_notify_detail_tab3_text'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_range_btn, "field 'contacts_new_task_range_btn'");
    target.contacts_new_task_range_btn = finder.castView(view, R.id.contacts_new_task_range_btn, "field 'contacts_new_task_range_btn'");
    view = finder.findRequiredView(source, R.id.contacts_new_task_range, "field 'contacts_new_task_range'");
    target.contacts_new_task_range = finder.castView(view, R.id.contacts_new_task_range, "field 'contacts_new_task_range'");
    // work_log_hui_fu_list, work_log_dian_zan_grid and custom_nestedScrollView are cast to the
    // custom list, grid and scroll view classes whose loading methods the activity calls after
    // binding.
    view = finder.findRequiredView(source, R.id.work_log_hui_fu_list, "field 'work_log_hui_fu_list'");
    target.work_log_hui_fu_list = finder.castView(view, R.id.work_log_hui_fu_list, "field 'work_log_hui_fu_list'");
    view = finder.findRequiredView(source, R.id.work_log_dian_zan_grid, "field 'work_log_dian_zan_grid'");
    target.work_log_dian_zan_grid = finder.castView(view, R.id.work_log_dian_zan_grid, "field 'work_log_dian_zan_grid'");
    view = finder.findRequiredView(source, R.id.custom_nestedScrollView, "field 'custom_nestedScrollView'");
    target.custom_nestedScrollView = finder.castView(view, R.id.custom_nestedScrollView, "field 'custom_nestedScrollView'");
    view = finder.findRequiredView(source, R.id.work_log_detail_item_reply_click, "field 'work_log_detail_item_reply_click'");
    target.work_log_detail_item_reply_click = finder.castView(view, R.id.work_log_detail_item_reply_click, "field 'work_log_detail_item_reply_click'");
    view = finder.findRequiredView(source, R.id.work_log_detail_type_text, "field 'work_log_detail_type_text'");
    target.work_log_detail_type_text = finder.castView(view, R.id.work_log_detail_type_text, "field 'work_log_detail_type_text'");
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
    // Returned only after all 41 fields are set; whoever keeps it can clear them later.
    return unbinder;
  }

  /**
   * Decides which unbinder bind returns; a subclass may override it to return an InnerUnbinder
   * subclass whose unbind(T) clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbinding. As a static nested class it keeps no reference to
   * the binder that created it.
   */
  protected static class InnerUnbinder<T extends WorkLogDetailActivity> implements Unbinder {
    /**
     * Non-null while the bindings are live; null marks them cleared and makes any later unbind
     * call fail.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the once-only check always runs; a subclass changes what is cleared by overriding
     * unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A repeated call finds target already null and throws instead of clearing a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared while the reference is still held, and the reference is dropped
      // only afterwards.
      unbind(target);
      target = null;
    }

    /**
     * Clears the same 41 fields that bind assigns, in the same order. A field added to bind needs
     * a matching line here, or the activity keeps holding that view after unbinding.
     */
    protected void unbind(T target) {
      target.relativelayout_return = null;
      target.base_item_journal_headpic = null;
      target.base_item_journal_name = null;
      target.base_item_journal_date = null;
      target.base_item_journal_source = null;
      target.shi_fou_dian_ping = null;
      target.base_item_journal_state = null;
      target.base_item_journal_starBar = null;
      target.jin_ri_zong_jie_type = null;
      target.jin_ri_zong_jie = null;
      target.ming_ri_ji_hua_type = null;
      target.ming_ri_ji_hua = null;
      target.work_xin_de_type = null;
      target.work_xin_de = null;
      target.mImageGridView = null;
      target.base_item_journal_place_click = null;
      target.base_item_journal_place = null;
      target.base_item_journal_record_click = null;
      target.base_item_journal_record_time = null;
      target.base_item_journal_file_click = null;
      target.base_item_journal_file_size = null;
      target.base_item_journal_file_num = null;
      target.contacts_notify_detail_tab1 = null;
      target.contacts_notify_detail_tab1_text = null;
      target.new_log_money_linear_click = null;
      target.new_log_money_content = null;
      target.contacts_notify_detail_tab3 = null;
      target.contacts_notify_detail_tab3_text = null;
      target.contacts_new_task_range_btn = null;
      target.contacts_new_task_range = null;
      target.work_log_hui_fu_list = null;
      target.work_log_dian_zan_grid = null;
      target.custom_nestedScrollView = null;
      target.work_log_detail_item_reply_click = null;
      target.work_log_detail_type_text = null;
      target.work_log_detail_item_dianzan_click = null;
      target.work_log_detail_item_turn_click = null;
      target.work_log_detail_item_more_click = null;
      target.work_log_detail_item_dianzan_image = null;
      target.base_item_instructions_comment_list = null;
      target.base_item_comment_list_node = null;
    }
  }
}
