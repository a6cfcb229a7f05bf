/*
 * Binds the news activity's toolbar and "more" image button to its fields by resource id. bind
 * returns an unbinder that later clears both fields. findRequiredView throws if a view is missing
 * from the layout, so the layout must contain both ids.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class AttendanceNewsActivity$$ViewBinder<T extends AttendanceNewsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.attendance_news_toolbar, "field 'toolbar'");
        // castView converts the found view to the field's declared type.
        target.toolbar = finder.castView(view, R.id.attendance_news_toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.attendance_news_more, "field 'attendance_news_more'");
        target.attendance_news_more = finder.castView(view, R.id.attendance_news_more, "field 'attendance_news_more'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends AttendanceNewsActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because target is nulled after the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.toolbar = null;
            target.attendance_news_more = null;
        }
    }
}
