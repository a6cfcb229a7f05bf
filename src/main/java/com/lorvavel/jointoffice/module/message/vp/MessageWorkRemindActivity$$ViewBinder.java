/*
 * Finds thirteen views by resource id in the given source and stores each one in the matching
 * field of a MessageWorkRemindActivity. It then returns an unbinder that later sets those same
 * fields back to null. In bind, each field gets one lookup and one cast. The unbinder keeps the
 * target until unbind is called. The fields assigned in bind and the fields nulled in unbind must
 * be the same set: a field added to only one list is either never filled or still set after
 * unbinding.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

/**
 * Implements ButterKnife's ViewBinder contract for MessageWorkRemindActivity and its subclasses,
 * so ButterKnife.bind(activity) reaches this class.
 */
public class MessageWorkRemindActivity$$ViewBinder<T extends MessageWorkRemindActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup so it already holds the target. If a lookup
        // fails partway, the exception ends bind and no unbinder is returned.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each field takes two steps: findRequiredView locates the view by id inside source, and
        // castView converts it to the field's declared type. The quoted description is how Finder
        // names the field when either step fails.
        view = finder.findRequiredView(source, R.id.message_work_remind_main_toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.message_work_remind_main_toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.message_work_remind_main_reply, "field 'message_work_remind_main_reply'");
        target.message_work_remind_main_reply = finder.castView(view, R.id.message_work_remind_main_reply, "field 'message_work_remind_main_reply'");
        view = finder.findRequiredView(source, R.id.message_work_remind_main_reply_my, "field 'message_work_remind_main_reply_my'");
        target.message_work_remind_main_reply_my = finder.castView(view, R.id.message_work_remind_main_reply_my, "field 'message_work_remind_main_reply_my'");
        view = finder.findRequiredView(source, R.id.message_work_remind_main_reply_at, "field 'message_work_remind_main_reply_at'");
        target.message_work_remind_main_reply_at = finder.castView(view, R.id.message_work_remind_main_reply_at, "field 'message_work_remind_main_reply_at'");
        view = finder.findRequiredView(source, R.id.message_work_remind_main_reply_at_depar, "field 'message_work_remind_main_reply_at_depar'");
        target.message_work_remind_main_reply_at_depar = finder.castView(view, R.id.message_work_remind_main_reply_at_depar, "field 'message_work_remind_main_reply_at_depar'");
        view = finder.findRequiredView(source, R.id.message_work_remind_main_issue_work, "field 'message_work_remind_main_issue_work'");
        target.message_work_remind_main_issue_work = finder.castView(view, R.id.message_work_remind_main_issue_work, "field 'message_work_remind_main_issue_work'");
        view = finder.findRequiredView(source, R.id.message_work_remind_main_fabulous, "field 'message_work_remind_main_fabulous'");
        target.message_work_remind_main_fabulous = finder.castView(view, R.id.message_work_remind_main_fabulous, "field 'message_work_remind_main_fabulous'");
        view = finder.findRequiredView(source, R.id.message_work_remind_main_reward, "field 'message_work_remind_main_reward'");
        target.message_work_remind_main_reward = finder.castView(view, R.id.message_work_remind_main_reward, "field 'message_work_remind_main_reward'");
        view = finder.findRequiredView(source, R.id.message_work_remind_main_remind, "field 'message_work_remind_main_remind'");
        target.message_work_remind_main_remind = finder.castView(view, R.id.message_work_remind_main_remind, "field 'message_work_remind_main_remind'");
        view = finder.findRequiredView(source, R.id.replay_me_remind_layout, "field 'replay_me_remind_layout'");
        target.replay_me_remind_layout = finder.castView(view, R.id.replay_me_remind_layout, "field 'replay_me_remind_layout'");
        view = finder.findRequiredView(source, R.id.replay_me_remind_tv, "field 'replay_me_remind_tv'");
        target.replay_me_remind_tv = finder.castView(view, R.id.replay_me_remind_tv, "field 'replay_me_remind_tv'");
        view = finder.findRequiredView(source, R.id.zan_me_remind_layout, "field 'zan_me_remind_layout'");
        target.zan_me_remind_layout = finder.castView(view, R.id.zan_me_remind_layout, "field 'zan_me_remind_layout'");
        view = finder.findRequiredView(source, R.id.zan_me_remind_tv, "field 'zan_me_remind_tv'");
        target.zan_me_remind_tv = finder.castView(view, R.id.zan_me_remind_tv, "field 'zan_me_remind_tv'");
        // The caller must keep this unbinder to clear the thirteen fields later.
        return unbinder;
    }

    /**
     * Creates a new unbinder instance.
     *
     * @param target Target class for view binding.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        // Protected so a subclass binder can return an InnerUnbinder subclass that also clears its
        // own extra fields.
        return new InnerUnbinder<>(target);
    }

    /** Unbinder that clears the view bindings of {@link MessageWorkRemindActivity}. */
    @SuppressWarnings("unchecked")
    protected static class InnerUnbinder<T extends MessageWorkRemindActivity> implements Unbinder {
        /**
         * Non-null from construction until the first unbind; null means the bindings have been
         * cleared.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Makes unbinding one-shot: a second call throws instead of running over fields that
            // are already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The fields are cleared before the reference is dropped, because the overridable
            // unbind(T) needs the target.
            unbind(target);
            target = null;
        }

        /**
         * Hook that nulls every field assigned in bind, thirteen in all. Subclasses can extend it
         * and call super.
         */
        protected void unbind(T target) {
            target.toolbar = null;
            target.message_work_remind_main_reply = null;
            target.message_work_remind_main_reply_my = null;
            target.message_work_remind_main_reply_at = null;
            target.message_work_remind_main_reply_at_depar = null;
            target.message_work_remind_main_issue_work = null;
            target.message_work_remind_main_fabulous = null;
            target.message_work_remind_main_reward = null;
            target.message_work_remind_main_remind = null;
            target.replay_me_remind_layout = null;
            target.replay_me_remind_tv = null;
            target.zan_me_remind_layout = null;
            target.zan_me_remind_tv = null;
        }
    }
}
