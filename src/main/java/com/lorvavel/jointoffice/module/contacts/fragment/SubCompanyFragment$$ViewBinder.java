/*
 * Binds SubCompanyFragment's two CustomListViews, the department list and the member list, by id.
 * It clears both again on unbind. bind finds each required view in the source, casts it to
 * CustomListView and stores it on the target, then returns an InnerUnbinder. That unbinder nulls
 * both fields and drops the target, so calling it a second time throws IllegalStateException.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomListView;

public class SubCompanyFragment$$ViewBinder<T extends SubCompanyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both views are required, and binding stops at the first id missing from the layout.
    view = finder.findRequiredView(source, R.id.sub_company_department_list, "field 'sub_company_department_list'");
    target.sub_company_department_list = finder.castView(view, R.id.sub_company_department_list, "field 'sub_company_department_list'");
    view = finder.findRequiredView(source, R.id.sub_company_group_list, "field 'sub_company_group_list'");
    target.sub_company_group_list = finder.castView(view, R.id.sub_company_group_list, "field 'sub_company_group_list'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SubCompanyFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Both fields are cleared together, matching the two bindings made in bind.
     */
    protected void unbind(T target) {
      target.sub_company_department_list = null;
      target.sub_company_group_list = null;
    }
  }
}
