/*
 * Builds and holds the object graph that supplies API services to the contacts, selection, work,
 * message and profile presenters. Builder.build supplies a default instance for any module left
 * unset, then the private constructor runs initialize. initialize wires one OkHttpClient provider
 * into three API service providers (contacts, login, message), each wrapped by DoubleCheck so it
 * yields a single cached instance per component. Those providers go to one members injector per
 * presenter type, and each inject overload passes its argument to the matching injector. The
 * providers are state shared by all injectors: presenters injected through the same component get
 * the same API objects, while a second component builds its own.
 */
package com.lorvavel.jointoffice.module.contacts.model;

import com.lorvavel.jointoffice.module.base.select.ContactsMainActivityPresent;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.base.select.fragment.SelectColleagueFragmentPresneter;
import com.lorvavel.jointoffice.module.base.select.fragment.SelectColleagueFragmentPresneter_MembersInjector;
import com.lorvavel.jointoffice.module.base.select.fragment.SelectDepartmentFragmentPresneter;
import com.lorvavel.jointoffice.module.base.select.fragment.SelectDepartmentFragmentPresneter_MembersInjector;
import com.lorvavel.jointoffice.module.base.select.fragment.SelectSubCompanyFragmentPresneter;
import com.lorvavel.jointoffice.module.base.select.fragment.SelectSubCompanyFragmentPresneter_MembersInjector;
import com.lorvavel.jointoffice.module.base.select.fragment.SelectSubDepartFragmentPresneter;
import com.lorvavel.jointoffice.module.base.select.fragment.SelectSubDepartFragmentPresneter_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.fragment.ColleagueFragmentPresneter;
import com.lorvavel.jointoffice.module.contacts.fragment.ColleagueFragmentPresneter_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.fragment.CompanyFragmentPresenter;
import com.lorvavel.jointoffice.module.contacts.fragment.CompanyFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.fragment.DepartmentFragmentPresenter;
import com.lorvavel.jointoffice.module.contacts.fragment.DepartmentFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.fragment.WorkAttachmentFragmentPresneter;
import com.lorvavel.jointoffice.module.contacts.fragment.WorkAttachmentFragmentPresneter_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.fragment.WorkPictureFragmentPresneter;
import com.lorvavel.jointoffice.module.contacts.fragment.WorkPictureFragmentPresneter_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.fragment.WorkRecordingFragmentPresneter;
import com.lorvavel.jointoffice.module.contacts.fragment.WorkRecordingFragmentPresneter_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactSetSexActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactSetSexActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsChangePhoneActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsChangePhoneActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsCommentRizhiActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsCommentRizhiActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDataActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDataActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDepartMemberActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDepartMemberActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDepartmentMessagActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDepartmentMessagActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogMessageActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogMessageActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogRemovePersonPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogRemovePersonPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogSearchMessagePresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogSearchMessagePresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogUpdateGroupInfoPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogUpdateGroupInfoPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogUpdateGroupNamePresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogUpdateGroupNamePresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsEditdataActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsEditdataActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsExportActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsExportActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMainSearchActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMainSearchActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMessageActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMessageActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMessageUpdateActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMessageUpdateActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsPendingActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsPendingActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsSetPasswordActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsSetPasswordActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsSetPositionActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsSetPositionActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsWorkReplyActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsWorkReplyActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.contacts.vp.WorkNewTaskActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.WorkNewTaskActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.core.model.OKHttpModule;
import com.lorvavel.jointoffice.module.core.model.OKHttpModule_ProvideOkHttpClientFactory;
import com.lorvavel.jointoffice.module.index.MyFragment;
import com.lorvavel.jointoffice.module.index.MyFragment_MembersInjector;
import com.lorvavel.jointoffice.module.login.model.LoginAPI;
import com.lorvavel.jointoffice.module.login.model.LoginAPIModule;
import com.lorvavel.jointoffice.module.login.model.LoginAPIModule_ProvideServiceAPIFactory;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.module.message.model.MessageAPIModule;
import com.lorvavel.jointoffice.module.message.model.MessageAPIModule_ProvideServiceAPIFactory;
import com.lorvavel.jointoffice.module.my.vp.MySetTellActivityPresent;
import com.lorvavel.jointoffice.module.my.vp.MySetTellActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkSearchActivityPresent;
import com.lorvavel.jointoffice.module.work.vp.WorkSearchActivityPresent_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements ContactsAPIModuleComponent with fields that are assigned only in initialize and only
 * read afterwards. There is no public constructor, so instances come from builder() or create().
 */
