/*
 * Wires the download activity's toolbar, three label views and pull-to-refresh list to the views
 * with the matching ids, and clears them again. bind looks up each view, casts it to the field's
 * type and stores it on the target. It then returns an unbinder that holds the target until unbind
 * is called once.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MyDownloadActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.my.vp.MyDownloadActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup, and createUnbinder is protected, so a
        // subclass can supply its own InnerUnbinder with a different unbind(T).
        InnerUnbinder unbinder = createUnbinder(target);

        View view;
        // findRequiredView fails instead of returning null when the id is absent, and the quoted
        // field name is used to describe that failure.
        view = finder.findRequiredView(source, R.id.my_download_toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.my_download_toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.my_download_state, "field 'my_download_state'");
        target.my_download_state = finder.castView(view, R.id.my_download_state, "field 'my_download_state'");
        view = finder.findRequiredView(source, R.id.my_download_checkAll, "field 'my_download_checkAll'");
        target.my_download_checkAll = finder.castView(view, R.id.my_download_checkAll, "field 'my_download_checkAll'");
        view = finder.findRequiredView(source, R.id.my_download_delete, "field 'my_download_delete'");
        target.my_download_delete = finder.castView(view, R.id.my_download_delete, "field 'my_download_delete'");
        view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.my.vp.MyDownloadActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // target is set to null right after the fields are cleared, so a second call to unbind
            // throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Resets exactly the five fields that bind assigned.
         */
        protected void unbind(T target) {
            target.toolbar = null;
            target.my_download_state = null;
            target.my_download_checkAll = null;
            target.my_download_delete = null;
            target.mListView = null;
        }
    }
}
