/*
 * Connects the message screens' presenters, fragments and activities to a shared MessageAPI. One
 * presenter also gets a LoginAPI. Builder fills in any module the caller did not supply and then
 * runs initialize. initialize creates the OkHttpClient provider first, so that the two API
 * providers can depend on it. Both API providers are memoized per component instance, so every
 * get() through one component returns the same service object. Each inject overload forwards to a
 * member injector built once at construction. Presenters with nothing to inject go through a no-op
 * injector instead.
 */
package com.lorvavel.jointoffice.module.message.model;

import com.lorvavel.jointoffice.module.base.comment.MessageCommentReplyPresenter;
import com.lorvavel.jointoffice.module.base.comment.MessageCommentReplyPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.chat.activity.ConversationMyActivity;
import com.lorvavel.jointoffice.module.chat.activity.ConversationMyActivity_MembersInjector;
import com.lorvavel.jointoffice.module.chat.activity.ConversationMyListFragment;
import com.lorvavel.jointoffice.module.chat.activity.ConversationMyListFragment_MembersInjector;
import com.lorvavel.jointoffice.module.chat.activity.CreateGroupActivityPresenter;
import com.lorvavel.jointoffice.module.chat.activity.CreateGroupActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPIModule;
import com.lorvavel.jointoffice.module.core.model.OKHttpModule;
import com.lorvavel.jointoffice.module.core.model.OKHttpModule_ProvideOkHttpClientFactory;
import com.lorvavel.jointoffice.module.index.MessageFragment;
import com.lorvavel.jointoffice.module.index.MessageFragment_MembersInjector;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.module.login.model.LoginAPIModule;
import com.lorvavel.jointoffice.module.login.model.LoginAPIModule_ProvideServiceAPIFactory;
import com.lorvavel.jointoffice.module.message.fragment.MessageAtDepartmentFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageAtDepartmentFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.fragment.MessageAtMyFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageAtMyFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.fragment.MessageFollowFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageFollowFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.fragment.MessageInstructionsFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageInstructionsFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.fragment.MessageJournalFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageJournalFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.fragment.MessageNotifyReciveFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageNotifyReciveFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.fragment.MessageNotifySendFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageNotifySendFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.fragment.MessageNotifyUnreadFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageNotifyUnreadFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.fragment.MessageScheduleFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageScheduleFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.fragment.MessageTaskFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MessageTaskFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.vp.MessageApprovalActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageApprovalActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.vp.MessageExaminationAndApprovalActivityDetailPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageExaminationAndApprovalAlreadyActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageExaminationAndApprovalAlreadyActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.vp.MessageExaminationAndApprovalWaitingActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageExaminationAndApprovalWaitingActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.vp.MessageFabulousActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageFabulousActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.vp.MessageGroupSpaceActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageGroupSpaceActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.vp.MessageGroupSpacePersonActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageGroupSpacePersonActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.vp.MessageInstructionsListActivityDetailPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageIssueWorkActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageIssueWorkActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.vp.MessageNotifyListActivityDetailPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageNotifyListAddActivityPresent;
import com.lorvavel.jointoffice.module.message.vp.MessageNotifyListAddActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.message.vp.MessageRangeActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageRangeActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.vp.MessageReplyMyActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageReplyMyActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.vp.MessageScheduleListActivityDetailPresenter;
import com.lorvavel.jointoffice.module.message.vp.MessageTaskActivityDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * All fields are assigned once, inside initialize, and afterwards only read by the inject
 * overloads, so a finished component does not change state.
 */
public final class DaggerMessageAPIModuleComponent implements MessageAPIModuleComponent {

    /**
     * Wrapped in DoubleCheck, so the client module's factory runs on the first get() only, and the
     * same OkHttpClient feeds both the MessageAPI and the LoginAPI providers.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Nearly every injector takes this MessageAPI source. Its first get() builds the service from
     * the cached client, and later calls return that same object.
     */
    private Provider<MessageAPI> provideServiceAPIProvider;

