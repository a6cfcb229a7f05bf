/*
 * Binds the views of a FileAttributeActivity layout to that activity's fields and later clears
 * them again. bind looks up fourteen required views by resource id through the Finder, casts each
 * to its field's type and stores it on the target. It then returns an InnerUnbinder holding the
 * same target. Calling unbind on that object nulls the same fourteen fields, so it only makes
 * sense after bind, and only once per bind.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class FileAttributeActivity$$ViewBinder<T extends FileAttributeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup but returned only after every field is set. If
        // a lookup throws partway through, no unbinder reaches the caller and the fields assigned
        // so far stay set.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each step is a lookup followed by a cast. findRequiredView fails when the id is absent
        // from the source, and the description string names the field in that error. castView
        // reports a type mismatch using the same string.
        view = finder.findRequiredView(source, R.id.file_attribute_toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.file_attribute_toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.file_attribute_click_one, "field 'file_attribute_click_one'");
        target.file_attribute_click_one = finder.castView(view, R.id.file_attribute_click_one, "field 'file_attribute_click_one'");
        view = finder.findRequiredView(source, R.id.file_attribute_file_name, "field 'file_attribute_file_name'");
        target.file_attribute_file_name = finder.castView(view, R.id.file_attribute_file_name, "field 'file_attribute_file_name'");
        view = finder.findRequiredView(source, R.id.file_attribute_switch, "field 'file_attribute_switch'");
        target.file_attribute_switch = finder.castView(view, R.id.file_attribute_switch, "field 'file_attribute_switch'");
        view = finder.findRequiredView(source, R.id.file_attribute_click_two, "field 'file_attribute_click_two'");
        target.file_attribute_click_two = finder.castView(view, R.id.file_attribute_click_two, "field 'file_attribute_click_two'");
        view = finder.findRequiredView(source, R.id.file_attribute_click_three, "field 'file_attribute_click_three'");
        target.file_attribute_click_three = finder.castView(view, R.id.file_attribute_click_three, "field 'file_attribute_click_three'");
        view = finder.findRequiredView(source, R.id.file_attribute_fold_layout, "field 'file_attribute_fold_layout'");
        target.file_attribute_fold_layout = finder.castView(view, R.id.file_attribute_fold_layout, "field 'file_attribute_fold_layout'");
        view = finder.findRequiredView(source, R.id.file_attribute_click_four, "field 'file_attribute_click_four'");
        target.file_attribute_click_four = finder.castView(view, R.id.file_attribute_click_four, "field 'file_attribute_click_four'");
        view = finder.findRequiredView(source, R.id.file_attribute_num_people_one, "field 'file_attribute_num_people_one'");
        target.file_attribute_num_people_one = finder.castView(view, R.id.file_attribute_num_people_one, "field 'file_attribute_num_people_one'");
        view = finder.findRequiredView(source, R.id.file_attribute_click_five, "field 'file_attribute_click_five'");
        target.file_attribute_click_five = finder.castView(view, R.id.file_attribute_click_five, "field 'file_attribute_click_five'");
        view = finder.findRequiredView(source, R.id.file_attribute_num_people_two, "field 'file_attribute_num_people_two'");
        target.file_attribute_num_people_two = finder.castView(view, R.id.file_attribute_num_people_two, "field 'file_attribute_num_people_two'");
        view = finder.findRequiredView(source, R.id.file_attribute_click_six, "field 'file_attribute_click_six'");
        target.file_attribute_click_six = finder.castView(view, R.id.file_attribute_click_six, "field 'file_attribute_click_six'");
        view = finder.findRequiredView(source, R.id.file_attribute_num_people_three, "field 'file_attribute_num_people_three'");
        target.file_attribute_num_people_three = finder.castView(view, R.id.file_attribute_num_people_three, "field 'file_attribute_num_people_three'");
        view = finder.findRequiredView(source, R.id.file_attribute_click_seven, "field 'file_attribute_click_seven'");
        target.file_attribute_click_seven = finder.castView(view, R.id.file_attribute_click_seven, "field 'file_attribute_click_seven'");
        return unbinder;
    }

    /**
     * Subclasses can override this to return an InnerUnbinder subclass that also clears fields of
     * their own.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the bound activity so that exactly the fields bind assigned can be nulled later.
     */
    protected static class InnerUnbinder<T extends FileAttributeActivity> implements Unbinder {
        /**
         * Non-null from construction until the first unbind. Null afterwards marks the bindings as
         * already cleared.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws IllegalStateException instead of silently doing nothing, which
            // exposes a double unbind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference after clearing means a retained unbinder no longer keeps the
            // activity reachable.
            target = null;
        }

        /**
         * Nulls every field that bind assigned, in the same order. A field added to bind must also
         * be added here or it will keep its view after unbinding.
         */
        protected void unbind(T target) {
            target.toolbar = null;
            target.file_attribute_click_one = null;
            target.file_attribute_file_name = null;
            target.file_attribute_switch = null;
            target.file_attribute_click_two = null;
            target.file_attribute_click_three = null;
            target.file_attribute_fold_layout = null;
            target.file_attribute_click_four = null;
            target.file_attribute_num_people_one = null;
            target.file_attribute_click_five = null;
            target.file_attribute_num_people_two = null;
            target.file_attribute_click_six = null;
            target.file_attribute_num_people_three = null;
            target.file_attribute_click_seven = null;
        }
    }
}
