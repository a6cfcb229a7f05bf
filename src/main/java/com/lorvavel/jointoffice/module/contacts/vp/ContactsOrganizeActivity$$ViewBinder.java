/*
 * Looks up ten views of a ContactsOrganizeActivity layout by id, assigns them to the activity's
 * fields, and returns an unbinder that clears those same fields. bind runs each lookup through the
 * Finder, which resolves ids against the given source. createUnbinder captures the target before
 * any field is set, so the returned InnerUnbinder can later null every field that bind assigned.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.HorizontalListView;

public class ContactsOrganizeActivity$$ViewBinder<T extends ContactsOrganizeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first but only returned after all ten fields are assigned; if
        // any lookup fails, the exception leaves this method and no unbinder reaches the caller.
        ContactsOrganizeActivity$$ViewBinder.InnerUnbinder unbinder = this.createUnbinder(target);
        View view;
        // findRequiredView fails rather than returning null when the id is absent from source, and
        // the quoted text names the field in that error. Each following pair of lines repeats this
        // lookup-then-cast step for one field.
        view = (View) finder.findRequiredView(source, R.id.contacts_organize_toolbar, "field 'toolbar'");
        // castView converts the found View to the field's declared type, reporting the id and
        // field name if the view is of another class.
        target.toolbar = (Toolbar) finder.castView(view, R.id.contacts_organize_toolbar,"field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.contacts_organize_search, "field 'contacts_organize_search'");
        target.contacts_organize_search = (ImageView) finder.castView(view, R.id.contacts_organize_search,"field 'contacts_organize_search'");
        view = (View) finder.findRequiredView(source, R.id.contacts_organize_more, "field 'contacts_organize_more'");
        target.contacts_organize_more = (ImageView) finder.castView(view, R.id.contacts_organize_more,"field 'contacts_organize_more'");
        view = (View) finder.findRequiredView(source, R.id.contacts_organize_complete, "field 'contacts_organize_complete'");
        target.contacts_organize_complete = (TextView) finder.castView(view, R.id.contacts_organize_complete,"field 'contacts_organize_complete'");
        view = (View) finder.findRequiredView(source, R.id.horizon_listview, "field 'horizon_listview'");
        target.horizon_listview = (HorizontalListView) finder.castView(view, R.id.horizon_listview,"field 'horizon_listview'");
        view = (View) finder.findRequiredView(source, R.id.select_colleague_colleague_num, "field 'select_colleague_colleague_num'");
        target.select_colleague_colleague_num = (TextView) finder.castView(view, R.id.select_colleague_colleague_num,"field 'select_colleague_colleague_num'");
        view = (View) finder.findRequiredView(source, R.id.select_colleague_colleague_text, "field 'select_colleague_colleague_text'");
        target.select_colleague_colleague_text = (TextView) finder.castView(view, R.id.select_colleague_colleague_text,"field 'select_colleague_colleague_text'");
        view = (View) finder.findRequiredView(source, R.id.select_colleague_depart_num, "field 'select_colleague_depart_num'");
        target.select_colleague_depart_num = (TextView) finder.castView(view, R.id.select_colleague_depart_num,"field 'select_colleague_depart_num'");
        view = (View) finder.findRequiredView(source, R.id.select_colleague_depart_text, "field 'select_colleague_depart_text'");
        target.select_colleague_depart_text = (TextView) finder.castView(view, R.id.select_colleague_depart_text,"field 'select_colleague_depart_text'");
        view = (View) finder.findRequiredView(source, R.id.select_colleague_sure_btn, "field 'select_colleague_sure_btn'");
        target.select_colleague_sure_btn = (TextView) finder.castView(view, R.id.select_colleague_sure_btn,"field 'select_colleague_sure_btn'");
        return unbinder;
    }

    protected ContactsOrganizeActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new ContactsOrganizeActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Holds the single target whose fields were bound; a null target marks the bindings as already
     * released.
     */
    protected static class InnerUnbinder<T extends ContactsOrganizeActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call lands here because the first one set target to null, so
            // unbinding works only once.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                // Cleared after the fields are nulled, so the unbinder keeps no reference to the
                // activity.
                this.target = null;
            }
        }

        /**
         * Nulls exactly the ten fields that bind assigned, so a field added to bind needs a
         * matching line here.
         */
        protected void unbind(T target) {
            target.toolbar = null;
            target.contacts_organize_search = null;
            target.contacts_organize_more = null;
            target.contacts_organize_complete = null;
            target.horizon_listview = null;
            target.select_colleague_colleague_num = null;
            target.select_colleague_colleague_text = null;
            target.select_colleague_depart_num = null;
            target.select_colleague_depart_text = null;
            target.select_colleague_sure_btn = null;
        }
    }
}