    /**
     * Each MembersInjector field holds a provider rather than a ready service. The MessageAPI is
     * therefore built only when the first object is injected, not when the component is
     * constructed.
     */
    private MembersInjector<MessageNotifySendFragmentPresenter>
            messageNotifySendFragmentPresenterMembersInjector;

    private MembersInjector<MessageNotifyReciveFragmentPresenter>
            messageNotifyReciveFragmentPresenterMembersInjector;

    private MembersInjector<MessageNotifyUnreadFragmentPresenter>
            messageNotifyUnreadFragmentPresenterMembersInjector;

    private MembersInjector<MessageCommentReplyPresenter> messageCommentReplyPresenterMembersInjector;

    private MembersInjector<MessageScheduleFragmentPresenter>
            messageScheduleFragmentPresenterMembersInjector;

    private MembersInjector<MessageReplyMyActivityPresenter>
            messageReplyMyActivityPresenterMembersInjector;

    private MembersInjector<MessageAtMyFragmentPresenter> messageAtMyFragmentPresenterMembersInjector;

    private MembersInjector<MessageAtDepartmentFragmentPresenter>
            messageAtDepartmentFragmentPresenterMembersInjector;

    private MembersInjector<MessageIssueWorkActivityPresenter>
            messageIssueWorkActivityPresenterMembersInjector;

    private MembersInjector<MessageFabulousActivityPresenter>
            messageFabulousActivityPresenterMembersInjector;

    private MembersInjector<MessageFollowFragmentPresenter> messageFollowFragmentPresenterMembersInjector;

    private MembersInjector<MessageInstructionsFragmentPresenter>
            messageInstructionsFragmentPresenterMembersInjector;

    private MembersInjector<MessageJournalFragmentPresenter>
            messageJournalFragmentPresenterMembersInjector;

    private MembersInjector<MessageExaminationAndApprovalAlreadyActivityPresenter>
            messageExaminationAndApprovalAlreadyActivityPresenterMembersInjector;

    private MembersInjector<MessageExaminationAndApprovalWaitingActivityPresenter>
            messageExaminationAndApprovalWaitingActivityPresenterMembersInjector;

    private MembersInjector<MessageTaskFragmentPresenter> messageTaskFragmentPresenterMembersInjector;

    private MembersInjector<MessageGroupSpacePersonActivityPresenter>
            messageGroupSpacePersonActivityPresenterMembersInjector;

    /**
     * Only the group space presenter's injector reads this LoginAPI provider. It is built on the
     * same memoized OkHttpClient as the message service.
     */
    private Provider<LoginAPI> provideLoginAPIProvider;

    /**
     * Takes two providers, so this presenter receives both a LoginAPI and a MessageAPI.
     */
    private MembersInjector<MessageGroupSpaceActivityPresenter>
            messageGroupSpaceActivityPresenterMembersInjector;

    private MembersInjector<MessageNotifyListAddActivityPresent>
            messageNotifyListAddActivityPresentMembersInjector;

    private MembersInjector<MessageApprovalActivityPresenter>
            messageApprovalActivityPresenterMembersInjector;

    private MembersInjector<MessageRangeActivityPresenter> messageRangeActivityPresenterMembersInjector;

    private MembersInjector<CreateGroupActivityPresenter> createGroupActivityPresenterMembersInjector;

    private MembersInjector<MessageFragment> messageFragmentMembersInjector;

    private MembersInjector<ConversationMyActivity> conversationMyActivityMembersInjector;

    private MembersInjector<ConversationMyListFragment> conversationMyListFragmentMembersInjector;

