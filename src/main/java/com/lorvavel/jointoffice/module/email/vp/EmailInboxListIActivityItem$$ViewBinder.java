/*
 * Binds the ten view fields of the inbox row holder and clears them again. bind looks up each view
 * by its resource id inside source, casts it to the field's declared type and assigns it to the
 * target. It returns an InnerUnbinder that holds the target and later nulls exactly the same
 * fields. The description string given with each id names the field in the error that ButterKnife
 * raises when a required view is missing or has the wrong type.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class EmailInboxListIActivityItem$$ViewBinder<T extends EmailInboxListIActivityItem> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source){
        // The unbinder is created before any lookup, so it holds the same target whose fields are
        // assigned below.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // One local is reused for every lookup. Each found view is used only by the cast on the
        // following line.
        View view;
        view = finder.findRequiredView(source, R.id.email_inbox_list_linear, "field 'email_inbox_list_linear'");
        target.email_inbox_list_linear = finder.castView(view, R.id.email_inbox_list_linear, "field 'email_inbox_list_linear'");
        view = finder.findRequiredView(source, R.id.email_inbox_item_linear, "field 'email_inbox_item_linear'");
        target.email_inbox_item_linear = finder.castView(view, R.id.email_inbox_item_linear, "field 'email_inbox_item_linear'");
        view = finder.findRequiredView(source, R.id.email_inbox_item_date, "field 'email_inbox_item_date'");
        target.email_inbox_item_date = finder.castView(view, R.id.email_inbox_item_date, "field 'email_inbox_item_date'");
        view = finder.findRequiredView(source, R.id.email_imbox_item_read, "field 'email_imbox_item_read'");
        target.email_imbox_item_read = finder.castView(view, R.id.email_imbox_item_read, "field 'email_imbox_item_read'");
        view = finder.findRequiredView(source, R.id.email_imbox_item_send, "field 'email_imbox_item_send'");
        target.email_imbox_item_send = finder.castView(view, R.id.email_imbox_item_send, "field 'email_imbox_item_send'");
        view = finder.findRequiredView(source, R.id.email_imbox_item_attach, "field 'email_imbox_item_attach'");
        target.email_imbox_item_attach = finder.castView(view, R.id.email_imbox_item_attach, "field 'email_imbox_item_attach'");
        view = finder.findRequiredView(source, R.id.email_imbox_item_sign, "field 'email_imbox_item_sign'");
        target.email_imbox_item_sign = finder.castView(view, R.id.email_imbox_item_sign, "field 'email_imbox_item_sign'");
        view = finder.findRequiredView(source, R.id.email_imbox_item_time, "field 'email_imbox_item_time'");
        target.email_imbox_item_time = finder.castView(view, R.id.email_imbox_item_time, "field 'email_imbox_item_time'");
        view = finder.findRequiredView(source, R.id.email_imbox_item_title, "field 'email_imbox_item_title'");
        target.email_imbox_item_title = finder.castView(view, R.id.email_imbox_item_title, "field 'email_imbox_item_title'");
        view = finder.findRequiredView(source, R.id.email_imbox_item_body, "field 'email_imbox_item_body'");
        target.email_imbox_item_body = finder.castView(view, R.id.email_imbox_item_body, "field 'email_imbox_item_body'");
        return unbinder;
    }

    /**
     * This is an overridable hook: a subclass can return its own InnerUnbinder subclass whose
     * unbind(T) clears extra fields and then calls super.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the bound target until unbind is called once. After that the reference is dropped, so
     * the holder's views can be collected.
     */
    protected static class InnerUnbinder<T extends EmailInboxListIActivityItem> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null below after the first unbind, so a second call fails here
            // instead of running the field clearing again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * This must null the same fields that bind assigns. A field added to bind but not here
         * would keep its view after unbinding.
         */
        protected void unbind(T target) {
            target.email_inbox_list_linear = null;
            target.email_inbox_item_linear = null;
            target.email_inbox_item_date = null;
            target.email_imbox_item_read = null;
            target.email_imbox_item_send = null;
            target.email_imbox_item_attach = null;
            target.email_imbox_item_sign = null;
            target.email_imbox_item_time = null;
            target.email_imbox_item_title = null;
            target.email_imbox_item_body = null;
        }
    }
}
