/*
 * Binds the nine view fields of FilePowerActivity by finding each layout id in the source through
 * the Finder and casting it to the field's type, then returns an unbinder that later nulls the
 * same fields. bind must run before the activity touches any of these fields. The returned
 * unbinder works only once: it drops its target reference, and a second unbind call throws
 * IllegalStateException.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp;

import android.view.View;

import com.lorvavel.jointoffice.R;

public class FilePowerActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp.FilePowerActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup uses findRequiredView, so a layout without the id fails the whole bind, with the
    // quoted field description in the message, instead of leaving a null field behind.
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
    // The field is named mListView but is bound to R.id.listView; the description string carries
    // the field name, not the id.
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.file_power_choose, "field 'file_power_choose'");
    target.file_power_choose = finder.castView(view, R.id.file_power_choose, "field 'file_power_choose'");
    view = finder.findRequiredView(source, R.id.file_power_delete, "field 'file_power_delete'");
    target.file_power_delete = finder.castView(view, R.id.file_power_delete, "field 'file_power_delete'");
    view = finder.findRequiredView(source, R.id.file_power_relative_bottom, "field 'file_power_relative_bottom'");
    target.file_power_relative_bottom = finder.castView(view, R.id.file_power_relative_bottom, "field 'file_power_relative_bottom'");
    return unbinder;
  }

  /**
   * It is protected and separate so that a subclass can return an InnerUnbinder subtype that
   * clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp.FilePowerActivity> implements butterknife.Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a repeated call fails loudly instead of
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the activity and marks this unbinder as used.
      target = null;
    }

    /**
     * This clears exactly the fields that bind assigned, so views are not held after unbind.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.file_power_title = null;
      target.file_power_add = null;
      target.file_power_manage = null;
      target.file_power_layout_one = null;
      target.mListView = null;
      target.file_power_choose = null;
      target.file_power_delete = null;
      target.file_power_relative_bottom = null;
    }
  }
}
