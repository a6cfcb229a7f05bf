/*
 * Connects a WorkApprovalSignActivity to its layout. bind looks up each required view by resource
 * id through the Finder, casts it to the declared type of its field and stores it on the target.
 * It also routes clicks on the add-delete view to deletePicture through a debouncing listener. The
 * returned InnerUnbinder keeps the target and that clicked view, so unbind can later null every
 * bound field and detach the listener. Calls must go bind first, then unbind once; a second unbind
 * throws.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomGridView;

public class WorkApprovalSignActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkApprovalSignActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup because it must be ready to record the click view
    // partway through. Being protected, createUnbinder can be overridden to return a subclass of
    // InnerUnbinder that does extra cleanup.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of lines finds a required view and casts it to the type of the target field. A
    // layout that lacks one of these ids, or holds a view of another type, fails here during bind.
    // The quoted description names the field in that failure.
    view = finder.findRequiredView(source, R.id.work_approval_agree_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.work_approval_agree_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_send, "field 'work_approval_agree_send'");
    target.work_approval_agree_send = finder.castView(view, R.id.work_approval_agree_send, "field 'work_approval_agree_send'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_input, "field 'work_approval_agree_input'");
    target.work_approval_agree_input = finder.castView(view, R.id.work_approval_agree_input, "field 'work_approval_agree_input'");
    // The grid field is bound to the show_image id, which breaks the work_approval_agree_ naming
    // pattern, so renaming that layout id must be matched here and in the activity annotation.
    view = finder.findRequiredView(source, R.id.show_image, "field 'deleteGridView'");
    target.deleteGridView = finder.castView(view, R.id.show_image, "field 'deleteGridView'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_place_click, "field 'work_approval_agree_place_click'");
    target.work_approval_agree_place_click = finder.castView(view, R.id.work_approval_agree_place_click, "field 'work_approval_agree_place_click'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_place, "field 'work_approval_agree_place'");
    target.work_approval_agree_place = finder.castView(view, R.id.work_approval_agree_place, "field 'work_approval_agree_place'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_place_delete, "field 'work_approval_agree_place_delete'");
    target.work_approval_agree_place_delete = finder.castView(view, R.id.work_approval_agree_place_delete, "field 'work_approval_agree_place_delete'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_record_click, "field 'work_approval_agree_record_click'");
    target.work_approval_agree_record_click = finder.castView(view, R.id.work_approval_agree_record_click, "field 'work_approval_agree_record_click'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_record_time, "field 'work_approval_agree_record_time'");
    target.work_approval_agree_record_time = finder.castView(view, R.id.work_approval_agree_record_time, "field 'work_approval_agree_record_time'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_record_delete, "field 'work_approval_agree_record_delete'");
    target.work_approval_agree_record_delete = finder.castView(view, R.id.work_approval_agree_record_delete, "field 'work_approval_agree_record_delete'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_file_click, "field 'work_approval_agree_file_click'");
    target.work_approval_agree_file_click = finder.castView(view, R.id.work_approval_agree_file_click, "field 'work_approval_agree_file_click'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_file, "field 'work_approval_agree_file'");
    target.work_approval_agree_file = finder.castView(view, R.id.work_approval_agree_file, "field 'work_approval_agree_file'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_file_delete, "field 'work_approval_agree_file_delete'");
    target.work_approval_agree_file_delete = finder.castView(view, R.id.work_approval_agree_file_delete, "field 'work_approval_agree_file_delete'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_add_relative, "field 'work_approval_agree_add_relative'");
    target.work_approval_agree_add_relative = finder.castView(view, R.id.work_approval_agree_add_relative, "field 'work_approval_agree_add_relative'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_add_iv, "field 'work_approval_agree_add_iv'");
    target.work_approval_agree_add_iv = finder.castView(view, R.id.work_approval_agree_add_iv, "field 'work_approval_agree_add_iv'");
    // The description names both the field and the deletePicture method because this one view
    // serves both, so a missing-id failure reports both uses.
    view = finder.findRequiredView(source, R.id.work_approval_agree_add_delete, "field 'work_approval_agree_add_delete' and method 'deletePicture'");
    target.work_approval_agree_add_delete = finder.castView(view, R.id.work_approval_agree_add_delete, "field 'work_approval_agree_add_delete'");
    // The view is kept on the unbinder rather than read back from the target, since unbind nulls
    // the target fields and still needs this reference to remove the listener.
    unbinder.addDeleteView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap calls
    // deletePicture once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so deletePicture gets the same View argument an
        // ordinary click listener would give it.
        target.deletePicture(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.work_approval_agree_add_linear, "field 'work_approval_agree_add_linear'");
    target.work_approval_agree_add_linear = finder.castView(view, R.id.work_approval_agree_add_linear, "field 'work_approval_agree_add_linear'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_next_person_relative, "field 'work_approval_agree_next_person_relative'");
    target.work_approval_agree_next_person_relative = finder.castView(view, R.id.work_approval_agree_next_person_relative, "field 'work_approval_agree_next_person_relative'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_next_person_tv, "field 'work_approval_agree_next_person_tv'");
    target.work_approval_agree_next_person_tv = finder.castView(view, R.id.work_approval_agree_next_person_tv, "field 'work_approval_agree_next_person_tv'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_next_check, "field 'work_approval_agree_next_check'");
    target.work_approval_agree_next_check = finder.castView(view, R.id.work_approval_agree_next_check, "field 'work_approval_agree_next_check'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_next_confirm_btn, "field 'work_approval_agree_next_confirm_btn'");
    target.work_approval_agree_next_confirm_btn = finder.castView(view, R.id.work_approval_agree_next_confirm_btn, "field 'work_approval_agree_next_confirm_btn'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_next_express_btn, "field 'work_approval_agree_next_express_btn'");
    target.work_approval_agree_next_express_btn = finder.castView(view, R.id.work_approval_agree_next_express_btn, "field 'work_approval_agree_next_express_btn'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_next_picture_btn, "field 'work_approval_agree_next_picture_btn'");
    target.work_approval_agree_next_picture_btn = finder.castView(view, R.id.work_approval_agree_next_picture_btn, "field 'work_approval_agree_next_picture_btn'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_next_voice_btn, "field 'work_approval_agree_next_voice_btn'");
    target.work_approval_agree_next_voice_btn = finder.castView(view, R.id.work_approval_agree_next_voice_btn, "field 'work_approval_agree_next_voice_btn'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_next_at_btn, "field 'work_approval_agree_next_at_btn'");
    target.work_approval_agree_next_at_btn = finder.castView(view, R.id.work_approval_agree_next_at_btn, "field 'work_approval_agree_next_at_btn'");
    view = finder.findRequiredView(source, R.id.work_approval_agree_next_file_btn, "field 'work_approval_agree_next_file_btn'");
    target.work_approval_agree_next_file_btn = finder.castView(view, R.id.work_approval_agree_next_file_btn, "field 'work_approval_agree_next_file_btn'");
    // The returned unbinder is the only handle for releasing these references; if a caller
    // discards it, the target keeps holding every view.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, so the bound references can be released once. Because the class
   * is static, it keeps no reference to the binder instance that created it.
   */
  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.work.vp.WorkApprovalSignActivity> implements Unbinder {
    private T target;

    /**
     * Has package access, so bind in the enclosing class can set it directly after construction.
     */
    View addDeleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the still-bound flag: it is non-null from construction until the first
      // unbind. That makes any later call land on this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs through the overridable unbind(T) before the field is nulled, so an override
      // still gets a usable target.
      unbind(target);
      target = null;
    }

    /**
     * Nulls each bound field in the same order bind assigned them, so the target no longer
     * references any of its views.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.work_approval_agree_send = null;
      target.work_approval_agree_input = null;
      target.deleteGridView = null;
      target.work_approval_agree_place_click = null;
      target.work_approval_agree_place = null;
      target.work_approval_agree_place_delete = null;
      target.work_approval_agree_record_click = null;
      target.work_approval_agree_record_time = null;
      target.work_approval_agree_record_delete = null;
      target.work_approval_agree_file_click = null;
      target.work_approval_agree_file = null;
      target.work_approval_agree_file_delete = null;
      target.work_approval_agree_add_relative = null;
      target.work_approval_agree_add_iv = null;
      // Removing the click listener drops the anonymous listener, which captured target, from the
      // view before the matching field is cleared.
      addDeleteView.setOnClickListener(null);
      target.work_approval_agree_add_delete = null;
      target.work_approval_agree_add_linear = null;
      target.work_approval_agree_next_person_relative = null;
      target.work_approval_agree_next_person_tv = null;
      target.work_approval_agree_next_check = null;
      target.work_approval_agree_next_confirm_btn = null;
      target.work_approval_agree_next_express_btn = null;
      target.work_approval_agree_next_picture_btn = null;
      target.work_approval_agree_next_voice_btn = null;
      target.work_approval_agree_next_at_btn = null;
      target.work_approval_agree_next_file_btn = null;
    }
  }
}
