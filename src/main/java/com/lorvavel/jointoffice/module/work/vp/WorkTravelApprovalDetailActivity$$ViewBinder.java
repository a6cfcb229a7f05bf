/*
 * Puts the detail activity's views into its fields and clears them again. bind finds each of the
 * nine views by resource id through the Finder, casts it to the field's declared type and assigns
 * it on the target. It then returns an InnerUnbinder holding that target. That unbinder's unbind
 * nulls the same nine fields once and then drops its own reference, so a second call throws.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.PinnedScrollSectionListView;

public class WorkTravelApprovalDetailActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkTravelApprovalDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup and the same instance is returned at the end;
    // createUnbinder is protected, so a subclass can override it to return its own InnerUnbinder
    // subtype.
    com.lorvavel.jointoffice.module.work.vp.WorkTravelApprovalDetailActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted string only names
    // the field in that error message. A layout missing one of these ids stops binding at that id,
    // leaving the later fields unset.
    view = finder.findRequiredView(source, R.id.work_travel_approval_detail_toolbar, "field 'toolbar'");
    // castView converts to the field's type: Toolbar here, TextView for the next seven,
    // PinnedScrollSectionListView for mListView. The id and name again only feed the error raised
    // if the cast fails.
    target.toolbar = finder.castView(view, R.id.work_travel_approval_detail_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_detail_people, "field 'work_travel_approval_detail_people'");
    target.work_travel_approval_detail_people = finder.castView(view, R.id.work_travel_approval_detail_people, "field 'work_travel_approval_detail_people'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_text_detail_eleven, "field 'work_travel_approval_text_detail_eleven'");
    target.work_travel_approval_text_detail_eleven = finder.castView(view, R.id.work_travel_approval_text_detail_eleven, "field 'work_travel_approval_text_detail_eleven'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_end_detail_time, "field 'work_travel_approval_end_detail_time'");
    target.work_travel_approval_end_detail_time = finder.castView(view, R.id.work_travel_approval_end_detail_time, "field 'work_travel_approval_end_detail_time'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_input_detail_allTime, "field 'work_travel_approval_input_detail_allTime'");
    target.work_travel_approval_input_detail_allTime = finder.castView(view, R.id.work_travel_approval_input_detail_allTime, "field 'work_travel_approval_input_detail_allTime'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_input_detail_cause, "field 'work_travel_approval_input_detail_cause'");
    target.work_travel_approval_input_detail_cause = finder.castView(view, R.id.work_travel_approval_input_detail_cause, "field 'work_travel_approval_input_detail_cause'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_input_detail_yusuan, "field 'work_travel_approval_input_detail_yusuan'");
    target.work_travel_approval_input_detail_yusuan = finder.castView(view, R.id.work_travel_approval_input_detail_yusuan, "field 'work_travel_approval_input_detail_yusuan'");
    view = finder.findRequiredView(source, R.id.work_travel_approval_input_detail_yuzhi, "field 'work_travel_approval_input_detail_yuzhi'");
    target.work_travel_approval_input_detail_yuzhi = finder.castView(view, R.id.work_travel_approval_input_detail_yuzhi, "field 'work_travel_approval_input_detail_yuzhi'");
    // The id and the field name differ here: R.id.listView is stored in mListView.
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  protected com.lorvavel.jointoffice.module.work.vp.WorkTravelApprovalDetailActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new com.lorvavel.jointoffice.module.work.vp.WorkTravelApprovalDetailActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  /**
   * Keeps the bound target until unbind runs; a null target doubles as the already-unbound flag.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkTravelApprovalDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second unbind() call throws here instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each field that bind set, so the activity stops holding the views; any field added to
     * bind must also be nulled here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.work_travel_approval_detail_people = null;
      target.work_travel_approval_text_detail_eleven = null;
      target.work_travel_approval_end_detail_time = null;
      target.work_travel_approval_input_detail_allTime = null;
      target.work_travel_approval_input_detail_cause = null;
      target.work_travel_approval_input_detail_yusuan = null;
      target.work_travel_approval_input_detail_yuzhi = null;
      target.mListView = null;
    }
  }
}
