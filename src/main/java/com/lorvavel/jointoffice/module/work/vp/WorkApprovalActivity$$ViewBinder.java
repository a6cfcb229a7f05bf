/*
 * Copies each view of a WorkApprovalActivity layout into the matching activity field and returns
 * an Unbinder that later clears the same fields. bind first creates the InnerUnbinder, which keeps
 * the target. It then looks up each view by resource id through the Finder, casts it to the
 * field's type and assigns it. Later, unbind nulls every one of those fields and drops the target.
 * The field sets in bind and in unbind must stay in step: a field added only to bind keeps its
 * view after unbinding, and one added only to unbind is never filled. The Unbinder can be used
 * once; a second unbind call throws.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

/**
 * The binder lives in the activity's package and assigns the fields directly, so none of the bound
 * fields in WorkApprovalActivity may be private. The type parameter also lets a subclass of the
 * activity be bound with this binder.
 */
public class WorkApprovalActivity$$ViewBinder<T extends WorkApprovalActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup. If a lookup throws, bind ends without returning
        // it, and any fields assigned so far stay set.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // With ButterKnife, findRequiredView fails when the source has no view with the id, and
        // the quoted description appears in that failure message. A layout missing any of these
        // ids therefore stops bind rather than leaving a null field.
        view = finder.findRequiredView(source, R.id.work_approval_toolbar, "field 'toolbar'");
        // castView casts the found view to the declared type of the field. If the layout uses
        // another view class for this id, it fails with the same description.
        target.toolbar = finder.castView(view, R.id.work_approval_toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.work_approval_toolbar_title, "field 'work_approval_toolbar_title'");
        target.work_approval_toolbar_title = finder.castView(view, R.id.work_approval_toolbar_title, "field 'work_approval_toolbar_title'");
        view = finder.findRequiredView(source, R.id.work_approval_toolbar_send, "field 'work_approval_toolbar_send'");
        target.work_approval_toolbar_send = finder.castView(view, R.id.work_approval_toolbar_send, "field 'work_approval_toolbar_send'");
        view = finder.findRequiredView(source, R.id.work_approval_input, "field 'work_approval_input'");
        target.work_approval_input = finder.castView(view, R.id.work_approval_input, "field 'work_approval_input'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_type_click, "field 'work_approval_linear_type_click'");
        target.work_approval_linear_type_click = finder.castView(view, R.id.work_approval_linear_type_click, "field 'work_approval_linear_type_click'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_type_name, "field 'work_approval_linear_type_name'");
        target.work_approval_linear_type_name = finder.castView(view, R.id.work_approval_linear_type_name, "field 'work_approval_linear_type_name'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_type_content, "field 'work_approval_linear_type_content'");
        target.work_approval_linear_type_content = finder.castView(view, R.id.work_approval_linear_type_content, "field 'work_approval_linear_type_content'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_type_delete, "field 'work_approval_linear_type_delete'");
        target.work_approval_linear_type_delete = finder.castView(view, R.id.work_approval_linear_type_delete, "field 'work_approval_linear_type_delete'");
        // This pair joins the id show_image_gridView to the field deleteGridView, and the
        // description names the field, not the id. When renaming either one, change the id
        // argument in both calls and the description text together.
        view = finder.findRequiredView(source, R.id.show_image_gridView, "field 'deleteGridView'");
        target.deleteGridView = finder.castView(view, R.id.show_image_gridView, "field 'deleteGridView'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_grid_view, "field 'work_approval_linear_grid_view'");
        target.work_approval_linear_grid_view = finder.castView(view, R.id.work_approval_linear_grid_view, "field 'work_approval_linear_grid_view'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_record_click, "field 'work_approval_linear_record_click'");
        target.work_approval_linear_record_click = finder.castView(view, R.id.work_approval_linear_record_click, "field 'work_approval_linear_record_click'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_record_delete, "field 'work_approval_linear_record_delete'");
        target.work_approval_linear_record_delete = finder.castView(view, R.id.work_approval_linear_record_delete, "field 'work_approval_linear_record_delete'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_record_time, "field 'work_approval_linear_record_time'");
        target.work_approval_linear_record_time = finder.castView(view, R.id.work_approval_linear_record_time, "field 'work_approval_linear_record_time'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_place_click, "field 'work_approval_linear_place_click'");
        target.work_approval_linear_place_click = finder.castView(view, R.id.work_approval_linear_place_click, "field 'work_approval_linear_place_click'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_place_delete, "field 'work_approval_linear_place_delete'");
        target.work_approval_linear_place_delete = finder.castView(view, R.id.work_approval_linear_place_delete, "field 'work_approval_linear_place_delete'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_place, "field 'work_approval_linear_place'");
        target.work_approval_linear_place = finder.castView(view, R.id.work_approval_linear_place, "field 'work_approval_linear_place'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_file_click, "field 'work_approval_linear_file_click'");
        target.work_approval_linear_file_click = finder.castView(view, R.id.work_approval_linear_file_click, "field 'work_approval_linear_file_click'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_file_delete, "field 'work_approval_linear_file_delete'");
        target.work_approval_linear_file_delete = finder.castView(view, R.id.work_approval_linear_file_delete, "field 'work_approval_linear_file_delete'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_file, "field 'work_approval_linear_file'");
        target.work_approval_linear_file = finder.castView(view, R.id.work_approval_linear_file, "field 'work_approval_linear_file'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_file_size, "field 'work_approval_linear_file_size'");
        target.work_approval_linear_file_size = finder.castView(view, R.id.work_approval_linear_file_size, "field 'work_approval_linear_file_size'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_range_btn, "field 'work_approval_linear_range_btn'");
        target.work_approval_linear_range_btn = finder.castView(view, R.id.work_approval_linear_range_btn, "field 'work_approval_linear_range_btn'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_range, "field 'work_approval_linear_range'");
        target.work_approval_linear_range = finder.castView(view, R.id.work_approval_linear_range, "field 'work_approval_linear_range'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_express_btn, "field 'work_approval_linear_express_btn'");
        target.work_approval_linear_express_btn = finder.castView(view, R.id.work_approval_linear_express_btn, "field 'work_approval_linear_express_btn'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_picture_btn, "field 'work_approval_linear_picture_btn'");
        target.work_approval_linear_picture_btn = finder.castView(view, R.id.work_approval_linear_picture_btn, "field 'work_approval_linear_picture_btn'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_voice_btn, "field 'work_approval_linear_voice_btn'");
        target.work_approval_linear_voice_btn = finder.castView(view, R.id.work_approval_linear_voice_btn, "field 'work_approval_linear_voice_btn'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_at_btn, "field 'work_approval_linear_at_btn'");
        target.work_approval_linear_at_btn = finder.castView(view, R.id.work_approval_linear_at_btn, "field 'work_approval_linear_at_btn'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_location_btn, "field 'work_approval_linear_location_btn'");
        target.work_approval_linear_location_btn = finder.castView(view, R.id.work_approval_linear_location_btn, "field 'work_approval_linear_location_btn'");
        view = finder.findRequiredView(source, R.id.work_approval_linear_more_btn, "field 'work_approval_linear_more_btn'");
        target.work_approval_linear_more_btn = finder.castView(view, R.id.work_approval_linear_more_btn, "field 'work_approval_linear_more_btn'");
        // The last four lookups fill the express and more panels and their pagers. They fall
        // outside the work_approval_ id group, but they are equally required, so the layout must
        // contain all four.
        view = finder.findRequiredView(source, R.id.emotion_layout_express, "field 'emotion_layout_express'");
        target.emotion_layout_express = finder.castView(view, R.id.emotion_layout_express, "field 'emotion_layout_express'");
        view = finder.findRequiredView(source, R.id.viewpager_express, "field 'viewpager_express'");
        target.viewpager_express = finder.castView(view, R.id.viewpager_express, "field 'viewpager_express'");
        view = finder.findRequiredView(source, R.id.emotion_layout_more, "field 'emotion_layout_more'");
        target.emotion_layout_more = finder.castView(view, R.id.emotion_layout_more, "field 'emotion_layout_more'");
        view = finder.findRequiredView(source, R.id.viewpager_more, "field 'viewpager_more'");
        target.viewpager_more = finder.castView(view, R.id.viewpager_more, "field 'viewpager_more'");
        // The returned object is the only handle that can clear these fields, so the caller has to
        // keep it for later teardown.
        return unbinder;
    }

    /**
     * This is a protected hook. A subclass of this binder can return its own InnerUnbinder that
     * clears extra fields, while bind stays the same.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * The static nested class holds only the target and no reference to the binder. An unbinder
     * kept after binding therefore pins the activity alone, and only until unbind runs.
     */
    protected static class InnerUnbinder<T extends WorkApprovalActivity> implements Unbinder {
        /**
         * This field doubles as the "already cleared" flag: non-null until the first unbind, then
         * null.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call finds target null and throws IllegalStateException rather than
            // clearing the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The field clearing is done before this unbinder drops its own reference, so an
            // override of unbind(T) still receives the live target.
            unbind(target);
            target = null;
        }

        /**
         * Clears the fields in the same order that bind fills them. After this, any use of these
         * fields in the activity meets null. An override that adds fields should call this method
         * as well, so the base set is still cleared.
         */
        protected void unbind(T target) {
            target.toolbar = null;
            target.work_approval_toolbar_title = null;
            target.work_approval_toolbar_send = null;
            target.work_approval_input = null;
            target.work_approval_linear_type_click = null;
            target.work_approval_linear_type_name = null;
            target.work_approval_linear_type_content = null;
            target.work_approval_linear_type_delete = null;
            target.deleteGridView = null;
            target.work_approval_linear_grid_view = null;
            target.work_approval_linear_record_click = null;
            target.work_approval_linear_record_delete = null;
            target.work_approval_linear_record_time = null;
            target.work_approval_linear_place_click = null;
            target.work_approval_linear_place_delete = null;
            target.work_approval_linear_place = null;
            target.work_approval_linear_file_click = null;
            target.work_approval_linear_file_delete = null;
            target.work_approval_linear_file = null;
            target.work_approval_linear_file_size = null;
            target.work_approval_linear_range_btn = null;
            target.work_approval_linear_range = null;
            target.work_approval_linear_express_btn = null;
            target.work_approval_linear_picture_btn = null;
            target.work_approval_linear_voice_btn = null;
            target.work_approval_linear_at_btn = null;
            target.work_approval_linear_location_btn = null;
            target.work_approval_linear_more_btn = null;
            target.emotion_layout_express = null;
            target.viewpager_express = null;
            target.emotion_layout_more = null;
            target.viewpager_more = null;
        }
    }
}
