/*
 * Connects FilePowerActivity's eight view fields to views in its layout and clears them again.
 * bind looks up each id in source through the Finder, casts the view to the field's type and
 * stores it on the target. It then returns an Unbinder holding the same target, whose unbind sets
 * all eight fields back to null. The fields set in bind and cleared in unbind must match the
 * activity's @BindView fields.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class FilePowerActivity$$ViewBinder<T extends FilePowerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup, so a subclass overriding createUnbinder can supply
    // its own clearing logic for the same target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted field description
    // is what that error names; castView uses the same description if the view is not of the
    // field's type.
    view = finder.findRequiredView(source, R.id.file_power_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.file_power_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.file_power_title, "field 'file_power_title'");
    target.file_power_title = finder.castView(view, R.id.file_power_title, "field 'file_power_title'");
    view = finder.findRequiredView(source, R.id.file_power_add, "field 'file_power_add'");
    target.file_power_add = finder.castView(view, R.id.file_power_add, "field 'file_power_add'");
    view = finder.findRequiredView(source, R.id.file_power_manage, "field 'file_power_manage'");
    target.file_power_manage = finder.castView(view, R.id.file_power_manage, "field 'file_power_manage'");
    view = finder.findRequiredView(source, R.id.file_power_layout_one, "field 'file_power_layout_one'");
    target.file_power_layout_one = finder.castView(view, R.id.file_power_layout_one, "field 'file_power_layout_one'");
    view = finder.findRequiredView(source, R.id.file_power_choose, "field 'file_power_choose'");
    target.file_power_choose = finder.castView(view, R.id.file_power_choose, "field 'file_power_choose'");
    view = finder.findRequiredView(source, R.id.file_power_delete, "field 'file_power_delete'");
    target.file_power_delete = finder.castView(view, R.id.file_power_delete, "field 'file_power_delete'");
    view = finder.findRequiredView(source, R.id.file_power_relative_bottom, "field 'file_power_relative_bottom'");
    target.file_power_relative_bottom = finder.castView(view, R.id.file_power_relative_bottom, "field 'file_power_relative_bottom'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FilePowerActivity> implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a repeated call is detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of doing nothing, because target was cleared on the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.file_power_title = null;
      target.file_power_add = null;
      target.file_power_manage = null;
      target.file_power_layout_one = null;
      target.file_power_choose = null;
      target.file_power_delete = null;
      target.file_power_relative_bottom = null;
    }
  }
}
