/*
 * Wires presenters from the work, message and contacts screens to their network service objects
 * with Dagger. The Builder collects an OKHttpModule, a WorkAPIModule and a MessageAPIModule,
 * creating any left unset, and the private constructor passes it to initialize. Initialize builds
 * memoized providers in dependency order: one OkHttpClient, then a WorkAPI and a MessageAPI that
 * both use that client. It then creates a MembersInjector per presenter type, all but one bound to
 * the WorkAPI provider. The inject overloads only hand those objects to the presenter they
 * receive, so presenters injected through one component share one client and one instance of each
 * service.
 */
package com.lorvavel.jointoffice.module.work.model;

import com.lorvavel.jointoffice.module.contacts.vp.ContactsPersonalMessageActivityPresent;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsPersonalMessageActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.core.model.OKHttpModule;
import com.lorvavel.jointoffice.module.core.model.OKHttpModule_ProvideOkHttpClientFactory;
import com.lorvavel.jointoffice.module.login.model.LoginAPIModule;
import com.lorvavel.jointoffice.module.message.fragment.AtMyFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.AtMyFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.fragment.MyGuanZhuFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.MyGuanZhuFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.fragment.RiChengTiXingFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.RiChengTiXingFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.fragment.RiZhiTiXingFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.RiZhiTiXingFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.fragment.ZhiLingTiXingFragmentPresenter;
import com.lorvavel.jointoffice.module.message.fragment.ZhiLingTiXingFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.vp.DaiPiFuShenPiActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.DaiPiFuShenPiActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.vp.YiPiFuShenPiActivityPresenter;
import com.lorvavel.jointoffice.module.message.vp.YiPiFuShenPiActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.module.message.model.MessageAPIModule;
import com.lorvavel.jointoffice.module.message.model.MessageAPIModule_ProvideServiceAPIFactory;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.MyScheduleActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.MyScheduleActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.NewDayPlanActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.NewDayPlanActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalDetailActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalDetailActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalSignActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalSignActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkCommanApprovalActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkCommanApprovalActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApplyTwoActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApplyTwoActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApprovalActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkOvertimeApprovalTwoActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkLeaveApprovalTwoActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApprovalTwoActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApplyTwoActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApprovalActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkLogMoneyActivityActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkLogMoneyActivityActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkMainPageActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkMainPageActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkNewNoticeActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkNewNoticeActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkNewOrderActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkNewOrderActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkNewScheduleActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkNewScheduleActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkNewShareActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkNewShareActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkNoticeDetailActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkNoticeDetailActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkOrderDetailActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkOrderDetailActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkScheduleDetailActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkScheduleDetailActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkShareDetailActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkShareDetailActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkTaskDetailActivityPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkTaskDetailActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.work.vp.WorkUpdateApprovalActivityPresent;
import com.lorvavel.jointoffice.module.work.vp.WorkUpdateApprovalActivityPresent_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The component holds no presenter references. It keeps providers and injectors, so one instance
 * can serve any number of inject calls. Each instance has its own memoized client and services,
 * and a second component built elsewhere does not share them.
 */
public final class DaggerWorkAPIModuleComponent implements WorkAPIModuleComponent {
  /**
   * Memoized by DoubleCheck in initialize. Both service providers read it, so the WorkAPI and the
   * MessageAPI sit on the same OkHttpClient.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Memoized, so every presenter injected from this component that takes a WorkAPI gets the same
   * object, including the four set by direct assignment below.
   */
  private Provider<WorkAPI> provideServiceAPIProvider;

  /**
   * Each injector field is set once in initialize and never reassigned. An inject call made before
   * initialize ran would find null here, but the constructor always runs initialize first.
   */
  private MembersInjector<WorkMainPageActivityPresenter> workMainPageActivityPresenterMembersInjector;

  private MembersInjector<WorkTabFragmentPresenter> workTabFragmentPresenterMembersInjector;

  private MembersInjector<WorkLogDetailActivityPresenter> workLogDetailActivityPresenterMembersInjector;

  private MembersInjector<WorkApprovalDetailActivityPresenter>
      workApprovalDetailActivityPresenterMembersInjector;

  private MembersInjector<WorkScheduleDetailActivityPresenter>
      workScheduleDetailActivityPresenterMembersInjector;

  private MembersInjector<WorkOrderDetailActivityPresenter>
      workOrderDetailActivityPresenterMembersInjector;

  private MembersInjector<WorkTaskDetailActivityPresenter>
      workTaskDetailActivityPresenterMembersInjector;

  private MembersInjector<WorkNoticeDetailActivityPresenter>
      workNoticeDetailActivityPresenterMembersInjector;

