/*
 * Binds the layout views of a ContactsMessageUpdateActivity to its fields and later clears them.
 * bind looks up each of eleven view ids in source through the Finder, casts each view to its
 * field's type and stores it on the target. It then returns an InnerUnbinder holding that target.
 * Calling unbind on it nulls the same eleven fields, so the activity no longer holds its views.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class ContactsMessageUpdateActivity$$ViewBinder<T extends ContactsMessageUpdateActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error the Finder raises when the id has no view in
    // source or the view has the wrong type. Such an error stops binding at that step, and the
    // fields assigned before it stay set.
    view = finder.findRequiredView(source, R.id.update_message_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.update_message_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.update_message_title, "field 'update_message_title'");
    target.update_message_title = finder.castView(view, R.id.update_message_title, "field 'update_message_title'");
    view = finder.findRequiredView(source, R.id.update_sex, "field 'update_sex'");
    target.update_sex = finder.castView(view, R.id.update_sex, "field 'update_sex'");
    view = finder.findRequiredView(source, R.id.linearlayout_man, "field 'linearlayout_man'");
    target.linearlayout_man = finder.castView(view, R.id.linearlayout_man, "field 'linearlayout_man'");
    view = finder.findRequiredView(source, R.id.linearlayout_woman, "field 'linearlayout_woman'");
    target.linearlayout_woman = finder.castView(view, R.id.linearlayout_woman, "field 'linearlayout_woman'");
    view = finder.findRequiredView(source, R.id.linearlayout_secrecy, "field 'linearlayout_secrecy'");
    target.linearlayout_secrecy = finder.castView(view, R.id.linearlayout_secrecy, "field 'linearlayout_secrecy'");
    view = finder.findRequiredView(source, R.id.img_secrecy, "field 'img_secrecy'");
    target.img_secrecy = finder.castView(view, R.id.img_secrecy, "field 'img_secrecy'");
    view = finder.findRequiredView(source, R.id.img_woman, "field 'img_woman'");
    target.img_woman = finder.castView(view, R.id.img_woman, "field 'img_woman'");
    view = finder.findRequiredView(source, R.id.img_man, "field 'img_man'");
    target.img_man = finder.castView(view, R.id.img_man, "field 'img_man'");
    view = finder.findRequiredView(source, R.id.update_edit, "field 'update_edit'");
    target.update_edit = finder.castView(view, R.id.update_edit, "field 'update_edit'");
    // The id and the field are both spelled upate_message_edit, and they must keep matching the
    // activity's field and the layout id.
    view = finder.findRequiredView(source, R.id.upate_message_edit, "field 'upate_message_edit'");
    target.upate_message_edit = finder.castView(view, R.id.upate_message_edit, "field 'upate_message_edit'");
    return unbinder;
  }

  /**
   * A subclass can override this to return its own InnerUnbinder that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ContactsMessageUpdateActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is set to null after unbinding, so a second call throws IllegalStateException instead
     * of touching the activity again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must null the same fields that bind set; a field left out here keeps a reference to its
     * view after unbind.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.update_message_title = null;
      target.update_sex = null;
      target.linearlayout_man = null;
      target.linearlayout_woman = null;
      target.linearlayout_secrecy = null;
      target.img_secrecy = null;
      target.img_woman = null;
      target.img_man = null;
      target.update_edit = null;
      target.upate_message_edit = null;
    }
  }
}
