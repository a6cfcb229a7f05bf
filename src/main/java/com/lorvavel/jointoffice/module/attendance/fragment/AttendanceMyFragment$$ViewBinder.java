/*
 * Binds the four views that AttendanceMyFragment needs from its layout onto the fragment's
 * package-visible fields through ButterKnife's Finder, and returns an unbinder that later nulls
 * those same fields. bind looks up each view by id, casts it to the field's type and stores it.
 * The returned InnerUnbinder keeps the target until its single unbind call.
 */
package com.lorvavel.jointoffice.module.attendance.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class AttendanceMyFragment$$ViewBinder<T extends AttendanceMyFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that it already holds the target.
        // createUnbinder is protected, so a subclass binder can return its own InnerUnbinder
        // subclass.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted field description if the id is absent from
        // source, so a layout missing any of these ids stops binding here. castView then checks
        // the view against the field's type.
        view = finder.findRequiredView(source, R.id.attendance_my_start_time, "field 'attendance_my_start_time'");
        target.attendance_my_start_time = finder.castView(view, R.id.attendance_my_start_time, "field 'attendance_my_start_time'");
        view = finder.findRequiredView(source, R.id.attendance_my_end_time, "field 'attendance_my_end_time'");
        target.attendance_my_end_time = finder.castView(view, R.id.attendance_my_end_time, "field 'attendance_my_end_time'");
        view = finder.findRequiredView(source, R.id.attendance_my_layout, "field 'attendance_my_layout'");
        target.attendance_my_layout = finder.castView(view, R.id.attendance_my_layout, "field 'attendance_my_layout'");
        view = finder.findRequiredView(source, R.id.attendance_my_expandable, "field 'attendance_my_expandable'");
        target.attendance_my_expandable = finder.castView(view, R.id.attendance_my_expandable, "field 'attendance_my_expandable'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends AttendanceMyFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Because target is nulled after the first call, a second unbind throws, so each
            // unbinder works once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears exactly the four fields that bind set, so the fragment drops its references to
         * the destroyed view tree.
         */
        protected void unbind(T target) {
            target.attendance_my_start_time = null;
            target.attendance_my_end_time = null;
            target.attendance_my_layout = null;
            target.attendance_my_expandable = null;
        }
    }
}