public final class DaggerContactsAPIModuleComponent implements ContactsAPIModuleComponent {
  /**
   * Root of the graph: every API provider below is built on this one, so the client is created
   * lazily on first demand and then reused by the contacts, login and message services.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Cached contacts service, shared by most injectors below, including every selection and work
   * fragment presenter.
   */
  private Provider<ContactsAPI> contactsAPIProvider;

  /**
   * One injector per presenter type; each holds the providers it was created with and writes their
   * values into the presenter's injectable members when inject is called.
   */
  private MembersInjector<ColleagueFragmentPresneter> colleagueFragmentPresneterMembersInjector;

  /**
   * Cached login service, made from the same client; the message, data and edit presenters use it
   * together with contacts, and MyFragment and the change-phone presenter use it alone.
   */
  private Provider<LoginAPI> loginAPIProvider;

  private MembersInjector<ContactsMessageActivityPresent> contactsMessageActivityPresentMembersInjector;

  private MembersInjector<ContactsMessageUpdateActivityPresent> contactsMessageUpdateActivityPresentMembersInjector;

  private MembersInjector<ContactsDataActivityPresent> contactsDataActivityPresentMembersInjector;

  private MembersInjector<ContactsMainActivityPresent> contactsMainActivityPresentMembersInjector;

  private MembersInjector<SelectColleagueFragmentPresneter> selectColleagueFragmentPresneterMembersInjector;

  private MembersInjector<SelectSubCompanyFragmentPresneter>
      selectSubCompanyFragmentPresneterMembersInjector;

  private MembersInjector<SelectDepartmentFragmentPresneter>
      selectDepartmentFragmentPresneterMembersInjector;

  private MembersInjector<SelectSubDepartFragmentPresneter>
      selectSubDepartFragmentPresneterMembersInjector;

  private MembersInjector<ContactsEditdataActivityPresent> contactsEditdataActivityPresentMembersInjector;

  private MembersInjector<ContactSetSexActivityPresent> contactSetSexActivityPresentMembersInjector;

  private MembersInjector<ContactsSetPositionActivityPresent>
      contactsSetPositionActivityPresentMembersInjector;

  private MembersInjector<MySetTellActivityPresent> mySetTellActivityPresentMembersInjector;

  private MembersInjector<ContactsSetPasswordActivityPresent>
      contactsSetPasswordActivityPresentMembersInjector;

  private MembersInjector<WorkAttachmentFragmentPresneter> workAttachmentFragmentPresneterMembersInjector;

  private MembersInjector<WorkPictureFragmentPresneter> workPictureFragmentPresneterMembersInjector;

  private MembersInjector<WorkRecordingFragmentPresneter>
      workRecordingFragmentPresneterMembersInjector;

  private MembersInjector<ContactsWorkReplyActivityPresent>
      contactsWorkReplyActivityPresentMembersInjector;

  private MembersInjector<CompanyFragmentPresenter> companyFragmentPresenterMembersInjector;

  private MembersInjector<WorkNewTaskActivityPresent> workNewTaskActivityPresentMembersInjector;

  private MembersInjector<DepartmentFragmentPresenter>
      departmentFragmentPresenterMembersInjector;

  private MembersInjector<ContactsCommentRizhiActivityPresent>
      contactsCommentRizhiActivityPresentMembersInjector;

  private MembersInjector<ContactsPendingActivityPresent>
      contactsPendingActivityPresentMembersInjector;

  private MembersInjector<ContactsDepartmentMessagActivityPresent>
      contactsDepartmentMessagActivityPresentMembersInjector;

  private MembersInjector<ContactsDepartMemberActivityPresent>
      contactsDepartMemberActivityPresentMembersInjector;

