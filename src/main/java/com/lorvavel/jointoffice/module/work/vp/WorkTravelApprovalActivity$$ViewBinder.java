/*
 * Connects each view field of WorkTravelApprovalActivity to the view with the matching id in the
 * inflated layout, then returns an unbinder that later clears those same fields. bind looks up and
 * casts one view per field, in field order, and stores each straight into the activity. The
 * returned InnerUnbinder keeps the activity until unbind is called. unbind nulls every bound field
 * and then drops its own reference. A second call to unbind throws, so each bind is paired with
 * exactly one unbind.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.PinnedScrollSectionListView;

/**
 * The type bound T extends WorkTravelApprovalActivity, so a subclass of the activity can reuse
 * this binder with the same field names.
 */
public class WorkTravelApprovalActivity$$ViewBinder<T extends WorkTravelApprovalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and only holds the target, so it can be returned
    // once every field below has been filled.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of calls works the same way. findRequiredView finds the view by id under source
    // and fails if it is absent. castView then turns it into the field's declared type. The quoted
    // field name only labels the error message, so it must match the field it describes.
    view = (View) finder.findRequiredView(source, R.id.work_travel_approval_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.work_travel_approval_toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.work_travel_approval_sure, "field 'work_travel_approval_sure'");
    target.work_travel_approval_sure = (TextView) finder.castView(view, R.id.work_travel_approval_sure, "field 'work_travel_approval_sure'");
    view = (View) finder.findRequiredView(source, R.id.work_travel_approval_people_click, "field 'work_travel_approval_people_click'");
    target.work_travel_approval_people_click = (LinearLayout) finder.castView(view, R.id.work_travel_approval_people_click, "field 'work_travel_approval_people_click'");
    // The field is named tv_people but its id is work_travel_approval_people, so a rename has to
    // change the id, the field and this label together.
    view = (View) finder.findRequiredView(source, R.id.work_travel_approval_people, "field 'tv_people'");
    target.tv_people = (TextView) finder.castView(view, R.id.work_travel_approval_people, "field 'tv_people'");
    view = (View) finder.findRequiredView(source, R.id.work_travel_approval_start_time_click, "field 'work_travel_approval_start_time_click'");
    target.work_travel_approval_start_time_click = (LinearLayout) finder.castView(view, R.id.work_travel_approval_start_time_click, "field 'work_travel_approval_start_time_click'");
    view = (View) finder.findRequiredView(source, R.id.work_travel_approval_text_eleven, "field 'work_travel_approval_text_eleven'");
    target.work_travel_approval_text_eleven = (TextView) finder.castView(view, R.id.work_travel_approval_text_eleven, "field 'work_travel_approval_text_eleven'");
    view = (View) finder.findRequiredView(source, R.id.work_travel_approval_end_time_click, "field 'work_travel_approval_end_time_click'");
    target.work_travel_approval_end_time_click = (LinearLayout) finder.castView(view, R.id.work_travel_approval_end_time_click, "field 'work_travel_approval_end_time_click'");
    view = (View) finder.findRequiredView(source, R.id.work_travel_approval_end_time, "field 'work_travel_approval_end_time'");
    target.work_travel_approval_end_time = (TextView) finder.castView(view, R.id.work_travel_approval_end_time, "field 'work_travel_approval_end_time'");
    view = (View) finder.findRequiredView(source, R.id.work_travel_approval_input_allTime, "field 'work_travel_approval_input_allTime'");
    target.work_travel_approval_input_allTime = (EditText) finder.castView(view, R.id.work_travel_approval_input_allTime, "field 'work_travel_approval_input_allTime'");
    view = (View) finder.findRequiredView(source, R.id.work_travel_approval_input_cause, "field 'work_travel_approval_input_cause'");
    target.work_travel_approval_input_cause = (EditText) finder.castView(view, R.id.work_travel_approval_input_cause, "field 'work_travel_approval_input_cause'");
    view = (View) finder.findRequiredView(source, R.id.work_travel_approval_input_yusuan, "field 'work_travel_approval_input_yusuan'");
    target.work_travel_approval_input_yusuan = (EditText) finder.castView(view, R.id.work_travel_approval_input_yusuan, "field 'work_travel_approval_input_yusuan'");
    view = (View) finder.findRequiredView(source, R.id.work_travel_approval_input_yuzhi, "field 'work_travel_approval_input_yuzhi'");
    target.work_travel_approval_input_yuzhi = (EditText) finder.castView(view, R.id.work_travel_approval_input_yuzhi, "field 'work_travel_approval_input_yuzhi'");
    view = (View) finder.findRequiredView(source, R.id.work_travel_approval_add, "field 'work_travel_approval_add'");
    target.work_travel_approval_add = (TextView) finder.castView(view, R.id.work_travel_approval_add, "field 'work_travel_approval_add'");
    // The list is looked up under the generic id listView rather than a screen-prefixed one, so
    // the layout must hold exactly this id.
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = (PinnedScrollSectionListView) finder.castView(view, R.id.listView, "field 'mListView'");
    // By this point every field is non-null, or one of the lookups above has already thrown.
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return its own InnerUnbinder subclass
   * without rewriting bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity from bind until unbind; target doubles as the flag showing whether
   * the bindings are still live.
   */
  protected static class InnerUnbinder<T extends WorkTravelApprovalActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a repeated call fails here instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared through the overridable method first; only then is the reference
      // dropped, which arms the guard above.
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field set in bind, so the activity no longer holds views after unbinding; a
     * subclass overriding this should also clear its own extra fields.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.work_travel_approval_sure = null;
      target.work_travel_approval_people_click = null;
      target.tv_people = null;
      target.work_travel_approval_start_time_click = null;
      target.work_travel_approval_text_eleven = null;
      target.work_travel_approval_end_time_click = null;
      target.work_travel_approval_end_time = null;
      target.work_travel_approval_input_allTime = null;
      target.work_travel_approval_input_cause = null;
      target.work_travel_approval_input_yusuan = null;
      target.work_travel_approval_input_yuzhi = null;
      target.work_travel_approval_add = null;
      target.mListView = null;
    }
  }
}
