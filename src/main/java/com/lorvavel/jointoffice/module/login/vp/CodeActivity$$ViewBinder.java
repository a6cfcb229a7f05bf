/*
 * Binds the nine CodeActivity view fields from a layout source and returns an unbinder that clears
 * them again. bind looks up each view by resource ID through the Finder, casts it to the field's
 * type and assigns it. The quoted field name identifies the field if the lookup or cast fails. The
 * unbinder made by createUnbinder holds the target until its single allowed unbind call, which
 * sets the same nine fields back to null.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.ClearEditText;

public class CodeActivity$$ViewBinder<T extends CodeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup, but it is returned only once every required
        // view has been found and cast.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // Each pair of lines reuses view: findRequiredView fetches the view by ID, then castView
        // converts it to the field's declared type, so a missing ID or a mismatched widget type
        // stops binding at that field.
        view = finder.findRequiredView(source, R.id.code_toolbar, "field \'toolbar\'");
        target.toolbar = finder.castView(view, R.id.code_toolbar, "field \'toolbar\'");
        view = finder.findRequiredView(source, R.id.code_input, "field \'code_input\'");
        target.code_input = finder.castView(view, R.id.code_input, "field \'code_input\'");
        view = finder.findRequiredView(source, R.id.code_time_start, "field \'code_time_start\'");
        target.code_time_start = finder.castView(view, R.id.code_time_start, "field \'code_time_start\'");
        view = finder.findRequiredView(source, R.id.code_type_linear, "field \'code_type_linear\'");
        target.code_type_linear = finder.castView(view, R.id.code_type_linear, "field \'code_type_linear\'");
        view = finder.findRequiredView(source, R.id.code_next, "field \'code_next\'");
        target.code_next = finder.castView(view, R.id.code_next, "field \'code_next\'");
        view = finder.findRequiredView(source, R.id.code_country_id, "field \'code_country_id\'");
        target.code_country_id = finder.castView(view, R.id.code_country_id, "field \'code_country_id\'");
        view = finder.findRequiredView(source, R.id.code_telephone_number, "field \'code_telephone_number\'");
        target.code_telephone_number = finder.castView(view, R.id.code_telephone_number, "field \'code_telephone_number\'");
        view = finder.findRequiredView(source, R.id.code_short_message, "field \'code_short_message\'");
        target.code_short_message = finder.castView(view, R.id.code_short_message, "field \'code_short_message\'");
        view = finder.findRequiredView(source, R.id.code_telephone, "field \'code_telephone\'");
        target.code_telephone = finder.castView(view, R.id.code_telephone, "field \'code_telephone\'");
        return unbinder;
    }

    /**
     * Overridable hook, so a subclass binder can return its own InnerUnbinder that also clears
     * extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }


    protected static class InnerUnbinder<T extends CodeActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind works once: the first call clears the fields and drops the target reference,
            // and any later call throws IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears exactly the fields assigned in bind, so a field added there must also be added
         * here, or the activity keeps a reference to that view after unbinding.
         */
        protected void unbind(T target) {
            target.toolbar = null;
            target.code_input = null;
            target.code_time_start = null;
            target.code_type_linear = null;
            target.code_next = null;
            target.code_country_id = null;
            target.code_telephone_number = null;
            target.code_short_message = null;
            target.code_telephone = null;
        }
    }
}
