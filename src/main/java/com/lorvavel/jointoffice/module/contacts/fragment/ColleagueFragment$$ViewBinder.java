/*
 * Binds the list view, the dialog text view and the side bar of a ColleagueFragment by resource
 * id, and clears them again on unbind. bind looks up each required view in the source, casts it to
 * the field's type, stores it on the target, and returns an InnerUnbinder that holds the target.
 * That unbinder nulls the three fields once and refuses a second call.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.utils.SideBar;

public class ColleagueFragment$$ViewBinder<T extends ColleagueFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout, so any layout id change must be matched here and in the fragment's fields.
    view = finder.findRequiredView(source, R.id.fragment_colleague_listview, "field 'fragment_colleague_listview'");
    target.fragment_colleague_listview = finder.castView(view, R.id.fragment_colleague_listview, "field 'fragment_colleague_listview'");
    view = finder.findRequiredView(source, R.id.fragment_colleague_dialog, "field 'fragment_colleague_dialog'");
    target.fragment_colleague_dialog = finder.castView(view, R.id.fragment_colleague_dialog, "field 'fragment_colleague_dialog'");
    view = finder.findRequiredView(source, R.id.fragment_colleague_sidebar, "field 'fragment_colleague_sidebar'");
    target.fragment_colleague_sidebar = finder.castView(view, R.id.fragment_colleague_sidebar, "field 'fragment_colleague_sidebar'");
    return unbinder;
  }

  /**
   * createUnbinder is protected so a subclass binder can supply its own InnerUnbinder that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ColleagueFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after resetting the fields makes any later unbind throw rather than touch
      // a released fragment.
      target = null;
    }

    protected void unbind(T target) {
      target.fragment_colleague_listview = null;
      target.fragment_colleague_dialog = null;
      target.fragment_colleague_sidebar = null;
    }
  }
}
