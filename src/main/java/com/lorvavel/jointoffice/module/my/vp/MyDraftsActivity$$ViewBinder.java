/*
 * Butter Knife binder for MyDraftsActivity that looks up the toolbar and list view in the source,
 * casts them to the field types and assigns them to the target. It returns an InnerUnbinder that
 * later clears both fields; that unbinder can be used once.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MyDraftsActivity$$ViewBinder<T extends MyDraftsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the layout has no view with this id; the quoted text names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.my_draft_toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.my_draft_toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.my_draft_listview, "field 'my_draft_listview'");
        target.my_draft_listview = finder.castView(view, R.id.my_draft_listview, "field 'my_draft_listview'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends MyDraftsActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, since target is nulled after the first.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            this.unbind(this.target);
            this.target = null;
        }

        /**
         * Kept as a separate protected method so a subclass binder can clear extra fields and then
         * call this one.
         */
        protected void unbind(T target) {
            target.toolbar = null;
            target.my_draft_listview = null;
        }
    }
}
