/*
 * Defines the Dagger component that wires the message module's presenters and screens. It builds
 * its graph from four modules: the OkHttp client, the message API and the contacts and login APIs.
 * Each inject method fills the @Inject members of the object passed in from that graph. A class
 * only gets its fields injected if a matching inject method is declared here and called with an
 * instance of it.
 */
package com.lorvavel.jointoffice.module.message.model;

import com.lorvavel.jointoffice.module.base.comment.MessageCommentReplyPresenter;
import com.lorvavel.jointoffice.module.chat.activity.ConversationMyActivity;
import com.lorvavel.jointoffice.module.chat.activity.ConversationMyListFragment;
import com.lorvavel.jointoffice.module.chat.activity.CreateGroupActivityPresenter;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPIModule;
import com.lorvavel.jointoffice.module.core.model.OKHttpModule;
import com.lorvavel.jointoffice.module.index.MessageFragment;
import com.lorvavel.jointoffice.module.login.model.LoginAPIModule;
import com.lorvavel.jointoffice.module.message.fragment.MessageAtDepartmentFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageAtMyFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageFollowFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageInstructionsFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageJournalFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageNotifyReciveFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageNotifySendFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageNotifyUnreadFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageScheduleFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageTaskFragmentPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageApprovalActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageExaminationAndApprovalActivityDetailPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageExaminationAndApprovalAlreadyActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageExaminationAndApprovalWaitingActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageFabulousActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageGroupSpaceActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageGroupSpacePersonActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageInstructionsListActivityDetailPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageIssueWorkActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageNotifyListActivityDetailPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageNotifyListAddActivityPresent;
import com.lorvavel.jointoffice.module.message.vp.MessageRangeActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageReplyMyActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageScheduleListActivityDetailPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageTaskActivityDetailPresenter;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        OKHttpModule.class
        , MessageAPIModule.class
        , ContactsAPIModule.class
        , LoginAPIModule.class
})
public interface MessageAPIModuleComponent {

    // Dagger picks the inject overload by the argument's static type. A subclass passed through
    // this method only has the fields declared on MessageCommentReplyPresenter and its supertypes
    // injected.
    void inject(MessageCommentReplyPresenter t);

    void inject(MessageNotifyReciveFragmentPresenter t);

    void inject(MessageNotifySendFragmentPresenter t);

    void inject(MessageNotifyUnreadFragmentPresenter t);

    void inject(MessageJournalFragmentPresenter t);

    void inject(MessageNotifyListActivityDetailPresenter t);

    void inject(MessageNotifyListAddActivityPresent t);

    void inject(MessageScheduleFragmentPresenter t);

    void inject(MessageTaskFragmentPresenter t);

    void inject(MessageAtMyFragmentPresenter t);

    void inject(MessageAtDepartmentFragmentPresenter t);

    void inject(MessageTaskActivityDetailPresenter t);

    void inject(MessageInstructionsFragmentPresenter t);

    void inject(MessageInstructionsListActivityDetailPresenter t);

    void inject(MessageReplyMyActivityPresenter t);

    void inject(MessageFollowFragmentPresenter t);

    void inject(MessageFabulousActivityPresenter t);

    void inject(MessageIssueWorkActivityPresenter t);

    void inject(MessageScheduleListActivityDetailPresenter t);

    void inject(MessageRangeActivityPresenter t);

    // Besides presenters, views such as this fragment are also injected directly, so their @Inject
    // fields come from the same graph.
    void inject(MessageFragment t);

    void inject(MessageApprovalActivityPresenter t);

    void inject(MessageExaminationAndApprovalWaitingActivityPresenter t);

    void inject(MessageExaminationAndApprovalAlreadyActivityPresenter t);

    void inject(MessageExaminationAndApprovalActivityDetailPresenter t);

    void inject(MessageGroupSpaceActivityPresenter t);

    void inject(MessageGroupSpacePersonActivityPresenter t);

    // The chat screens listed here are injected by the message component even though they live in
    // the chat package.
    void inject(ConversationMyListFragment t);

    void inject(ConversationMyActivity t);

    // A new presenter that needs these dependencies must get its own inject method here. Without
    // one, its @Inject fields are never set by this component.
    void inject(CreateGroupActivityPresenter t);
}
