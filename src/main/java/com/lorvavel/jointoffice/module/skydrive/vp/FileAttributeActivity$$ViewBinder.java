/*
 * Looks up fourteen views by resource id in a FileAttributeActivity layout, stores each in the
 * matching package-visible field of the activity, and returns an unbinder that later sets the same
 * fourteen fields back to null. bind must run after the activity's layout is in place, since every
 * lookup is required. unbind can run only once per bind.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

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
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and captures the target, so it is the object the
    // caller keeps to undo these bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of calls follows the same pattern: findRequiredView fails if the id is absent from
    // source, and castView converts the view to the field's declared type; the quoted text names
    // the field in any resulting error message.
    view = finder.findRequiredView(source, R.id.file_attribute_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.file_attribute_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.file_attribute_click_one, "field 'file_attribute_click_one'");
    target.file_attribute_click_one = finder.castView(view, R.id.file_attribute_click_one, "field 'file_attribute_click_one'");
    view = finder.findRequiredView(source, R.id.file_attribute_file_name, "field 'file_attribute_file_name'");
    target.file_attribute_file_name = finder.castView(view, R.id.file_attribute_file_name, "field 'file_attribute_file_name'");
    view = finder.findRequiredView(source, R.id.file_attribute_switch, "field 'file_attribute_switch'");
    // The switch field is a CheckBox, so the view with this id must be a CheckBox or a subclass
    // for the cast to succeed.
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
    // Binding is not undone here; the caller holds the returned unbinder until the views are no
    // longer needed.
    return unbinder;
  }

  /**
   * Kept protected and separate so a subclass can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the activity between bind and unbind; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends FileAttributeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call lands here and throws instead of nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the activity and arms the guard above.
      target = null;
    }

    /**
     * Clears exactly the fields bind assigned; a field added to bind without a matching line here
     * would keep its view after unbind.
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