  /**
   * Cached message service; initialize assigns it late, so only the injectors created after it
   * (the dialog presenters) can take it.
   */
  private Provider<MessageAPI> messageAPIProvider;

  private MembersInjector<ContactsDialogMessageActivityPresent>
      contactsDialogMessageActivityPresentMembersInjector;

  private MembersInjector<ContactsMainSearchActivityPresent>
      contactsMainSearchActivityPresentMembersInjector;

  private MembersInjector<WorkSearchActivityPresent> workSearchActivityPresentMembersInjector;

  private MembersInjector<ContactsExportActivityPresent>
      contactsExportActivityPresentMembersInjector;

  private MembersInjector<ContactsDialogRemovePersonPresent>
      contactsDialogRemovePersonPresentMembersInjector;

  private MembersInjector<ContactsDialogSearchMessagePresent>
      contactsDialogSearchMessagePresentMembersInjector;

  private MembersInjector<ContactsDialogUpdateGroupInfoPresent>
      contactsDialogUpdateGroupInfoPresentMembersInjector;

  private MembersInjector<ContactsDialogUpdateGroupNamePresent>
      contactsDialogUpdateGroupNamePresentMembersInjector;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private MembersInjector<ContactsChangePhoneActivityPresent>
      contactsChangePhoneActivityPresentMembersInjector;

  /**
   * Only Builder.build calls this, after filling every module field, so initialize never sees a
   * null module; the assert is evaluated only when the JVM runs with assertions enabled.
   */
  private DaggerContactsAPIModuleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh builder with no modules set; build default-constructs whatever is still
   * missing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a component with default-constructed OKHttpModule, ContactsAPIModule,
   * LoginAPIModule and MessageAPIModule. Each call makes a new component with its own cached
   * client and services, so callers that want sharing must keep and reuse the returned instance.
   */
  public static ContactsAPIModuleComponent create() {
    return builder().build();
  }

