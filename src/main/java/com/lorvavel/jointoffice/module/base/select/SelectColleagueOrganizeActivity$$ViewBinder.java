/*
 * Connects the activity's seven view fields to views in its layout and gives back an object that
 * clears them again. bind looks up each view by layout id in source through the Finder, casts it
 * to the field's type and stores it on the target. It returns an InnerUnbinder that keeps the
 * target until unbind sets those same seven fields back to null. unbind can run once per bind; a
 * second call throws.
 */
package com.lorvavel.jointoffice.module.base.select;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.HorizontalListView;

public class SelectColleagueOrganizeActivity$$ViewBinder<T extends SelectColleagueOrganizeActivity> implements ViewBinder<T> {

    /**
     * Holds the bound target so that unbind can clear exactly the fields bind assigned; a null
     * target marks bindings that are already cleared.
     */
    protected static class InnerUnbinder<T extends SelectColleagueOrganizeActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override // butterknife.Unbinder
        public final void unbind() {
            // A null target means unbind already ran for this binding, so a repeated call fails at
            // once rather than being silently ignored.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            // Dropping the reference lets this unbinder no longer keep the activity alive after
            // its views are released.
            this.target = null;
        }

        /**
         * Must null the same fields that bind assigns; it is protected so a subclass can override
         * it and clear further fields.
         */
        protected void unbind(T target) {
            target.toolbar = null;
            target.horizon_listview = null;
            target.select_colleague_colleague_num = null;
            target.select_colleague_colleague_text = null;
            target.select_colleague_depart_num = null;
            target.select_colleague_depart_text = null;
            target.select_colleague_sure_btn = null;
        }
    }

    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup, but it is only returned after all seven views
        // are found and cast; a failed lookup ends bind before the return.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Each view is fetched as a required view and then cast to its field type; the field
        // description string is passed so that a failure can name the field.
        View view2 = (View) finder.findRequiredView(source, R.id.select_colleague_organize_toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view2, R.id.select_colleague_organize_toolbar, "field 'toolbar'");
        View view3 = (View) finder.findRequiredView(source, R.id.horizon_listview, "field 'horizon_listview'");
        target.horizon_listview = (HorizontalListView) finder.castView(view3, R.id.horizon_listview, "field 'horizon_listview'");
        View view4 = (View) finder.findRequiredView(source, R.id.select_colleague_colleague_num, "field 'select_colleague_colleague_num'");
        target.select_colleague_colleague_num = (TextView) finder.castView(view4, R.id.select_colleague_colleague_num, "field 'select_colleague_colleague_num'");
        View view5 = (View) finder.findRequiredView(source, R.id.select_colleague_colleague_text, "field 'select_colleague_colleague_text'");
        target.select_colleague_colleague_text = (TextView) finder.castView(view5, R.id.select_colleague_colleague_text, "field 'select_colleague_colleague_text'");
        View view6 = (View) finder.findRequiredView(source, R.id.select_colleague_depart_num, "field 'select_colleague_depart_num'");
        target.select_colleague_depart_num = (TextView) finder.castView(view6, R.id.select_colleague_depart_num, "field 'select_colleague_depart_num'");
        View view7 = (View) finder.findRequiredView(source, R.id.select_colleague_depart_text, "field 'select_colleague_depart_text'");
        target.select_colleague_depart_text = (TextView) finder.castView(view7, R.id.select_colleague_depart_text, "field 'select_colleague_depart_text'");
        View view8 = (View) finder.findRequiredView(source, R.id.select_colleague_sure_btn, "field 'select_colleague_sure_btn'");
        target.select_colleague_sure_btn = (TextView) finder.castView(view8, R.id.select_colleague_sure_btn, "field 'select_colleague_sure_btn'");
        return unbinder;
    }

    /**
     * Factory hook, so a subclass can return its own InnerUnbinder subclass.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