    /**
     * Only Builder.build calls this, and only after every module field is filled, so initialize
     * reads the builder's modules without null checks. The assert runs only when the JVM has
     * assertions enabled.
     */
    private DaggerMessageAPIModuleComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Use this path when a module must be replaced, for example with a different OKHttpModule.
     * Each call returns a fresh Builder with no modules set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Uses default instances of all three modules. Each call yields a new component with its own
     * memoized client and services, so two components made this way do not share a MessageAPI.
     */
    public static MessageAPIModuleComponent create() {
        return builder().build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Must stay first. Both API factories below capture this field's value at the moment they
        // are created, and moving this assignment later would pass them null.
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(OKHttpModule_ProvideOkHttpClientFactory.create(builder.oKHttpModule));

        // Created before any injector, because every injector below captures this field at
        // creation. It depends on the client provider assigned just above.
        this.provideServiceAPIProvider =
                DoubleCheck.provider(
                        MessageAPIModule_ProvideServiceAPIFactory.create(
                                builder.messageAPIModule, provideOkHttpClientProvider));

        // Each injector from here on keeps a reference to provideServiceAPIProvider as it stands
        // now. Moving any of these above the provider's assignment would give that injector null.
        this.messageNotifySendFragmentPresenterMembersInjector =
                MessageNotifySendFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.messageNotifyReciveFragmentPresenterMembersInjector =
                MessageNotifyReciveFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.messageNotifyUnreadFragmentPresenterMembersInjector =
                MessageNotifyUnreadFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.messageCommentReplyPresenterMembersInjector =
                MessageCommentReplyPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.messageScheduleFragmentPresenterMembersInjector =
                MessageScheduleFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.messageReplyMyActivityPresenterMembersInjector =
                MessageReplyMyActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.messageAtMyFragmentPresenterMembersInjector =
                MessageAtMyFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.messageAtDepartmentFragmentPresenterMembersInjector =
                MessageAtDepartmentFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.messageIssueWorkActivityPresenterMembersInjector =
                MessageIssueWorkActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.messageFabulousActivityPresenterMembersInjector =
                MessageFabulousActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.messageFollowFragmentPresenterMembersInjector =
                MessageFollowFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.messageInstructionsFragmentPresenterMembersInjector =
                MessageInstructionsFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.messageJournalFragmentPresenterMembersInjector =
                MessageJournalFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.messageExaminationAndApprovalAlreadyActivityPresenterMembersInjector =
                MessageExaminationAndApprovalAlreadyActivityPresenter_MembersInjector.create(
                        provideServiceAPIProvider);

        this.messageExaminationAndApprovalWaitingActivityPresenterMembersInjector =
                MessageExaminationAndApprovalWaitingActivityPresenter_MembersInjector.create(
                        provideServiceAPIProvider);

        this.messageTaskFragmentPresenterMembersInjector =
                MessageTaskFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.messageGroupSpacePersonActivityPresenterMembersInjector =
                MessageGroupSpacePersonActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

        // Placed late in the sequence but still ahead of the group space injector, which is the
        // only one that reads it.
        this.provideLoginAPIProvider =
                DoubleCheck.provider(
                        LoginAPIModule_ProvideServiceAPIFactory.create(
                                builder.loginAPIModule, provideOkHttpClientProvider));

        // The arguments follow the injector's create signature: the LoginAPI provider comes first,
        // then the MessageAPI provider. The differing Provider types keep them from being swapped
        // silently.
        this.messageGroupSpaceActivityPresenterMembersInjector =
                MessageGroupSpaceActivityPresenter_MembersInjector.create(
                        provideLoginAPIProvider, provideServiceAPIProvider);

        this.messageNotifyListAddActivityPresentMembersInjector =
                MessageNotifyListAddActivityPresent_MembersInjector.create(provideServiceAPIProvider);

        this.messageApprovalActivityPresenterMembersInjector =
                MessageApprovalActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.messageRangeActivityPresenterMembersInjector =
                MessageRangeActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.createGroupActivityPresenterMembersInjector =
                CreateGroupActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

        this.messageFragmentMembersInjector =
                MessageFragment_MembersInjector.create(provideServiceAPIProvider);

        this.conversationMyActivityMembersInjector =
                ConversationMyActivity_MembersInjector.create(provideServiceAPIProvider);

        this.conversationMyListFragmentMembersInjector =
                ConversationMyListFragment_MembersInjector.create(provideServiceAPIProvider);
    }

