/*
 * Connects the views of an inflated layout to the fields of a NewDayPlanActivity, and later clears
 * those fields. bind walks a fixed list of resource ids. For each one it fetches the view from the
 * given source through the supplied Finder, casts it to the field's declared type and stores it on
 * the target. It then returns an InnerUnbinder made for that target. The unbinder's unbind sets
 * the same fields back to null and drops the target, so it can run only once. Binding and
 * unbinding list the same fields, so both must be edited together whenever a field is added,
 * renamed or removed.
 */
package com.lorvavel.jointoffice.module.work.vp;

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
 * The type parameter lets one binder serve NewDayPlanActivity and any subclass of it. Every field
 * written here is declared on NewDayPlanActivity and reached through the target reference.
 */
public class NewDayPlanActivity$$ViewBinder<T extends NewDayPlanActivity> implements ViewBinder<T> {

    /**
     * Each id is looked up and assigned on its own, so the order of the pairs below only fixes the
     * order of the lookups. No field depends on another one being set first.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any view is looked up and captures this same target, so the
        // returned object clears exactly the fields this call fills.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // One View local is reused for every lookup. It only carries the untyped result of
        // findRequiredView into castView for the field that follows.
        View view;
        // Every pair follows the same two steps: findRequiredView fetches the view with the given
        // id from the source, and castView converts it to the field's type. The quoted text names
        // the field, so any failure the finder reports can say which binding it was.
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_toolbar, "field 'toolbar'");
        // The cast here must match the type declared for toolbar in NewDayPlanActivity. Changing
        // one without the other breaks this assignment at compile time, and the same holds for
        // every pair below.
        target.toolbar = (Toolbar) finder.castView(view, R.id.new_day_plan_toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_cancel, "field 'tvCancel'");
        target.tvCancel = (TextView) finder.castView(view, R.id.new_day_plan_cancel, "field 'tvCancel'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_send, "field 'tvSend'");
        target.tvSend = (TextView) finder.castView(view, R.id.new_day_plan_send, "field 'tvSend'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_date, "field 'tvData'");
        target.tvData = (TextView) finder.castView(view, R.id.new_day_plan_date, "field 'tvData'");
        // Some field names repeat their layout id and others do not. The id argument and the
        // quoted field name are passed separately, so each must be kept in step with its own side
        // when either one is renamed.
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_end_data, "field 'new_day_plan_end_data'");
        target.new_day_plan_end_data = (TextView) finder.castView(view, R.id.new_day_plan_end_data, "field 'new_day_plan_end_data'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_week, "field 'tvWeek'");
        target.tvWeek = (TextView) finder.castView(view, R.id.new_day_plan_week, "field 'tvWeek'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_select_date, "field 'linearLayout_select'");
        target.linearLayout_select = (LinearLayout) finder.castView(view, R.id.new_day_plan_select_date, "field 'linearLayout_select'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_zong_jie, "field 'etZongJie'");
        target.etZongJie = (EditText) finder.castView(view, R.id.new_day_plan_zong_jie, "field 'etZongJie'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_plan, "field 'etPlan'");
        target.etPlan = (EditText) finder.castView(view, R.id.new_day_plan_plan, "field 'etPlan'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_harvest, "field 'etHarvest'");
        target.etHarvest = (EditText) finder.castView(view, R.id.new_day_plan_harvest, "field 'etHarvest'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_title, "field 'tv_title'");
        target.tv_title = (TextView) finder.castView(view, R.id.new_day_plan_title, "field 'tv_title'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_place_click, "field 'linearLayout_place'");
        target.linearLayout_place = (LinearLayout) finder.castView(view, R.id.new_day_plan_place_click, "field 'linearLayout_place'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_place, "field 'tvPlace'");
        target.tvPlace = (TextView) finder.castView(view, R.id.new_day_plan_place, "field 'tvPlace'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_place_delete, "field 'iv_delete_place'");
        target.iv_delete_place = (ImageView) finder.castView(view, R.id.new_day_plan_place_delete, "field 'iv_delete_place'");
        // These three fields use ids with a different prefix from the rest of the block, but they
        // are looked up from the same source as every other view.
        view = (View) finder.findRequiredView(source, R.id.new_log_money_linear_click, "field 'new_log_money_linear_click'");
        target.new_log_money_linear_click = (LinearLayout) finder.castView(view, R.id.new_log_money_linear_click, "field 'new_log_money_linear_click'");
        view = (View) finder.findRequiredView(source, R.id.new_log_money_content, "field 'new_log_money_content'");
        target.new_log_money_content = (TextView) finder.castView(view, R.id.new_log_money_content, "field 'new_log_money_content'");
        view = (View) finder.findRequiredView(source, R.id.new_log_money_delete, "field 'new_log_money_delete'");
        target.new_log_money_delete = (ImageView) finder.castView(view, R.id.new_log_money_delete, "field 'new_log_money_delete'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_record_click, "field 'linearLayout_record'");
        target.linearLayout_record = (LinearLayout) finder.castView(view, R.id.new_day_plan_record_click, "field 'linearLayout_record'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_record_time, "field 'tv_record_time'");
        target.tv_record_time = (TextView) finder.castView(view, R.id.new_day_plan_record_time, "field 'tv_record_time'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_record_delete, "field 'iv_delete_record'");
        target.iv_delete_record = (ImageView) finder.castView(view, R.id.new_day_plan_record_delete, "field 'iv_delete_record'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_file_click, "field 'linearLayout_file'");
        target.linearLayout_file = (LinearLayout) finder.castView(view, R.id.new_day_plan_file_click, "field 'linearLayout_file'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_file, "field 'tv_plan_file'");
        target.tv_plan_file = (TextView) finder.castView(view, R.id.new_day_plan_file, "field 'tv_plan_file'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_file_size, "field 'new_day_plan_file_size'");
        target.new_day_plan_file_size = (TextView) finder.castView(view, R.id.new_day_plan_file_size, "field 'new_day_plan_file_size'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_file_delete, "field 'iv_delete_plan'");
        target.iv_delete_plan = (ImageView) finder.castView(view, R.id.new_day_plan_file_delete, "field 'iv_delete_plan'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_express_btn, "field 'linearLayout_express'");
        target.linearLayout_express = (LinearLayout) finder.castView(view, R.id.new_day_plan_express_btn, "field 'linearLayout_express'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_picture_btn, "field 'linearLayout_picture'");
        target.linearLayout_picture = (LinearLayout) finder.castView(view, R.id.new_day_plan_picture_btn, "field 'linearLayout_picture'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_voice_btn, "field 'linearLayout_voice'");
        target.linearLayout_voice = (LinearLayout) finder.castView(view, R.id.new_day_plan_voice_btn, "field 'linearLayout_voice'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_at_btn, "field 'linearLayout_at'");
        target.linearLayout_at = (LinearLayout) finder.castView(view, R.id.new_day_plan_at_btn, "field 'linearLayout_at'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_location_btn, "field 'linearLayout_location'");
        target.linearLayout_location = (LinearLayout) finder.castView(view, R.id.new_day_plan_location_btn, "field 'linearLayout_location'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_more_btn, "field 'linearLayout_more'");
        target.linearLayout_more = (LinearLayout) finder.castView(view, R.id.new_day_plan_more_btn, "field 'linearLayout_more'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_range_btn, "field 'linearLayout_range'");
        target.linearLayout_range = (LinearLayout) finder.castView(view, R.id.new_day_plan_range_btn, "field 'linearLayout_range'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_range, "field 'tvPlanRange'");
        target.tvPlanRange = (TextView) finder.castView(view, R.id.new_day_plan_range, "field 'tvPlanRange'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_comment_btn, "field 'linearLayout_comment'");
        target.linearLayout_comment = (LinearLayout) finder.castView(view, R.id.new_day_plan_comment_btn, "field 'linearLayout_comment'");
        view = (View) finder.findRequiredView(source, R.id.new_day_plan_comment, "field 'tvPlanComment'");
        target.tvPlanComment = (TextView) finder.castView(view, R.id.new_day_plan_comment, "field 'tvPlanComment'");
        // The grid field is bound to an id outside the new_day_plan prefix, and it is cast to the
        // project's CustomGridView rather than to a framework widget.
        view = (View) finder.findRequiredView(source, R.id.show_image_gridView, "field 'deleteGridView'");
        target.deleteGridView = (CustomGridView) finder.castView(view, R.id.show_image_gridView, "field 'deleteGridView'");
        view = (View) finder.findRequiredView(source, R.id.relative_log_select_date, "field 'relative_log_select_date'");
        target.relative_log_select_date = (RelativeLayout) finder.castView(view, R.id.relative_log_select_date, "field 'relative_log_select_date'");
        view = (View) finder.findRequiredView(source, R.id.emotion_layout_express, "field 'emotion_layout_express'");
        target.emotion_layout_express = (RelativeLayout) finder.castView(view, R.id.emotion_layout_express, "field 'emotion_layout_express'");
        // Both pagers are cast to the project's NoScrollViewPager, so the views with these ids in
        // the layout must be of that class or a subclass of it.
        view = (View) finder.findRequiredView(source, R.id.viewpager_express, "field 'viewpager_express'");
        target.viewpager_express = (NoScrollViewPager) finder.castView(view, R.id.viewpager_express, "field 'viewpager_express'");
        view = (View) finder.findRequiredView(source, R.id.emotion_layout_more, "field 'emotion_layout_more'");
        target.emotion_layout_more = (RelativeLayout) finder.castView(view, R.id.emotion_layout_more, "field 'emotion_layout_more'");
        view = (View) finder.findRequiredView(source, R.id.viewpager_more, "field 'viewpager_more'");
        target.viewpager_more = (NoScrollViewPager) finder.castView(view, R.id.viewpager_more, "field 'viewpager_more'");
        // Returned only after every field has been set. The caller keeps it so it can clear the
        // fields later.
        return unbinder;
    }

    /**
     * Protected so that a binder subclass can return its own InnerUnbinder subclass, which may
     * override unbind(T) to clear extra fields while reusing this one.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Simple unbinder that just nulls-out all views in the target. It does not unset anything in
     * the view (it may not be safe to do so, or it may just be look-up views and not do anything)
     * so it should be used with care.
     */
    protected static class InnerUnbinder<T extends NewDayPlanActivity> implements Unbinder {
        /**
         * Holds the bound activity until unbind runs, and is null afterwards. A second call is
         * detected through that null.
         */
        private T target;

