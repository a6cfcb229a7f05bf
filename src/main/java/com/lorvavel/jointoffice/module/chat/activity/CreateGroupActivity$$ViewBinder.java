/*
 * Connects four views of the group-creation layout to the activity's fields, and later clears
 * them. bind looks up each view by id in source, casts it to the field's type and stores it on the
 * target. It returns an unbinder that keeps the target, so the same four fields can be set back to
 * null.
 */
package com.lorvavel.jointoffice.module.chat.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.ClearEditText;

public class CreateGroupActivity$$ViewBinder<T extends CreateGroupActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder holds this target so that its unbind method clears exactly the fields set
    // below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup passes a field description that appears in the error raised when the view is
    // absent or has the wrong type.
    view = finder.findRequiredView(source, R.id.files_my_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.files_my_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.group_tv_ok, "field 'group_tv_ok'");
    target.group_tv_ok = finder.castView(view, R.id.group_tv_ok, "field 'group_tv_ok'");
    view = finder.findRequiredView(source, R.id.group_input, "field 'group_input'");
    target.group_input = finder.castView(view, R.id.group_input, "field 'group_input'");
    view = finder.findRequiredView(source, R.id.group_image, "field 'group_image'");
    target.group_image = finder.castView(view, R.id.group_image, "field 'group_image'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CreateGroupActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call reaches this throw because the first call set target to null after clearing
      // the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can clear more fields; it runs while target is still set, before
     * unbind drops the reference.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.group_tv_ok = null;
      target.group_input = null;
      target.group_image = null;
    }
  }
}