  /**
   * Assignment order matters: each provider is assigned before any factory or injector that
   * receives it, because create captures the field's current value. Moving, for example, the login
   * provider below an injector that uses it would hand that injector null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the first get create the client and every later get return that same
    // object, with the first call synchronised so concurrent callers still see one instance;
    // without it each get would go back to the module's provide method.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(OKHttpModule_ProvideOkHttpClientFactory.create(builder.oKHttpModule));

    // The contacts factory receives the client provider, not a client, so no client is built until
    // the contacts service itself is first requested.
    this.contactsAPIProvider =
        DoubleCheck.provider(
            ContactsAPIModule_ProvideServiceAPIFactory.create(
                builder.contactsAPIModule, provideOkHttpClientProvider));

    // Fragment presenter that depends on the contacts service only.
    this.colleagueFragmentPresneterMembersInjector =
        ColleagueFragmentPresneter_MembersInjector.create(contactsAPIProvider);

    // Assigned here, before the first injector that needs it, and built from the same client
    // provider as the contacts service.
    this.loginAPIProvider =
        DoubleCheck.provider(
            LoginAPIModule_ProvideServiceAPIFactory.create(
                builder.loginAPIModule, provideOkHttpClientProvider));

    // This presenter receives two services, contacts and login, both from the cached providers
    // above.
    this.contactsMessageActivityPresentMembersInjector =
        ContactsMessageActivityPresent_MembersInjector.create(contactsAPIProvider, loginAPIProvider);

    this.contactsMessageUpdateActivityPresentMembersInjector =
        ContactsMessageUpdateActivityPresent_MembersInjector.create(contactsAPIProvider);

    this.contactsDataActivityPresentMembersInjector =
        ContactsDataActivityPresent_MembersInjector.create(contactsAPIProvider, loginAPIProvider);

    this.contactsMainActivityPresentMembersInjector =
        ContactsMainActivityPresent_MembersInjector.create(contactsAPIProvider);

    // The four selection fragment presenters that follow all depend on the contacts service alone,
    // so they share one instance of it.
    this.selectColleagueFragmentPresneterMembersInjector =
        SelectColleagueFragmentPresneter_MembersInjector.create(contactsAPIProvider);

    this.selectSubCompanyFragmentPresneterMembersInjector =
        SelectSubCompanyFragmentPresneter_MembersInjector.create(contactsAPIProvider);

    this.selectDepartmentFragmentPresneterMembersInjector =
        SelectDepartmentFragmentPresneter_MembersInjector.create(contactsAPIProvider);

    this.selectSubDepartFragmentPresneterMembersInjector =
        SelectSubDepartFragmentPresneter_MembersInjector.create(contactsAPIProvider);

    // Third presenter that combines the contacts and login services.
    this.contactsEditdataActivityPresentMembersInjector =
        ContactsEditdataActivityPresent_MembersInjector.create(contactsAPIProvider, loginAPIProvider);

    this.contactSetSexActivityPresentMembersInjector =
        ContactSetSexActivityPresent_MembersInjector.create(contactsAPIProvider);

    this.contactsSetPositionActivityPresentMembersInjector =
        ContactsSetPositionActivityPresent_MembersInjector.create(contactsAPIProvider);

    // This presenter sits in the profile package but is wired to the contacts service here.
    this.mySetTellActivityPresentMembersInjector =
        MySetTellActivityPresent_MembersInjector.create(contactsAPIProvider);

    this.contactsSetPasswordActivityPresentMembersInjector =
        ContactsSetPasswordActivityPresent_MembersInjector.create(contactsAPIProvider);

    // The attachment, picture and recording fragment presenters all take the same contacts service
    // instance.
    this.workAttachmentFragmentPresneterMembersInjector =
        WorkAttachmentFragmentPresneter_MembersInjector.create(contactsAPIProvider);

    this.workPictureFragmentPresneterMembersInjector =
        WorkPictureFragmentPresneter_MembersInjector.create(contactsAPIProvider);

    this.workRecordingFragmentPresneterMembersInjector =
        WorkRecordingFragmentPresneter_MembersInjector.create(contactsAPIProvider);

    this.contactsWorkReplyActivityPresentMembersInjector =
        ContactsWorkReplyActivityPresent_MembersInjector.create(contactsAPIProvider);

    this.companyFragmentPresenterMembersInjector =
        CompanyFragmentPresenter_MembersInjector.create(contactsAPIProvider);

    this.workNewTaskActivityPresentMembersInjector =
        WorkNewTaskActivityPresent_MembersInjector.create(contactsAPIProvider);

    this.departmentFragmentPresenterMembersInjector =
        DepartmentFragmentPresenter_MembersInjector.create(contactsAPIProvider);

    this.contactsCommentRizhiActivityPresentMembersInjector =
        ContactsCommentRizhiActivityPresent_MembersInjector.create(contactsAPIProvider);

    this.contactsPendingActivityPresentMembersInjector =
        ContactsPendingActivityPresent_MembersInjector.create(contactsAPIProvider);

    this.contactsDepartmentMessagActivityPresentMembersInjector =
        ContactsDepartmentMessagActivityPresent_MembersInjector.create(contactsAPIProvider);

    this.contactsDepartMemberActivityPresentMembersInjector =
        ContactsDepartMemberActivityPresent_MembersInjector.create(contactsAPIProvider);

    // The message provider is built on the shared client like the other two; the dialog injectors
    // after it are the only ones that take it.
    this.messageAPIProvider =
        DoubleCheck.provider(
            MessageAPIModule_ProvideServiceAPIFactory.create(
                builder.messageAPIModule, provideOkHttpClientProvider));

    // The only presenter that combines the message and login services.
    this.contactsDialogMessageActivityPresentMembersInjector =
        ContactsDialogMessageActivityPresent_MembersInjector.create(
            messageAPIProvider, loginAPIProvider);

    // Both search presenters, the contacts one and the work one, are fed from the contacts
    // service.
    this.contactsMainSearchActivityPresentMembersInjector =
        ContactsMainSearchActivityPresent_MembersInjector.create(contactsAPIProvider);

    this.workSearchActivityPresentMembersInjector =
        WorkSearchActivityPresent_MembersInjector.create(contactsAPIProvider);

    this.contactsExportActivityPresentMembersInjector =
        ContactsExportActivityPresent_MembersInjector.create(contactsAPIProvider);

    // These four dialog presenters take only the message service.
    this.contactsDialogRemovePersonPresentMembersInjector =
        ContactsDialogRemovePersonPresent_MembersInjector.create(messageAPIProvider);

    this.contactsDialogSearchMessagePresentMembersInjector =
        ContactsDialogSearchMessagePresent_MembersInjector.create(messageAPIProvider);

    this.contactsDialogUpdateGroupInfoPresentMembersInjector =
        ContactsDialogUpdateGroupInfoPresent_MembersInjector.create(messageAPIProvider);

    this.contactsDialogUpdateGroupNamePresentMembersInjector =
        ContactsDialogUpdateGroupNamePresent_MembersInjector.create(messageAPIProvider);

    // MyFragment and the change-phone presenter are the two injectors fed solely by the login
    // service; they are created last, after the login provider has long been assigned.
    this.myFragmentMembersInjector = MyFragment_MembersInjector.create(loginAPIProvider);

    this.contactsChangePhoneActivityPresentMembersInjector =
        ContactsChangePhoneActivityPresent_MembersInjector.create(loginAPIProvider);
  }

  /**
   * Each inject overload passes its argument to the matching injector. Calling one fills the
   * target's injectable members from this component's cached providers, so repeated calls, on the
   * same or different targets, reuse the same service objects.
   */
  @Override
  public void inject(ColleagueFragmentPresneter model) {
    colleagueFragmentPresneterMembersInjector.injectMembers(model);
  }