        /**
         * Protected: instances come from createUnbinder, or from subclasses of this unbinder.
         */
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final, so the once-only check and the release of the target cannot be bypassed.
         * Subclasses change what gets cleared through unbind(T) instead.
         */
        @Override
        public final void unbind() {
            // A second call finds target already null and throws IllegalStateException instead of
            // touching the activity again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropped after clearing, so this unbinder no longer keeps the activity reachable, and
            // any further call fails at the check above.
            target = null;
        }

        /**
         * Must name every field that bind fills. A field left out here would keep its view
         * referenced from the activity after unbind.
         */
        protected void unbind(T target) {
            target.toolbar = null;
            target.tvCancel = null;
            target.tvSend = null;
            target.tvData = null;
            target.new_day_plan_end_data = null;
            target.tvWeek = null;
            target.linearLayout_select = null;
            target.etZongJie = null;
            target.etPlan = null;
            target.etHarvest = null;
            target.tv_title = null;
            target.linearLayout_place = null;
            target.tvPlace = null;
            target.iv_delete_place = null;
            target.new_log_money_linear_click = null;
            target.new_log_money_content = null;
            target.new_log_money_delete = null;
            target.linearLayout_record = null;
            target.tv_record_time = null;
            target.iv_delete_record = null;
            target.linearLayout_file = null;
            target.tv_plan_file = null;
            target.new_day_plan_file_size = null;
            target.iv_delete_plan = null;
            target.linearLayout_express = null;
            target.linearLayout_picture = null;
            target.linearLayout_voice = null;
            target.linearLayout_at = null;
            target.linearLayout_location = null;
            target.linearLayout_more = null;
            target.linearLayout_range = null;
            target.tvPlanRange = null;
            target.linearLayout_comment = null;
            target.tvPlanComment = null;
            // The grid, the pagers and the layout containers are cleared here along with the text
            // and image views, matching each assignment in bind.
            target.deleteGridView = null;
            target.relative_log_select_date = null;
            target.emotion_layout_express = null;
            target.viewpager_express = null;
            target.emotion_layout_more = null;
            target.viewpager_more = null;
        }
    }
}
