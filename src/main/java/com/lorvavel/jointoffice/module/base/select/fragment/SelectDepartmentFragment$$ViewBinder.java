/*
 * Connects SelectDepartmentFragment's list view and side bar fields to views found by id in the
 * inflated layout, and returns an Unbinder that clears them. Each lookup goes through the Finder,
 * which fails on a missing id, then casts the view to the field's type. InnerUnbinder keeps the
 * target until unbind nulls both fields.
 */
package com.lorvavel.jointoffice.module.base.select.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.utils.SideBar;

public class SelectDepartmentFragment$$ViewBinder<T extends SelectDepartmentFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.fragment_select_department_listview, "field 'fragment_select_department_listview'");
        target.fragment_select_department_listview = finder.castView(view, R.id.fragment_select_department_listview, "field 'fragment_select_department_listview'");
        view = finder.findRequiredView(source, R.id.fragment_select_department_sidebar, "field 'fragment_select_department_sidebar'");
        target.fragment_select_department_sidebar = finder.castView(view, R.id.fragment_select_department_sidebar, "field 'fragment_select_department_sidebar'");
        return unbinder;
    }

    /**
     * Protected so that a subclass can return its own InnerUnbinder, which can clear more fields
     * by overriding unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SelectDepartmentFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second unbind throws; nulling target afterwards is what marks the bindings as
            // cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.fragment_select_department_listview = null;
            target.fragment_select_department_sidebar = null;
        }
    }
}