    /**
     * Fills the already-constructed presenter's injected members from the shared MessageAPI
     * provider. Member injection sets fields on an existing object and does not create it, so the
     * caller builds the presenter and then passes it here.
     */
    @Override
    public void inject(MessageNotifySendFragmentPresenter messageNotifySendFragmentPresenter) {
        messageNotifySendFragmentPresenterMembersInjector.injectMembers(
                messageNotifySendFragmentPresenter);
    }

    @Override
    public void inject(MessageNotifyReciveFragmentPresenter messageNotifyReciveFragmentPresenter) {
        messageNotifyReciveFragmentPresenterMembersInjector.injectMembers(
                messageNotifyReciveFragmentPresenter);
    }

    /**
     * This presenter has no members to inject, so a no-op injector handles it. The object comes
     * back unchanged, and neither API provider is touched, so no service gets built by this call.
     */
    @Override
    public void inject(MessageNotifyListActivityDetailPresenter messageNotifyListActivityDetailPresenter) {
        MembersInjectors.<MessageNotifyListActivityDetailPresenter>noOp()
                .injectMembers(messageNotifyListActivityDetailPresenter);
    }

    @Override
    public void inject(MessageNotifyUnreadFragmentPresenter messageNotifyUnreadFragmentPresenter) {
        messageNotifyUnreadFragmentPresenterMembersInjector.injectMembers(
                messageNotifyUnreadFragmentPresenter);
    }

    /**
     * The comment reply presenter lives outside the message package but still draws on the same
     * MessageAPI provider, so it shares the service with the message presenters injected through
     * this component.
     */
    @Override
    public void inject(MessageCommentReplyPresenter messageCommentReplyPresenter) {
        messageCommentReplyPresenterMembersInjector.injectMembers(messageCommentReplyPresenter);
    }

    @Override
    public void inject(MessageScheduleFragmentPresenter messageScheduleFragmentPresenter) {
        messageScheduleFragmentPresenterMembersInjector.injectMembers(messageScheduleFragmentPresenter);
    }

    /**
     * Same no-op path as the notify detail presenter: nothing is injected and no provider is read.
     */
    @Override
    public void inject(MessageScheduleListActivityDetailPresenter messageScheduleListActivityDetailPresenter) {
        MembersInjectors.<MessageScheduleListActivityDetailPresenter>noOp()
                .injectMembers(messageScheduleListActivityDetailPresenter);
    }

    @Override
    public void inject(MessageReplyMyActivityPresenter messageReplyMyActivityPresenter) {
        messageReplyMyActivityPresenterMembersInjector.injectMembers(messageReplyMyActivityPresenter);
    }

    @Override
    public void inject(MessageAtMyFragmentPresenter messageAtMyFragmentPresenter) {
        messageAtMyFragmentPresenterMembersInjector.injectMembers(messageAtMyFragmentPresenter);
    }

    @Override
    public void inject(MessageAtDepartmentFragmentPresenter messageAtDepartmentFragmentPresenter) {
        messageAtDepartmentFragmentPresenterMembersInjector.injectMembers(
                messageAtDepartmentFragmentPresenter);
    }

    @Override
    public void inject(MessageIssueWorkActivityPresenter messageIssueWorkActivityPresenter) {
        messageIssueWorkActivityPresenterMembersInjector.injectMembers(messageIssueWorkActivityPresenter);
    }

    @Override
    public void inject(MessageFabulousActivityPresenter messageFabulousActivityPresenter) {
        messageFabulousActivityPresenterMembersInjector.injectMembers(messageFabulousActivityPresenter);
    }

