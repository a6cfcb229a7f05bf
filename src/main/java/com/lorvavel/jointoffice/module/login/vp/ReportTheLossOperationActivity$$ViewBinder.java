/*
 * Binds the loss-report activity's seven views to its fields by resource id, then clears them on
 * unbind. bind looks up each required view in source, casts it to the field's type and stores it
 * on target. It returns an InnerUnbinder that holds target until unbind nulls the same seven
 * fields. The quoted description in each lookup names the field, so a failed lookup or cast
 * reports which field it was.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.lorvavel.jointoffice.view.SliderValidationView;

public class ReportTheLossOperationActivity$$ViewBinder<T extends ReportTheLossOperationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first, so it holds target before any field is assigned;
    // createUnbinder is the hook a subclass can override to return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and
    // castView fails when the view is not the field's type, so a bind that returns has set every
    // field below.
    view = finder.findRequiredView(source, R.id.report_the_loss_operation_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.report_the_loss_operation_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.reportthelossoperation_next_relative, "field 'reportthelossoperation_next_relative'");
    target.reportthelossoperation_next_relative = (TextView) finder.castView(view, R.id.reportthelossoperation_next_relative, "field 'reportthelossoperation_next_relative'");
    view = finder.findRequiredView(source, R.id.report_the_loss_operation_phone_input, "field 'report_the_loss_operation_phone_input'");
    target.report_the_loss_operation_phone_input = (ClearEditText) finder.castView(view, R.id.report_the_loss_operation_phone_input, "field 'report_the_loss_operation_phone_input'");
    view = finder.findRequiredView(source, R.id.report_the_loss_operation_password_input, "field 'report_the_loss_operation_password_input'");
    target.report_the_loss_operation_password_input = (ClearEditText) finder.castView(view, R.id.report_the_loss_operation_password_input, "field 'report_the_loss_operation_password_input'");
    view = finder.findRequiredView(source, R.id.report_the_loss_operation_select_country, "field 'report_the_loss_operation_select_country'");
    target.report_the_loss_operation_select_country = (LinearLayout) finder.castView(view, R.id.report_the_loss_operation_select_country, "field 'report_the_loss_operation_select_country'");
    view = finder.findRequiredView(source, R.id.report_touch_view, "field 'sliderValidationView'");
    target.sliderValidationView = (SliderValidationView) finder.castView(view, R.id.report_touch_view, "field 'sliderValidationView'");
    view = finder.findRequiredView(source, R.id.report_the_loss_country, "field 'report_the_loss_country'");
    target.report_the_loss_country = (TextView) finder.castView(view, R.id.report_the_loss_country, "field 'report_the_loss_country'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds target only until the first unbind; being static, a subclass can extend it without
   * holding an outer binder instance.
   */
  protected static class InnerUnbinder<T extends ReportTheLossOperationActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of doing nothing, because target is set to null after the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same seven fields that bind assigned, so the activity no longer refers to its
     * views; an override that binds extra fields must clear those too.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.reportthelossoperation_next_relative = null;
      target.report_the_loss_operation_phone_input = null;
      target.report_the_loss_operation_password_input = null;
      target.report_the_loss_operation_select_country = null;
      target.sliderValidationView = null;
      target.report_the_loss_country = null;
    }
  }
}