  /**
   * The injector for this presenter was built with both the contacts and login providers.
   */
  @Override
  public void inject(ContactsMessageActivityPresent contactsMessageActivityPresent) {
    contactsMessageActivityPresentMembersInjector.injectMembers(contactsMessageActivityPresent);
  }

  @Override
  public void inject(ContactsMessageUpdateActivityPresent contactsMessageUpdateActivityPresent) {
    contactsMessageUpdateActivityPresentMembersInjector.injectMembers(
        contactsMessageUpdateActivityPresent);
  }

  /**
   * Receives the contacts and login services.
   */
  @Override
  public void inject(ContactsDataActivityPresent contactsDataActivityPresent) {
    contactsDataActivityPresentMembersInjector.injectMembers(contactsDataActivityPresent);
  }

  /**
   * Presenter from the selection package, served by the contacts service alone.
   */
  @Override
  public void inject(ContactsMainActivityPresent contactsMainActivityPresent) {
    contactsMainActivityPresentMembersInjector.injectMembers(contactsMainActivityPresent);
  }

  @Override
  public void inject(SelectColleagueFragmentPresneter selectColleagueFragmentPresneter) {
    selectColleagueFragmentPresneterMembersInjector.injectMembers(selectColleagueFragmentPresneter);
  }

  @Override
  public void inject(SelectSubCompanyFragmentPresneter selectSubCompanyFragmentPresneter) {
    selectSubCompanyFragmentPresneterMembersInjector.injectMembers(
        selectSubCompanyFragmentPresneter);
  }

  @Override
  public void inject(SelectDepartmentFragmentPresneter selectDepartmentFragmentPresneter) {
    selectDepartmentFragmentPresneterMembersInjector.injectMembers(
        selectDepartmentFragmentPresneter);
  }

  @Override
  public void inject(SelectSubDepartFragmentPresneter selectSubDepartFragmentPresneter) {
    selectSubDepartFragmentPresneterMembersInjector.injectMembers(selectSubDepartFragmentPresneter);
  }

  /**
   * Receives the contacts and login services, like the message and data presenters.
   */
  @Override
  public void inject(ContactsEditdataActivityPresent contactsEditdataActivityPresent) {
    contactsEditdataActivityPresentMembersInjector.injectMembers(contactsEditdataActivityPresent);
  }

  @Override
  public void inject(ContactSetSexActivityPresent contactSetSexActivityPresent) {
    contactSetSexActivityPresentMembersInjector.injectMembers(contactSetSexActivityPresent);
  }

  @Override
  public void inject(ContactsSetPositionActivityPresent contactsSetPositionActivityPresent) {
    contactsSetPositionActivityPresentMembersInjector.injectMembers(
        contactsSetPositionActivityPresent);
  }

