/*
 * Binds an EmailMoveActivity's toolbar and its twelve folder-row views to the activity's fields,
 * and later clears them. bind looks up each view by resource id in the given source through the
 * Finder, casts it to the field's type and stores it on the target. It then returns an
 * InnerUnbinder holding that same target. Calling unbind on that object nulls all thirteen fields
 * and drops its reference, so it works only once per bind.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

/**
 * Works for any EmailMoveActivity subtype T, which is why the fields it writes must stay visible
 * from this package.
 */
public class EmailMoveActivity$$ViewBinder<T extends EmailMoveActivity> implements ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, so a layout that lacks one of these ids fails
     * here instead of leaving a null field. The quoted field name is the text the Finder uses to
     * describe that failure. castView then checks the view against the field type; for example,
     * email_move_toolbar must be a Toolbar. The unbinder is created first but is returned only
     * after all thirteen fields are set.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.email_move_toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.email_move_toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.email_move_item_one, "field 'email_move_item_one'");
        target.email_move_item_one = (LinearLayout) finder.castView(view, R.id.email_move_item_one, "field 'email_move_item_one'");
        view = (View) finder.findRequiredView(source, R.id.email_move_image_one, "field 'email_move_image_one'");
        target.email_move_image_one = (ImageView) finder.castView(view, R.id.email_move_image_one, "field 'email_move_image_one'");
        view = (View) finder.findRequiredView(source, R.id.email_move_text_one, "field 'email_move_text_one'");
        target.email_move_text_one = (TextView) finder.castView(view, R.id.email_move_text_one, "field 'email_move_text_one'");
        view = (View) finder.findRequiredView(source, R.id.email_move_item_two, "field 'email_move_item_two'");
        target.email_move_item_two = (LinearLayout) finder.castView(view, R.id.email_move_item_two, "field 'email_move_item_two'");
        view = (View) finder.findRequiredView(source, R.id.email_move_image_two, "field 'email_move_image_two'");
        target.email_move_image_two = (ImageView) finder.castView(view, R.id.email_move_image_two, "field 'email_move_image_two'");
        view = (View) finder.findRequiredView(source, R.id.email_move_text_two, "field 'email_move_text_two'");
        target.email_move_text_two = (TextView) finder.castView(view, R.id.email_move_text_two, "field 'email_move_text_two'");
        view = (View) finder.findRequiredView(source, R.id.email_move_item_three, "field 'email_move_item_three'");
        target.email_move_item_three = (LinearLayout) finder.castView(view, R.id.email_move_item_three, "field 'email_move_item_three'");
        view = (View) finder.findRequiredView(source, R.id.email_move_image_three, "field 'email_move_image_three'");
        target.email_move_image_three = (ImageView) finder.castView(view, R.id.email_move_image_three, "field 'email_move_image_three'");
        view = (View) finder.findRequiredView(source, R.id.email_move_text_three, "field 'email_move_text_three'");
        target.email_move_text_three = (TextView) finder.castView(view, R.id.email_move_text_three, "field 'email_move_text_three'");
        view = (View) finder.findRequiredView(source, R.id.email_move_item_four, "field 'email_move_item_four'");
        target.email_move_item_four = (LinearLayout) finder.castView(view, R.id.email_move_item_four, "field 'email_move_item_four'");
        view = (View) finder.findRequiredView(source, R.id.email_move_image_four, "field 'email_move_image_four'");
        target.email_move_image_four = (ImageView) finder.castView(view, R.id.email_move_image_four, "field 'email_move_image_four'");
        view = (View) finder.findRequiredView(source, R.id.email_move_text_four, "field 'email_move_text_four'");
        target.email_move_text_four = (TextView) finder.castView(view, R.id.email_move_text_four, "field 'email_move_text_four'");
        return unbinder;
    }

    /**
     * Overridable hook, so a subclass binder can return its own InnerUnbinder that clears extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the bound activity until unbind; the target field also serves as the already-cleared
     * flag.
     */
    protected static class InnerUnbinder<T extends EmailMoveActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * The method is final so the once-only check cannot be bypassed: a second call finds
         * target null and throws. Subclasses extend the clearing by overriding unbind(T) instead.
         */
        @Override public final void unbind() {
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        /**
         * Sets every field assigned in bind back to null, in the same order, so the activity no
         * longer holds the views after unbinding.
         */
        protected void unbind(T target) {
            target.toolbar = null;
            target.email_move_item_one = null;
            target.email_move_image_one = null;
            target.email_move_text_one = null;
            target.email_move_item_two = null;
            target.email_move_image_two = null;
            target.email_move_text_two = null;
            target.email_move_item_three = null;
            target.email_move_image_three = null;
            target.email_move_text_three = null;
            target.email_move_item_four = null;
            target.email_move_image_four = null;
            target.email_move_text_four = null;
        }
    }
}
