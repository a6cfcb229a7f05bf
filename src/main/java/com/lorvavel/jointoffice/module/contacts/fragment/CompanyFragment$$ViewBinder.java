/*
 * ButterKnife binder for CompanyFragment that finds three required views in the given source and
 * assigns them to the fragment's fields. It returns an InnerUnbinder that later sets those same
 * fields back to null.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomListView;

public class CompanyFragment$$ViewBinder<T extends CompanyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, and castView casts the view to
    // the field's type; the quoted field name is used only in their error messages.
    view = finder.findRequiredView(source, R.id.select_sub_company_list, "field 'select_sub_company_list'");
    target.select_sub_company_list = finder.castView(view, R.id.select_sub_company_list, "field 'select_sub_company_list'");
    view = finder.findRequiredView(source, R.id.select_sub_company_group_list, "field 'select_sub_company_group_list'");
    target.select_sub_company_group_list = finder.castView(view, R.id.select_sub_company_group_list, "field 'select_sub_company_group_list'");
    view = finder.findRequiredView(source, R.id.select_sub_company_group_name, "field 'select_sub_company_group_name'");
    target.select_sub_company_group_name = finder.castView(view, R.id.select_sub_company_group_name, "field 'select_sub_company_group_name'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CompanyFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: target is cleared at the end, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable hook that nulls each field set in bind, in the same set of three.
     */
    protected void unbind(T target) {
      target.select_sub_company_list = null;
      target.select_sub_company_group_list = null;
      target.select_sub_company_group_name = null;
    }
  }
}