  /**
   * Profile presenter, served from the contacts service rather than the login service.
   */
  @Override
  public void inject(MySetTellActivityPresent mySetTellActivityPresent) {
    mySetTellActivityPresentMembersInjector.injectMembers(mySetTellActivityPresent);
  }

  @Override
  public void inject(ContactsSetPasswordActivityPresent contactsSetPasswordActivityPresent) {
    contactsSetPasswordActivityPresentMembersInjector.injectMembers(
        contactsSetPasswordActivityPresent);
  }

  /**
   * The attachment, picture and recording overloads that follow all end in the same contacts
   * service object.
   */
  @Override
  public void inject(WorkAttachmentFragmentPresneter workAttachmentFragmentPresneter) {
    workAttachmentFragmentPresneterMembersInjector.injectMembers(workAttachmentFragmentPresneter);
  }

  @Override
  public void inject(WorkPictureFragmentPresneter workPictureFragmentPresneter) {
    workPictureFragmentPresneterMembersInjector.injectMembers(workPictureFragmentPresneter);
  }

  @Override
  public void inject(WorkRecordingFragmentPresneter workRecordingFragmentPresneter) {
    workRecordingFragmentPresneterMembersInjector.injectMembers(workRecordingFragmentPresneter);
  }

  @Override
  public void inject(ContactsWorkReplyActivityPresent contactsWorkReplyActivityPresent) {
    contactsWorkReplyActivityPresentMembersInjector.injectMembers(
        contactsWorkReplyActivityPresent);
  }

  @Override
  public void inject(CompanyFragmentPresenter companyFragmentPresenter) {
    companyFragmentPresenterMembersInjector.injectMembers(companyFragmentPresenter);
  }

  /**
   * Task presenter that depends only on the contacts service.
   */
  @Override
  public void inject(WorkNewTaskActivityPresent workNewTaskActivityPresent) {
    workNewTaskActivityPresentMembersInjector.injectMembers(workNewTaskActivityPresent);
  }

  @Override
  public void inject(DepartmentFragmentPresenter departmentFragmentPresenter) {
    departmentFragmentPresenterMembersInjector.injectMembers(departmentFragmentPresenter);
  }

  @Override
  public void inject(ContactsCommentRizhiActivityPresent contactsCommentRizhiActivityPresent) {
    contactsCommentRizhiActivityPresentMembersInjector.injectMembers(
        contactsCommentRizhiActivityPresent);
  }

  @Override
  public void inject(ContactsPendingActivityPresent contactsPendingActivityPresent) {
    contactsPendingActivityPresentMembersInjector.injectMembers(contactsPendingActivityPresent);
  }

  /**
   * Parameter list wraps over two lines but, like every other overload here, it only forwards to
   * one injector.
   */
  @Override
  public void inject(ContactsDepartmentMessagActivityPresent
      contactsDepartmentMessagActivityPresent) {
    contactsDepartmentMessagActivityPresentMembersInjector.injectMembers(
        contactsDepartmentMessagActivityPresent);
  }

  @Override
  public void inject(ContactsDepartMemberActivityPresent contactsDepartMemberActivityPresent) {
    contactsDepartMemberActivityPresentMembersInjector.injectMembers(
        contactsDepartMemberActivityPresent);
  }

  /**
   * Gets the message and login services; it is the only overload here whose target needs both of
   * them.
   */
  @Override
  public void inject(ContactsDialogMessageActivityPresent contactsDialogMessageActivityPresent) {
    contactsDialogMessageActivityPresentMembersInjector.injectMembers(
        contactsDialogMessageActivityPresent);
  }

  @Override
  public void inject(ContactsMainSearchActivityPresent contactsMainSearchActivityPresent) {
    contactsMainSearchActivityPresentMembersInjector.injectMembers(
        contactsMainSearchActivityPresent);
  }

  @Override
  public void inject(WorkSearchActivityPresent workSearchActivityPresent) {
    workSearchActivityPresentMembersInjector.injectMembers(workSearchActivityPresent);
  }

  @Override
  public void inject(ContactsExportActivityPresent contactsExportActivityPresent) {
    contactsExportActivityPresentMembersInjector.injectMembers(contactsExportActivityPresent);
  }

