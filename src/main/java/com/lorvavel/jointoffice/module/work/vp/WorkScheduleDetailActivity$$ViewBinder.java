/*
 * Connects the schedule detail screen to its layout: bind looks up seventeen views by id under the
 * given source, casts each one and stores it in the matching field of the activity. It then
 * returns an InnerUnbinder that holds the same activity and later sets those same seventeen fields
 * back to null. unbind may run only once, because the unbinder drops its target after the first
 * call. Each quoted "field '...'" string names the field that is being filled, so it can be
 * reported if a lookup or cast fails.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

/**
 * The type parameter accepts WorkScheduleDetailActivity or any subclass, so the same binder fills
 * the inherited fields of a subclass.
 */
public class WorkScheduleDetailActivity$$ViewBinder<T extends WorkScheduleDetailActivity> implements ViewBinder<T> {
    /**
     * Each pair of lines does the same thing: it finds the required view under source and casts it
     * to the type of its field. The shared local view is reused for every lookup. If a view is
     * absent, findRequiredView fails at that step, and every field after it stays unset.
     */
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.relativelayout_return, "field 'relativelayout_return'");
        target.relativelayout_return = finder.castView(view, R.id.relativelayout_return, "field 'relativelayout_return'");
        view = finder.findRequiredView(source, R.id.work_new_schedule_participant, "field 'work_new_schedule_participant'");
        target.work_new_schedule_participant = finder.castView(view, R.id.work_new_schedule_participant, "field 'work_new_schedule_participant'");
        view = finder.findRequiredView(source, R.id.work_new_schedule_time, "field 'work_new_schedule_time'");
        target.work_new_schedule_time = finder.castView(view, R.id.work_new_schedule_time, "field 'work_new_schedule_time'");
        view = finder.findRequiredView(source, R.id.work_new_schedule_remind, "field 'work_new_schedule_remind'");
        target.work_new_schedule_remind = finder.castView(view, R.id.work_new_schedule_remind, "field 'work_new_schedule_remind'");
        view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab1, "field 'contacts_notify_detail_tab1'");
        target.contacts_notify_detail_tab1 = finder.castView(view, R.id.contacts_notify_detail_tab1, "field 'contacts_notify_detail_tab1'");
        view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab1_text, "field 'contacts_notify_detail_tab1_text'");
        target.contacts_notify_detail_tab1_text = finder.castView(view, R.id.contacts_notify_detail_tab1_text, "field 'contacts_notify_detail_tab1_text'");
        view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab3, "field 'contacts_notify_detail_tab3'");
        target.contacts_notify_detail_tab3 = finder.castView(view, R.id.contacts_notify_detail_tab3, "field 'contacts_notify_detail_tab3'");
        view = finder.findRequiredView(source, R.id.contacts_notify_detail_tab3_text, "field 'contacts_notify_detail_tab3_text'");
        target.contacts_notify_detail_tab3_text = finder.castView(view, R.id.contacts_notify_detail_tab3_text, "field 'contacts_notify_detail_tab3_text'");
        view = finder.findRequiredView(source, R.id.work_schedule_hui_fu_list, "field 'work_schedule_hui_fu_list'");
        target.work_schedule_hui_fu_list = finder.castView(view, R.id.work_schedule_hui_fu_list, "field 'work_schedule_hui_fu_list'");
        view = finder.findRequiredView(source, R.id.work_log_dian_zan_grid, "field 'work_log_dian_zan_grid'");
        target.work_log_dian_zan_grid = finder.castView(view, R.id.work_log_dian_zan_grid, "field 'work_log_dian_zan_grid'");
        view = finder.findRequiredView(source, R.id.custom_nestedScrollView, "field 'custom_nestedScrollView'");
        target.custom_nestedScrollView = finder.castView(view, R.id.custom_nestedScrollView, "field 'custom_nestedScrollView'");
        // The id and the field name differ here, so the description quotes the field name,
        // mImageGridView, and not the id.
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
     * This is a protected hook, so a binder for a subclass can return its own unbinder that clears
     * additional fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the bound activity only until unbind, so that a second unbind can be detected.
     */
    protected static class InnerUnbinder<T extends WorkScheduleDetailActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A null target means unbind has already run, so a repeated call throws instead of
            // silently clearing the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Clearing the reference after the fields are reset marks the unbinder as used.
            target = null;
        }

        /**
         * Nulls exactly the fields that bind assigned. A subclass that adds bindings can override
         * this method and call super.
         */
        protected void unbind(T target) {
            target.relativelayout_return = null;
            target.work_new_schedule_participant = null;
            target.work_new_schedule_time = null;
            target.work_new_schedule_remind = null;
            target.contacts_notify_detail_tab1 = null;
            target.contacts_notify_detail_tab1_text = null;
            target.contacts_notify_detail_tab3 = null;
            target.contacts_notify_detail_tab3_text = null;
            target.work_schedule_hui_fu_list = null;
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
