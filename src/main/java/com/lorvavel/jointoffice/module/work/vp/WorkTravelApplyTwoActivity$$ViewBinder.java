/*
 * Butter Knife view binder for WorkTravelApplyTwoActivity. bind looks up each required view by its
 * resource id in the given source, casts it to the declared field type, and assigns it straight
 * into the activity's package-visible fields. It returns an InnerUnbinder that holds the target
 * and later sets every one of those fields back to null. bind must therefore run after the layout
 * holding these ids is inflated, and unbind may run only once per bind.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

@SuppressWarnings("ALL")
public class WorkTravelApplyTwoActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkTravelApplyTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made through an overridable factory before any lookup, so a subclass binder
    // can return its own InnerUnbinder subclass that clears extra fields.
    InnerUnbinder<T> viewBinder = createUnbinder(target);
    // One local is reused for every lookup, since each view is needed only until it is cast and
    // stored.
    View view;
    // findRequiredView fails with an exception when the id is absent from the source, and the
    // quoted "field '...'" text names the field in that error. A layout missing any of these ids
    // stops binding at that point, and the later fields stay unset.
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_toolbar, "field 'toolbar'");
    // castView converts the found View to the field's declared type, such as Toolbar here, and
    // fails with the same field description if the types don't match.
    target.toolbar = finder.castView(view, R.id.work_travel_apply_two_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.work_travel_apply_two_cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_send, "field 'send'");
    target.send = finder.castView(view, R.id.work_travel_apply_two_send, "field 'send'");
    // This field is bound from the id show_image_gridView rather than a work_travel_apply_two_ id,
    // so the inflated layout must contain that id as well.
    view = finder.findRequiredView(source, R.id.show_image_gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.show_image_gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_gridview, "field 'work_travel_apply_two_gridview'");
    target.work_travel_apply_two_gridview = finder.castView(view, R.id.work_travel_apply_two_gridview, "field 'work_travel_apply_two_gridview'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_input, "field 'input'");
    target.input = finder.castView(view, R.id.work_travel_apply_two_input, "field 'input'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_baoxiao, "field 'work_travel_apply_two_baoxiao'");
    target.work_travel_apply_two_baoxiao = finder.castView(view, R.id.work_travel_apply_two_baoxiao, "field 'work_travel_apply_two_baoxiao'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_record_click, "field 'work_travel_apply_two_record_click'");
    target.work_travel_apply_two_record_click = finder.castView(view, R.id.work_travel_apply_two_record_click, "field 'work_travel_apply_two_record_click'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_record_delete, "field 'work_travel_apply_two_record_delete'");
    target.work_travel_apply_two_record_delete = finder.castView(view, R.id.work_travel_apply_two_record_delete, "field 'work_travel_apply_two_record_delete'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_record_time, "field 'work_travel_apply_two_record_time'");
    target.work_travel_apply_two_record_time = finder.castView(view, R.id.work_travel_apply_two_record_time, "field 'work_travel_apply_two_record_time'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_place_click, "field 'work_travel_apply_two_place_click'");
    target.work_travel_apply_two_place_click = finder.castView(view, R.id.work_travel_apply_two_place_click, "field 'work_travel_apply_two_place_click'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_place_delete, "field 'work_travel_apply_two_place_delete'");
    target.work_travel_apply_two_place_delete = finder.castView(view, R.id.work_travel_apply_two_place_delete, "field 'work_travel_apply_two_place_delete'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_place, "field 'work_travel_apply_two_place'");
    target.work_travel_apply_two_place = finder.castView(view, R.id.work_travel_apply_two_place, "field 'work_travel_apply_two_place'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_file_click, "field 'work_travel_apply_two_file_click'");
    target.work_travel_apply_two_file_click = finder.castView(view, R.id.work_travel_apply_two_file_click, "field 'work_travel_apply_two_file_click'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_file_delete, "field 'work_travel_apply_two_file_delete'");
    target.work_travel_apply_two_file_delete = finder.castView(view, R.id.work_travel_apply_two_file_delete, "field 'work_travel_apply_two_file_delete'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_file, "field 'work_travel_apply_two_file'");
    target.work_travel_apply_two_file = finder.castView(view, R.id.work_travel_apply_two_file, "field 'work_travel_apply_two_file'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_express_btn, "field 'work_travel_apply_two_express_btn'");
    target.work_travel_apply_two_express_btn = finder.castView(view, R.id.work_travel_apply_two_express_btn, "field 'work_travel_apply_two_express_btn'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_picture_btn, "field 'work_travel_apply_two_picture_btn'");
    target.work_travel_apply_two_picture_btn = finder.castView(view, R.id.work_travel_apply_two_picture_btn, "field 'work_travel_apply_two_picture_btn'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_voice_btn, "field 'work_travel_apply_two_voice_btn'");
    target.work_travel_apply_two_voice_btn = finder.castView(view, R.id.work_travel_apply_two_voice_btn, "field 'work_travel_apply_two_voice_btn'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_at_btn, "field 'work_travel_apply_two_at_btn'");
    target.work_travel_apply_two_at_btn = finder.castView(view, R.id.work_travel_apply_two_at_btn, "field 'work_travel_apply_two_at_btn'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_location_btn, "field 'work_travel_apply_two_location_btn'");
    target.work_travel_apply_two_location_btn = finder.castView(view, R.id.work_travel_apply_two_location_btn, "field 'work_travel_apply_two_location_btn'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_more_btn, "field 'work_travel_apply_two_more_btn'");
    target.work_travel_apply_two_more_btn = finder.castView(view, R.id.work_travel_apply_two_more_btn, "field 'work_travel_apply_two_more_btn'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_range_btn, "field 'work_travel_apply_two_range_btn'");
    target.work_travel_apply_two_range_btn = finder.castView(view, R.id.work_travel_apply_two_range_btn, "field 'work_travel_apply_two_range_btn'");
    view = finder.findRequiredView(source, R.id.work_travel_apply_two_range, "field 'work_travel_apply_two_range'");
    target.work_travel_apply_two_range = finder.castView(view, R.id.work_travel_apply_two_range, "field 'work_travel_apply_two_range'");
    // The returned unbinder is the only handle that can clear these bindings later.
    return viewBinder;
  }

  /**
   * Default factory for the unbinder. Subclasses override it to widen what unbind clears.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the bound target until unbind so the field clearing can reach it, then drops it so the
   * activity is no longer referenced.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkTravelApplyTwoActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Null afterwards marks the bindings as
     * already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only guard and the reset of target can't be bypassed. Subclasses extend
     * the clearing through unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second unbind finds target null and throws rather than clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields are nulled, so a failure inside unbind(T) leaves target set.
      target = null;
    }

    /**
     * Nulls every field that bind assigned so the views can be collected once the activity is
     * released. Code that touches these fields after unbinding sees null.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.cancel = null;
      target.send = null;
      target.gridView = null;
      target.work_travel_apply_two_gridview = null;
      target.input = null;
      target.work_travel_apply_two_baoxiao = null;
      target.work_travel_apply_two_record_click = null;
      target.work_travel_apply_two_record_delete = null;
      target.work_travel_apply_two_record_time = null;
      target.work_travel_apply_two_place_click = null;
      target.work_travel_apply_two_place_delete = null;
      target.work_travel_apply_two_place = null;
      target.work_travel_apply_two_file_click = null;
      target.work_travel_apply_two_file_delete = null;
      target.work_travel_apply_two_file = null;
      target.work_travel_apply_two_express_btn = null;
      target.work_travel_apply_two_picture_btn = null;
      target.work_travel_apply_two_voice_btn = null;
      target.work_travel_apply_two_at_btn = null;
      target.work_travel_apply_two_location_btn = null;
      target.work_travel_apply_two_more_btn = null;
      target.work_travel_apply_two_range_btn = null;
      target.work_travel_apply_two_range = null;
    }
  }
}
