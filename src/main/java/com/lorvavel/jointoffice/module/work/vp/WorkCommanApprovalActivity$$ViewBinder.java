/*
 * Binds the activity's view fields by looking each one up by resource id in the given source,
 * casting it to the field's type and storing it on the target. bind hands back an InnerUnbinder
 * that holds the target and later nulls the same fields. The expected order is to call bind once
 * the layout is in place and to call unbind at most once: the unbinder drops its target after the
 * first call, and a second call throws.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomGridView;

/**
 * The type parameter accepts WorkCommanApprovalActivity or any subclass, so one binder can fill
 * the inherited fields of a subclass as well.
 */
public class WorkCommanApprovalActivity$$ViewBinder<T extends WorkCommanApprovalActivity> implements ViewBinder<T> {

    /**
     * Looks each id up in source, which is what the Finder searches, and writes the cast view into
     * the matching field on target. A missing id fails in findRequiredView, and the "field '...'"
     * label names the field in that failure message. Every id here must exist in the inflated
     * layout.
     */
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that it holds the same target the fields are written
        // to.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each binding is a pair of steps: find the view, then cast it to the declared field type.
        // The cast uses the same id and label, so a type mismatch in the layout is reported
        // against the right field.
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.work_comman_approval_two_toolbar, "field 'toolbar'");
        // The id show_image_gridView goes into the field gridView. The names differ here, so
        // renaming either one means updating the annotation in the activity as well.
        view = finder.findRequiredView(source, R.id.show_image_gridView, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.show_image_gridView, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_cancel, "field 'tv_cancel'");
        target.tv_cancel = finder.castView(view, R.id.work_comman_approval_two_cancel, "field 'tv_cancel'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_send, "field 'tv_send'");
        target.tv_send = finder.castView(view, R.id.work_comman_approval_two_send, "field 'tv_send'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_input, "field 'input'");
        target.input = finder.castView(view, R.id.work_comman_approval_two_input, "field 'input'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_place_click, "field 'work_comman_approval_two_place_click'");
        target.work_comman_approval_two_place_click = finder.castView(view, R.id.work_comman_approval_two_place_click, "field 'work_comman_approval_two_place_click'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_place, "field 'work_comman_approval_two_place'");
        target.work_comman_approval_two_place = finder.castView(view, R.id.work_comman_approval_two_place, "field 'work_comman_approval_two_place'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_place_delete, "field 'work_comman_approval_two_place_delete'");
        target.work_comman_approval_two_place_delete = finder.castView(view, R.id.work_comman_approval_two_place_delete, "field 'work_comman_approval_two_place_delete'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_record_click, "field 'work_comman_approval_two_record_click'");
        target.work_comman_approval_two_record_click = finder.castView(view, R.id.work_comman_approval_two_record_click, "field 'work_comman_approval_two_record_click'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_record_time, "field 'work_comman_approval_two_record_time'");
        target.work_comman_approval_two_record_time = finder.castView(view, R.id.work_comman_approval_two_record_time, "field 'work_comman_approval_two_record_time'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_record_delete, "field 'work_comman_approval_two_record_delete'");
        target.work_comman_approval_two_record_delete = finder.castView(view, R.id.work_comman_approval_two_record_delete, "field 'work_comman_approval_two_record_delete'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_file_click, "field 'work_comman_approval_two_file_click'");
        target.work_comman_approval_two_file_click = finder.castView(view, R.id.work_comman_approval_two_file_click, "field 'work_comman_approval_two_file_click'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_file, "field 'work_comman_approval_two_file'");
        target.work_comman_approval_two_file = finder.castView(view, R.id.work_comman_approval_two_file, "field 'work_comman_approval_two_file'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_file_delete, "field 'work_comman_approval_two_file_delete'");
        target.work_comman_approval_two_file_delete = finder.castView(view, R.id.work_comman_approval_two_file_delete, "field 'work_comman_approval_two_file_delete'");
        // This is a second CustomGridView, separate from gridView. Mixing up the two ids would
        // attach the activity's adapters to the wrong grid.
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_gridview, "field 'work_comman_approval_two_gridview'");
        target.work_comman_approval_two_gridview = finder.castView(view, R.id.work_comman_approval_two_gridview, "field 'work_comman_approval_two_gridview'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_picture_btn, "field 'work_comman_approval_two_picture_btn'");
        target.work_comman_approval_two_picture_btn = finder.castView(view, R.id.work_comman_approval_two_picture_btn, "field 'work_comman_approval_two_picture_btn'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_express_btn, "field 'work_comman_approval_two_express_btn'");
        target.work_comman_approval_two_express_btn = finder.castView(view, R.id.work_comman_approval_two_express_btn, "field 'work_comman_approval_two_express_btn'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_voice_btn, "field 'work_comman_approval_two_voice_btn'");
        target.work_comman_approval_two_voice_btn = finder.castView(view, R.id.work_comman_approval_two_voice_btn, "field 'work_comman_approval_two_voice_btn'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_at_btn, "field 'work_comman_approval_two_at_btn'");
        target.work_comman_approval_two_at_btn = finder.castView(view, R.id.work_comman_approval_two_at_btn, "field 'work_comman_approval_two_at_btn'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_location_btn, "field 'work_comman_approval_two_location_btn'");
        target.work_comman_approval_two_location_btn = finder.castView(view, R.id.work_comman_approval_two_location_btn, "field 'work_comman_approval_two_location_btn'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_more_btn, "field 'work_comman_approval_two_more_btn'");
        target.work_comman_approval_two_more_btn = finder.castView(view, R.id.work_comman_approval_two_more_btn, "field 'work_comman_approval_two_more_btn'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_range_btn, "field 'work_comman_approval_two_range_btn'");
        target.work_comman_approval_two_range_btn = finder.castView(view, R.id.work_comman_approval_two_range_btn, "field 'work_comman_approval_two_range_btn'");
        view = finder.findRequiredView(source, R.id.work_comman_approval_two_range, "field 'work_comman_approval_two_range'");
        target.work_comman_approval_two_range = finder.castView(view, R.id.work_comman_approval_two_range, "field 'work_comman_approval_two_range'");
        // The returned unbinder is the only holder of the reference needed to clear these fields
        // later.
        return unbinder;
    }

    /**
     * This is a protected hook, so a binder for a subclass can return its own InnerUnbinder
     * subclass that clears extra fields as well.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Keeps the bound target until unbind and then clears every view field that bind set.
     */
    protected static class InnerUnbinder<T extends WorkCommanApprovalActivity> implements Unbinder {
        /**
         * A null value here marks the bindings as already cleared.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clears the fields, then drops the target. Because of that, a repeated call hits the null
         * check and throws IllegalStateException instead of clearing twice.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * This list must match the assignments in bind field for field. A field added to bind but
         * left out here would keep its view after unbind.
         */
        protected void unbind(T target) {
            target.toolbar = null;
            target.gridView = null;
            target.tv_cancel = null;
            target.tv_send = null;
            target.input = null;
            target.work_comman_approval_two_place_click = null;
            target.work_comman_approval_two_place = null;
            target.work_comman_approval_two_place_delete = null;
            target.work_comman_approval_two_record_click = null;
            target.work_comman_approval_two_record_time = null;
            target.work_comman_approval_two_record_delete = null;
            target.work_comman_approval_two_file_click = null;
            target.work_comman_approval_two_file = null;
            target.work_comman_approval_two_file_delete = null;
            target.work_comman_approval_two_gridview = null;
            target.work_comman_approval_two_picture_btn = null;
            target.work_comman_approval_two_express_btn = null;
            target.work_comman_approval_two_voice_btn = null;
            target.work_comman_approval_two_at_btn = null;
            target.work_comman_approval_two_location_btn = null;
            target.work_comman_approval_two_more_btn = null;
            target.work_comman_approval_two_range_btn = null;
            target.work_comman_approval_two_range = null;
        }
    }
}