  private MembersInjector<WorkNewOrderActivityPresenter>
      workNewOrderActivityPresenterMembersInjector;

  private MembersInjector<WorkNewScheduleActivityPresenter>
      workNewScheduleActivityPresenterMembersInjector;

  private MembersInjector<RiZhiTiXingFragmentPresenter> riZhiTiXingFragmentPresenterMembersInjector;

  private MembersInjector<RiChengTiXingFragmentPresenter>
      riChengTiXingFragmentPresenterMembersInjector;

  private MembersInjector<ZhiLingTiXingFragmentPresenter>
      zhiLingTiXingFragmentPresenterMembersInjector;

  private MembersInjector<MyGuanZhuFragmentPresenter> myGuanZhuFragmentPresenterMembersInjector;

  private MembersInjector<AtMyFragmentPresenter> atMyFragmentPresenterMembersInjector;

  private MembersInjector<ContactsPersonalMessageActivityPresent>
      contactsPersonalMessageActivityPresentMembersInjector;

  private MembersInjector<NewDayPlanActivityPresenter> newDayPlanActivityPresenterMembersInjector;

  private MembersInjector<WorkCommonApprovalActivityPresenter>
      workCommonApprovalActivityPresenterMembersInjector;

  private MembersInjector<WorkApprovalActivityPresenter>
      workApprovalActivityPresenterMembersInjector;

  private MembersInjector<WorkUpdateApprovalActivityPresent>
      workUpdateApprovalActivityPresentMembersInjector;

  private MembersInjector<WorkCommanApprovalActivityPresenter>
      workCommanApprovalActivityPresenterMembersInjector;

  private MembersInjector<WorkCommonApplyTwoActivityPresenter>
      workCommonApplyTwoActivityPresenterMembersInjector;

  private MembersInjector<MyScheduleActivityPresenter> myScheduleActivityPresenterMembersInjector;

  /**
   * Assigned after the WorkAPI injectors but before the injector that needs it. Only the
   * WorkApprovalSignActivityPresenter injector reads this provider.
   */
  private Provider<MessageAPI> provideMessageServiceAPIProvider;

  private MembersInjector<WorkApprovalSignActivityPresenter>
      workApprovalSignActivityPresenterMembersInjector;

  private MembersInjector<WorkNewShareActivityPresenter> workNewShareActivityPresenterMembersInjector;

  private MembersInjector<WorkNewNoticeActivityPresenter> workNewNoticeActivityPresenterMembersInjector;

  private MembersInjector<WorkShareDetailActivityPresenter> workShareDetailActivityPresenterMembersInjector;

  private MembersInjector<WorkLogMoneyActivityActivityPresenter> workLogMoneyActivityActivityPresenterMembersInjector;

