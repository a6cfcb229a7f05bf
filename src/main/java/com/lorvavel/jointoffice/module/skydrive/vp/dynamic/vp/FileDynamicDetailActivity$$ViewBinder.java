/*
 * Binds the seven annotated view fields of FileDynamicDetailActivity from a view source and
 * returns an unbinder that clears them again. bind looks up each id through the Finder, casts the
 * view to the field's type and assigns it. The InnerUnbinder it returns holds the activity until
 * unbind sets the same seven fields to null. The field lists in bind and unbind must stay in step
 * with the activity's @BindView fields.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.syvadex.imageshowpickerview.ImageShowPickerView;

public class FileDynamicDetailActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp.FileDynamicDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from the overridable createUnbinder, so a subclass binder can return a
    // subclass of InnerUnbinder that clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps. findRequiredView fails when the id is absent from the source,
    // and castView fails when the view is not of the field's type. In either error, the quoted
    // text names the field.
    view = finder.findRequiredView(source, R.id.file_dynamic_detail_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.file_dynamic_detail_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.file_dynamic_detail_list_item_pic, "field 'file_dynamic_detail_list_item_pic'");
    target.file_dynamic_detail_list_item_pic = finder.castView(view, R.id.file_dynamic_detail_list_item_pic, "field 'file_dynamic_detail_list_item_pic'");
    view = finder.findRequiredView(source, R.id.file_dynamic_detail_list_item_file, "field 'file_dynamic_detail_list_item_file'");
    target.file_dynamic_detail_list_item_file = finder.castView(view, R.id.file_dynamic_detail_list_item_file, "field 'file_dynamic_detail_list_item_file'");
    view = finder.findRequiredView(source, R.id.file_dynamic_detail_list_item_image, "field 'file_dynamic_detail_list_item_image'");
    target.file_dynamic_detail_list_item_image = finder.castView(view, R.id.file_dynamic_detail_list_item_image, "field 'file_dynamic_detail_list_item_image'");
    view = finder.findRequiredView(source, R.id.file_dynamic_detail_list_item_name, "field 'file_dynamic_detail_list_item_name'");
    target.file_dynamic_detail_list_item_name = finder.castView(view, R.id.file_dynamic_detail_list_item_name, "field 'file_dynamic_detail_list_item_name'");
    view = finder.findRequiredView(source, R.id.file_dynamic_detail_list_item_date, "field 'file_dynamic_detail_list_item_date'");
    target.file_dynamic_detail_list_item_date = finder.castView(view, R.id.file_dynamic_detail_list_item_date, "field 'file_dynamic_detail_list_item_date'");
    view = finder.findRequiredView(source, R.id.file_dynamic_list_detail_add_picture, "field 'file_dynamic_list_detail_add_picture'");
    target.file_dynamic_list_detail_add_picture = finder.castView(view, R.id.file_dynamic_list_detail_add_picture, "field 'file_dynamic_list_detail_add_picture'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp.FileDynamicDetailActivity> implements Unbinder {
    /**
     * This is non-null only between bind and the first unbind, and the null set afterwards is what
     * marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of silently clearing a target that is already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drops every view reference so the activity no longer holds its views after unbinding.
     * Subclasses can override this to clear more fields.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.file_dynamic_detail_list_item_pic = null;
      target.file_dynamic_detail_list_item_file = null;
      target.file_dynamic_detail_list_item_image = null;
      target.file_dynamic_detail_list_item_name = null;
      target.file_dynamic_detail_list_item_date = null;
      target.file_dynamic_list_detail_add_picture = null;
    }
  }
}