  /**
   * Message-only dialog presenters start here; they and the three overloads after them share one
   * message service.
   */
  @Override
  public void inject(ContactsDialogRemovePersonPresent contactsDialogRemovePersonPresent) {
    contactsDialogRemovePersonPresentMembersInjector.injectMembers(
        contactsDialogRemovePersonPresent);
  }

  @Override
  public void inject(ContactsDialogSearchMessagePresent contactsDialogSearchMessagePresent) {
    contactsDialogSearchMessagePresentMembersInjector.injectMembers(
        contactsDialogSearchMessagePresent);
  }

  @Override
  public void inject(ContactsDialogUpdateGroupInfoPresent contactsDialogUpdateGroupInfoPresent) {
    contactsDialogUpdateGroupInfoPresentMembersInjector.injectMembers(
        contactsDialogUpdateGroupInfoPresent);
  }

  @Override
  public void inject(ContactsDialogUpdateGroupNamePresent contactsDialogUpdateGroupNamePresent) {
    contactsDialogUpdateGroupNamePresentMembersInjector.injectMembers(
        contactsDialogUpdateGroupNamePresent);
  }

  /**
   * Gets only the login service; unlike the presenters, the target here is a fragment.
   */
  @Override
  public void inject(MyFragment model) {
    myFragmentMembersInjector.injectMembers(model);
  }

  /**
   * Login-only, like MyFragment, even though the presenter belongs to the contacts package.
   */
  @Override
  public void inject(ContactsChangePhoneActivityPresent contactsChangePhoneActivityPresent) {
    contactsChangePhoneActivityPresentMembersInjector.injectMembers(
        contactsChangePhoneActivityPresent);
  }

  /**
   * Collects optional module instances. Fields left null are filled in build, and the setters
   * reject null at once, so the default path is the only way a module the caller did not supply
   * gets in.
   */
  public static final class Builder {
    private OKHttpModule oKHttpModule;

    private ContactsAPIModule contactsAPIModule;

    private LoginAPIModule loginAPIModule;

    private MessageAPIModule messageAPIModule;

    private Builder() {}

    /**
     * Defaults are created only for fields that are still null and are stored back into the
     * builder. Building twice from one builder therefore reuses the same module objects but yields
     * two components with separate cached clients and services.
     */
    public ContactsAPIModuleComponent build() {
      // For example, builder().contactsAPIModule(m).build() keeps m and default-constructs the
      // other three modules.
      if (oKHttpModule == null) {
        this.oKHttpModule = new OKHttpModule();
      }
      if (contactsAPIModule == null) {
        this.contactsAPIModule = new ContactsAPIModule();
      }
      if (loginAPIModule == null) {
        this.loginAPIModule = new LoginAPIModule();
      }
      if (messageAPIModule == null) {
        this.messageAPIModule = new MessageAPIModule();
      }
      // Passes the builder itself to the constructor, which reads its four module fields in
      // initialize.
      return new DaggerContactsAPIModuleComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null, so a null argument fails
     * here rather than falling back to the default in build; returns this for chaining.
     */
    public Builder oKHttpModule(OKHttpModule oKHttpModule) {
      this.oKHttpModule = Preconditions.checkNotNull(oKHttpModule);
      return this;
    }

    /**
     * Supplies the module that initialize passes, together with the client provider, to the
     * contacts service factory.
     */
    public Builder contactsAPIModule(ContactsAPIModule contactsAPIModule) {
      this.contactsAPIModule = Preconditions.checkNotNull(contactsAPIModule);
      return this;
    }

    /**
     * Supplies the module behind the login service provider; the same null check and chaining
     * apply.
     */
    public Builder loginAPIModule(LoginAPIModule loginAPIModule) {
      this.loginAPIModule = Preconditions.checkNotNull(loginAPIModule);
      return this;
    }

    /**
     * Supplies the module behind the message service provider; if never called, build creates a
     * default one.
     */
    public Builder messageAPIModule(MessageAPIModule messageAPIModule) {
      this.messageAPIModule = Preconditions.checkNotNull(messageAPIModule);
      return this;
    }
  }
}
