/*
 * Looks up five views in a TaskFragment's layout by resource id and stores each into the field of
 * the same name. It returns an InnerUnbinder that later nulls exactly those fields. bind fills the
 * fields in a fixed order and hands back the unbinder made for that target. unbind works once: a
 * second call finds the target cleared and throws. Subclasses can hook in by overriding
 * createUnbinder or unbind(T).
 */
package com.lorvavel.jointoffice.module.index;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class TaskFragment$$ViewBinder<T extends com.lorvavel.jointoffice.module.index.TaskFragment>
        implements ViewBinder<T> {
    /**
     * findRequiredView fails when the id is absent from source, and the description string names
     * the field in that failure. castView then gives the found view the field's declared type.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup and keeps the same target whose fields are
        // filled below.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.work_main_page_search, "field 'work_main_page_search'");
        target.work_main_page_search = finder.castView(view, R.id.work_main_page_search, "field 'work_main_page_search'");
        view = finder.findRequiredView(source, R.id.work_main_page_add, "field 'work_main_page_add'");
        target.work_main_page_add = finder.castView(view, R.id.work_main_page_add, "field 'work_main_page_add'");
        view = finder.findRequiredView(source, R.id.work_main_page_hide_dialog, "field 'work_main_page_hide_dialog'");
        target.work_main_page_hide_dialog = finder.castView(view, R.id.work_main_page_hide_dialog, "field 'work_main_page_hide_dialog'");
        view = finder.findRequiredView(source, R.id.work_main_page_tab_layout, "field 'work_main_page_tab_layout'");
        target.work_main_page_tab_layout = finder.castView(view, R.id.work_main_page_tab_layout, "field 'work_main_page_tab_layout'");
        view = finder.findRequiredView(source, R.id.work_main_page_viewpager, "field 'work_main_page_viewpager'");
        target.work_main_page_viewpager = finder.castView(view, R.id.work_main_page_viewpager, "field 'work_main_page_viewpager'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target only until unbind runs; clearing it afterwards makes each unbinder
     * single-use.
     */
    protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.index.TaskFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a repeated call fails instead of clearing
            // the fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears the same five fields that bind set, so the fragment keeps no references to views
         * that are gone.
         */
        protected void unbind(T target) {
            target.work_main_page_search = null;
            target.work_main_page_add = null;
            target.work_main_page_hide_dialog = null;
            target.work_main_page_tab_layout = null;
            target.work_main_page_viewpager = null;
        }
    }
}
