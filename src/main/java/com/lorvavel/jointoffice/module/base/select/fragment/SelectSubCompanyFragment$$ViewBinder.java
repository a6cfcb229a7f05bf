/*
 * Connects three fields of SelectSubCompanyFragment, namely the department ListView, the contact
 * CustomListView and the group-name TextView, to views found by id in a source, and returns an
 * Unbinder that clears them. Each lookup uses findRequiredView, so a layout missing any of the
 * three ids makes bind fail before the later fields are set. castView then checks that the found
 * view fits the field's type.
 */
package com.lorvavel.jointoffice.module.base.select.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomListView;

public class SelectSubCompanyFragment$$ViewBinder<T extends SelectSubCompanyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text is the field description that appears in the error if the view is absent or
    // of the wrong type.
    view = finder.findRequiredView(source, R.id.select_sub_company_list, "field 'select_sub_company_list'");
    target.select_sub_company_list = finder.castView(view, R.id.select_sub_company_list, "field 'select_sub_company_list'");
    view = finder.findRequiredView(source, R.id.select_sub_company_group_list, "field 'select_sub_company_group_list'");
    target.select_sub_company_group_list = finder.castView(view, R.id.select_sub_company_group_list, "field 'select_sub_company_group_list'");
    view = finder.findRequiredView(source, R.id.select_sub_company_group_name, "field 'select_sub_company_group_name'");
    target.select_sub_company_group_name = finder.castView(view, R.id.select_sub_company_group_name, "field 'select_sub_company_group_name'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectSubCompanyFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls all three fields, so the fragment holds no views after its view is destroyed.
     */
    protected void unbind(T target) {
      target.select_sub_company_list = null;
      target.select_sub_company_group_list = null;
      target.select_sub_company_group_name = null;
    }
  }
}
