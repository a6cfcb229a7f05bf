/*
 * Binds the nine views of a news list row to the holder's fields. bind looks up each id in the
 * source view, casts it to the field's type and assigns it. It returns an unbinder whose unbind
 * nulls every field in one step. findRequiedView throws when an id is absent, so the row layout
 * must contain all nine ids or binding fails on the first missing one.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class AttendanceNewsActivityItem$$ViewBinder<T extends AttendanceNewsActivityItem> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup and holds the target. It is returned only
        // after every field has been assigned.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // The string argument names the field in the error message if the view is missing.
        view = finder.findRequiredView(source, R.id.attendance_news_item_time, "field 'attendance_news_item_time'");
        target.attendance_news_item_time = finder.castView(view, R.id.attendance_news_item_time, "field 'attendance_news_item_time'");
        view = finder.findRequiredView(source, R.id.attendance_news_item_title, "field 'attendance_news_item_title'");
        target.attendance_news_item_title = finder.castView(view, R.id.attendance_news_item_title, "field 'attendance_news_item_title'");
        view = finder.findRequiredView(source, R.id.attendance_news_item_rule, "field 'attendance_news_item_rule'");
        target.attendance_news_item_rule = finder.castView(view, R.id.attendance_news_item_rule, "field 'attendance_news_item_rule'");
        view = finder.findRequiredView(source, R.id.attendance_news_item_content, "field 'attendance_news_item_content'");
        target.attendance_news_item_content = finder.castView(view, R.id.attendance_news_item_content, "field 'attendance_news_item_content'");
        // This id is cast to LinearLayout, unlike the others, which become TextViews. castView
        // uses the field's declared type, so a layout or field type mismatch fails here.
        view = finder.findRequiredView(source, R.id.attendance_news_item_detail, "field 'attendance_news_item_detail'");
        target.attendance_news_item_detail = finder.castView(view, R.id.attendance_news_item_detail, "field 'attendance_news_item_detail'");
        view = finder.findRequiredView(source, R.id.attendance_news_item_name_text, "field 'attendance_news_item_name_text'");
        target.attendance_news_item_name_text = finder.castView(view, R.id.attendance_news_item_name_text, "field 'attendance_news_item_name_text'");
        view = finder.findRequiredView(source, R.id.attendance_news_item_time_text, "field 'attendance_news_item_time_text'");
        target.attendance_news_item_time_text = finder.castView(view, R.id.attendance_news_item_time_text, "field 'attendance_news_item_time_text'");
        view = finder.findRequiredView(source, R.id.attendance_news_item_local_text, "field 'attendance_news_item_local_text'");
        target.attendance_news_item_local_text = finder.castView(view, R.id.attendance_news_item_local_text, "field 'attendance_news_item_local_text'");
        view = finder.findRequiredView(source, R.id.attendance_news_item_other_text, "field 'attendance_news_item_other_text'");
        target.attendance_news_item_other_text = finder.castView(view, R.id.attendance_news_item_other_text, "field 'attendance_news_item_other_text'");
        return unbinder;
    }

    /**
     * Subclasses can override this hook to return an unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends AttendanceNewsActivityItem> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice throws rather than doing nothing, because target is nulled after the
            // first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Every field that bind assigns is set back to null here. A field added to bind must also
         * be added here, or its view stays referenced after unbinding.
         */
        protected void unbind(T target) {
            target.attendance_news_item_time = null;
            target.attendance_news_item_title = null;
            target.attendance_news_item_rule = null;
            target.attendance_news_item_content = null;
            target.attendance_news_item_detail = null;
            target.attendance_news_item_name_text = null;
            target.attendance_news_item_time_text = null;
            target.attendance_news_item_local_text = null;
            target.attendance_news_item_other_text = null;
        }
    }
}