    @Override
    public void inject(MessageFollowFragmentPresenter messageFollowFragmentPresenter) {
        messageFollowFragmentPresenterMembersInjector.injectMembers(messageFollowFragmentPresenter);
    }

    @Override
    public void inject(MessageInstructionsFragmentPresenter messageInstructionsFragmentPresenter) {
        messageInstructionsFragmentPresenterMembersInjector.injectMembers(
                messageInstructionsFragmentPresenter);
    }

    @Override
    public void inject(MessageJournalFragmentPresenter messageJournalFragmentPresenter) {
        messageJournalFragmentPresenterMembersInjector.injectMembers(messageJournalFragmentPresenter);
    }

    /**
     * Another no-op case. Only the list and fragment presenters for instructions receive the
     * MessageAPI here, while the detail presenter receives nothing.
     */
    @Override
    public void inject(MessageInstructionsListActivityDetailPresenter messageInstructionsListActivityDetailPresenter) {
        MembersInjectors.<MessageInstructionsListActivityDetailPresenter>noOp()
                .injectMembers(messageInstructionsListActivityDetailPresenter);
    }

    /**
     * The "already" and "waiting" approval presenters each have their own injector built from the
     * MessageAPI provider. The approval detail presenter further down goes through a no-op
     * injector instead.
     */
    @Override
    public void inject(
            MessageExaminationAndApprovalAlreadyActivityPresenter messageExaminationAndApprovalAlreadyActivityPresenter) {
        messageExaminationAndApprovalAlreadyActivityPresenterMembersInjector.injectMembers(
                messageExaminationAndApprovalAlreadyActivityPresenter);
    }

    @Override
    public void inject(
            MessageExaminationAndApprovalWaitingActivityPresenter messageExaminationAndApprovalWaitingActivityPresenter) {
        messageExaminationAndApprovalWaitingActivityPresenterMembersInjector.injectMembers(
                messageExaminationAndApprovalWaitingActivityPresenter);
    }

    /**
     * The task fragment presenter receives the MessageAPI, unlike the task detail presenter below,
     * which is handled as a no-op.
     */
    @Override
    public void inject(MessageTaskFragmentPresenter messageTaskFragmentPresenter) {
        messageTaskFragmentPresenterMembersInjector.injectMembers(messageTaskFragmentPresenter);
    }

    @Override
    public void inject(
            MessageGroupSpacePersonActivityPresenter messageGroupSpacePersonActivityPresenter) {
        messageGroupSpacePersonActivityPresenterMembersInjector.injectMembers(
                messageGroupSpacePersonActivityPresenter);
    }

    /**
     * No-op injection: the approval detail presenter is left as passed in.
     */
    @Override
    public void inject(
            MessageExaminationAndApprovalActivityDetailPresenter messageExaminationAndApprovalActivityDetailPresenter) {
        MembersInjectors.<MessageExaminationAndApprovalActivityDetailPresenter>noOp()
                .injectMembers(messageExaminationAndApprovalActivityDetailPresenter);
    }

    /**
     * No-op injection: the task detail presenter is left as passed in.
     */
    @Override
    public void inject(MessageTaskActivityDetailPresenter messageTaskActivityDetailPresenter) {
        MembersInjectors.<MessageTaskActivityDetailPresenter>noOp()
                .injectMembers(messageTaskActivityDetailPresenter);
    }

    /**
     * The only overload that fills a LoginAPI member. Both services come from memoized providers,
     * so repeated calls hand out the same two objects.
     */
    @Override
    public void inject(MessageGroupSpaceActivityPresenter messageGroupSpaceActivityPresenter) {
        messageGroupSpaceActivityPresenterMembersInjector.injectMembers(
                messageGroupSpaceActivityPresenter);
    }

    @Override
    public void inject(MessageNotifyListAddActivityPresent messageNotifyListAddActivityPresent) {
        messageNotifyListAddActivityPresentMembersInjector.injectMembers(
                messageNotifyListAddActivityPresent);
    }