  /**
   * The constructor is private and reached only from Builder.build, which fills every module
   * first. Initialize can therefore read all three module fields without null checks.
   */
  private DaggerWorkAPIModuleComponent(Builder builder) {
    // Java checks this only when assertions are enabled. build always passes its own non-null
    // instance, so it never fails in practice.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned Builder starts with all modules unset. Modules not supplied before build are
   * created with their no-argument constructors.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with default modules. Each call yields a fresh component with its
   * own OkHttpClient and service instances, not a shared one.
   */
  public static WorkAPIModuleComponent create() {
    return builder().build();
  }

  /**
   * Order matters here. Each factory and injector captures the provider object passed in at
   * creation time, so a provider must be assigned before anything that takes it. If the client
   * provider were built after the service providers, they would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck wraps the factory so the first get() creates the client and later calls return
    // that same one.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(OKHttpModule_ProvideOkHttpClientFactory.create(builder.oKHttpModule));

    // Reads the WorkAPI module from the builder and the client provider assigned just above. The
    // WorkAPI is created lazily, only when some injector or direct assignment first calls get().
    this.provideServiceAPIProvider =
        DoubleCheck.provider(
            WorkAPIModule_ProvideServiceAPIFactory.create(
                builder.workAPIModule, provideOkHttpClientProvider));

    // Creating an injector does not call get(). No WorkAPI is built until a presenter is actually
    // injected.
    this.workMainPageActivityPresenterMembersInjector =
        WorkMainPageActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.workTabFragmentPresenterMembersInjector =
        WorkTabFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.workLogDetailActivityPresenterMembersInjector =
        WorkLogDetailActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.workApprovalDetailActivityPresenterMembersInjector =
        WorkApprovalDetailActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.workScheduleDetailActivityPresenterMembersInjector =
        WorkScheduleDetailActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.workOrderDetailActivityPresenterMembersInjector =
        WorkOrderDetailActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.workTaskDetailActivityPresenterMembersInjector =
        WorkTaskDetailActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.workNoticeDetailActivityPresenterMembersInjector =
        WorkNoticeDetailActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.workNewOrderActivityPresenterMembersInjector =
        WorkNewOrderActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.workNewScheduleActivityPresenterMembersInjector =
        WorkNewScheduleActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.riZhiTiXingFragmentPresenterMembersInjector =
        RiZhiTiXingFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.riChengTiXingFragmentPresenterMembersInjector =
        RiChengTiXingFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.zhiLingTiXingFragmentPresenterMembersInjector =
        ZhiLingTiXingFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.myGuanZhuFragmentPresenterMembersInjector =
        MyGuanZhuFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.atMyFragmentPresenterMembersInjector =
        AtMyFragmentPresenter_MembersInjector.create(provideServiceAPIProvider);

    // The contacts presenter belongs to another package but is still injected with the WorkAPI
    // provider, not a contacts-specific one.
    this.contactsPersonalMessageActivityPresentMembersInjector =
        ContactsPersonalMessageActivityPresent_MembersInjector.create(provideServiceAPIProvider);

    this.newDayPlanActivityPresenterMembersInjector =
        NewDayPlanActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.workCommonApprovalActivityPresenterMembersInjector =
        WorkCommonApprovalActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.workApprovalActivityPresenterMembersInjector =
        WorkApprovalActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.workUpdateApprovalActivityPresentMembersInjector =
        WorkUpdateApprovalActivityPresent_MembersInjector.create(provideServiceAPIProvider);

    this.workCommanApprovalActivityPresenterMembersInjector =
        WorkCommanApprovalActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.workCommonApplyTwoActivityPresenterMembersInjector =
        WorkCommonApplyTwoActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.myScheduleActivityPresenterMembersInjector =
        MyScheduleActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    // Built from the same client provider as the WorkAPI, so both services reuse one OkHttpClient.
    // Like the WorkAPI, it is memoized by DoubleCheck.
    this.provideMessageServiceAPIProvider =
        DoubleCheck.provider(
            MessageAPIModule_ProvideServiceAPIFactory.create(
                builder.messageAPIModule, provideOkHttpClientProvider));

    // This is the one injector fed by the MessageAPI provider instead of the WorkAPI provider. It
    // must follow the assignment above, or it would capture null.
    this.workApprovalSignActivityPresenterMembersInjector =
        WorkApprovalSignActivityPresenter_MembersInjector.create(provideMessageServiceAPIProvider);

    // The share, notice and log-money injectors return to the WorkAPI provider. Their place after
    // the MessageAPI provider has no effect on them.
    this.workNewShareActivityPresenterMembersInjector =
        WorkNewShareActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.workNewNoticeActivityPresenterMembersInjector =
            WorkNewNoticeActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.workShareDetailActivityPresenterMembersInjector =
            WorkShareDetailActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.workLogMoneyActivityActivityPresenterMembersInjector =
            WorkLogMoneyActivityActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

  }

  /**
   * Every overload routes by the static type of its argument. A presenter passed through a
   * supertype reference would select a different overload or fail to compile.
   */
  @Override
  public void inject(WorkMainPageActivityPresenter model) {
    workMainPageActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkTabFragmentPresenter model) {
    workTabFragmentPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkLogDetailActivityPresenter model) {
    workLogDetailActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkApprovalDetailActivityPresenter model) {
    workApprovalDetailActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkScheduleDetailActivityPresenter model) {
    workScheduleDetailActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkOrderDetailActivityPresenter model) {
    workOrderDetailActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkTaskDetailActivityPresenter model) {
    workTaskDetailActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkNoticeDetailActivityPresenter model) {
    workNoticeDetailActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkNewOrderActivityPresenter model) {
    workNewOrderActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkNewScheduleActivityPresenter model) {
    workNewScheduleActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(RiZhiTiXingFragmentPresenter model) {
    riZhiTiXingFragmentPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(RiChengTiXingFragmentPresenter model) {
    riChengTiXingFragmentPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(ZhiLingTiXingFragmentPresenter model) {
    zhiLingTiXingFragmentPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(MyGuanZhuFragmentPresenter model) {
    myGuanZhuFragmentPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(AtMyFragmentPresenter model) {
    atMyFragmentPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(ContactsPersonalMessageActivityPresent model) {
    contactsPersonalMessageActivityPresentMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(NewDayPlanActivityPresenter model) {
    newDayPlanActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkCommonApprovalActivityPresenter model) {
    workCommonApprovalActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkApprovalActivityPresenter model) {
    workApprovalActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkUpdateApprovalActivityPresent model) {
    workUpdateApprovalActivityPresentMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkCommanApprovalActivityPresenter model) {
    workCommanApprovalActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkCommonApplyTwoActivityPresenter model) {
    workCommonApplyTwoActivityPresenterMembersInjector.injectMembers(model);
  }

  // The four presenters below have no generated injector; each takes the one WorkAPI field.

  @Override
  public void inject(WorkOvertimeApprovalTwoActivityPresenter model) {
    // Direct assignment from a class in another package compiles only if workAPI is public. A null
    // model throws NullPointerException here, and any other fields of the presenter stay
    // untouched.
    model.workAPI = provideServiceAPIProvider.get();
  }

  @Override
  public void inject(WorkLeaveApprovalTwoActivityPresenter model) {
    model.workAPI = provideServiceAPIProvider.get();
  }

  @Override
  public void inject(WorkTravelApprovalTwoActivityPresenter model) {
    model.workAPI = provideServiceAPIProvider.get();
  }

  @Override
  public void inject(WorkTravelApplyTwoActivityPresenter model) {
    // Same pattern as the three above. The value comes from the memoized provider, so it is the
    // same WorkAPI the injectors hand out.
    model.workAPI = provideServiceAPIProvider.get();
  }

  @Override
  public void inject(DaiPiFuShenPiActivityPresenter model) {
    // No injector field is kept for this presenter. A new injector is built from the WorkAPI
    // provider on every call, but it still gets the shared memoized WorkAPI.
    DaiPiFuShenPiActivityPresenter_MembersInjector.create(provideServiceAPIProvider).injectMembers(model);
  }

  @Override
  public void inject(YiPiFuShenPiActivityPresenter model) {
    // Built per call in the same way as the DaiPiFuShenPi overload, from the WorkAPI provider.
    YiPiFuShenPiActivityPresenter_MembersInjector.create(provideServiceAPIProvider).injectMembers(model);
  }

  @Override
  public void inject(MyScheduleActivityPresenter model) {
    // Uses the injector created in initialize. Its position among the overloads does not affect
    // which provider it holds.
    myScheduleActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkApprovalSignActivityPresenter model) {
    // The presenter receives the MessageAPI, not the WorkAPI, through the injector bound in
    // initialize.
    workApprovalSignActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkNewShareActivityPresenter model) {
    workNewShareActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkNewNoticeActivityPresenter model) {
    workNewNoticeActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkShareDetailActivityPresenter model) {
    workShareDetailActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(WorkLogMoneyActivityActivityPresenter model) {
    // Like the share and notice overloads, this forwards to an injector built from the WorkAPI
    // provider.
    workLogMoneyActivityActivityPresenterMembersInjector.injectMembers(model);
  }

  /**
   * Setters may be called in any order and more than once, and the last non-null value wins. The
   * modules are read only during component construction, so changes to the Builder after build do
   * not affect a component already built.
   */
  public static final class Builder {
    /**
     * Null until its setter is called or build supplies a default.
     */
    private OKHttpModule oKHttpModule;

    private WorkAPIModule workAPIModule;

    private MessageAPIModule messageAPIModule;

    private Builder() {}

    /**
     * Calling build twice on one Builder gives two components. They share module instances but
     * memoize separate clients and services.
     */
    public WorkAPIModuleComponent build() {
      // Unset modules get no-argument instances here, so callers need to supply only the modules
      // they want to replace.
      if (oKHttpModule == null) {
        this.oKHttpModule = new OKHttpModule();
      }
      if (workAPIModule == null) {
        this.workAPIModule = new WorkAPIModule();
      }
      if (messageAPIModule == null){
        this.messageAPIModule = new MessageAPIModule();
      }
      // After this point the component depends only on what initialize copied out of the Builder.
      return new DaggerWorkAPIModuleComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so the field is never set
     * back to null after a valid module.
     */
    public Builder oKHttpModule(OKHttpModule oKHttpModule) {
      this.oKHttpModule = Preconditions.checkNotNull(oKHttpModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder loginAPIModule(LoginAPIModule loginAPIModule) {
      // Still rejects null, but the argument is then discarded, so passing a LoginAPIModule
      // changes nothing in the built component.
      Preconditions.checkNotNull(loginAPIModule);
      return this;
    }

    /**
     * Replaces the default WorkAPIModule. The module's factory method will then produce the
     * WorkAPI shared by every WorkAPI injection in this component.
     */
    public Builder workAPIModule(WorkAPIModule workAPIModule) {
      this.workAPIModule = Preconditions.checkNotNull(workAPIModule);
      return this;
    }

    /**
     * Replaces the default MessageAPIModule, which affects only the MessageAPI handed to
     * WorkApprovalSignActivityPresenter.
     */
    public Builder messageAPIModule(MessageAPIModule messageAPIModule) {

      this.messageAPIModule = Preconditions.checkNotNull(messageAPIModule);
      return this;
    }
  }
}