    @Override
    public void inject(MessageApprovalActivityPresenter messageApprovalActivityPresenter) {
        messageApprovalActivityPresenterMembersInjector.injectMembers(messageApprovalActivityPresenter);
    }

    @Override
    public void inject(MessageRangeActivityPresenter messageRangeActivityPresenter) {
        messageRangeActivityPresenterMembersInjector.injectMembers(messageRangeActivityPresenter);
    }

    @Override
    public void inject(CreateGroupActivityPresenter createGroupActivityPresenter) {
        createGroupActivityPresenterMembersInjector.injectMembers(createGroupActivityPresenter);
    }

    /**
     * Fragments and activities read the same MessageAPI provider as the presenters. A fragment and
     * its presenter injected through one component therefore see the same service object.
     */
    @Override
    public void inject(MessageFragment messageFragment) {
        messageFragmentMembersInjector.injectMembers(messageFragment);
    }

    /**
     * Delegates to the activity's injector, which receives the same memoized MessageAPI as every
     * other injector built from provideServiceAPIProvider.
     */
    @Override
    public void inject(ConversationMyActivity conversationMyActivity) {
        conversationMyActivityMembersInjector.injectMembers(conversationMyActivity);
    }

    /**
     * Same single-provider wiring as the activity above. Nothing here depends on the LoginAPI
     * provider.
     */
    @Override
    public void inject(ConversationMyListFragment conversationMyListFragment) {
        conversationMyListFragmentMembersInjector.injectMembers(conversationMyListFragment);
    }

    /**
     * Collects optional module instances, and any module left unset is created with its no-arg
     * constructor in build. The constructor is private, so a Builder can only be obtained from
     * builder().
     */
    public static final class Builder {
        /**
         * Passed to the OkHttpClient factory. Both API providers depend on the client this module
         * produces.
         */
        private OKHttpModule oKHttpModule;

        private MessageAPIModule messageAPIModule;

        private LoginAPIModule loginAPIModule;

        private Builder() {
        }

        /**
         * Fills the gaps and then constructs the component. The filled fields stay on the Builder,
         * so calling build twice gives two components that share module objects, though each
         * component has its own memoized providers.
         */
        public MessageAPIModuleComponent build() {
            if (oKHttpModule == null) {
                this.oKHttpModule = new OKHttpModule();
            }
            if (messageAPIModule == null) {
                this.messageAPIModule = new MessageAPIModule();
            }
            if (loginAPIModule == null) {
                this.loginAPIModule = new LoginAPIModule();
            }
            return new DaggerMessageAPIModuleComponent(this);
        }

        /**
         * checkNotNull makes a null argument throw NullPointerException. A later call replaces the
         * module set by an earlier one.
         */
        public Builder oKHttpModule(OKHttpModule oKHttpModule) {
            this.oKHttpModule = Preconditions.checkNotNull(oKHttpModule);
            return this;
        }

        /**
         * Same null rejection and replacement rule as the client module. A module supplied here is
         * the one whose factory builds the MessageAPI service.
         */
        public Builder messageAPIModule(MessageAPIModule messageAPIModule) {
            this.messageAPIModule = Preconditions.checkNotNull(messageAPIModule);
            return this;
        }

        /**
         * @deprecated the given module is only checked for null; the component does not use it.
         */
        @Deprecated
        public Builder contactsAPIModule(ContactsAPIModule contactsAPIModule) {
            // The null check still runs here, so passing null throws even though nothing is
            // stored. The call returns the same Builder so that chaining continues.
            Preconditions.checkNotNull(contactsAPIModule);
            return this;
        }

        /**
         * Same null rejection as the other setters. The module set here is used only for the
         * LoginAPI provider that backs the group space presenter.
         */
        public Builder loginAPIModule(LoginAPIModule loginAPIModule) {
            this.loginAPIModule = Preconditions.checkNotNull(loginAPIModule);
            return this;
        }
    }
}
