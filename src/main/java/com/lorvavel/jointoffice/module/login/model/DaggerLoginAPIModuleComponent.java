/*
 * Wires LoginAPI into eight presenters. builder() or create() leads to Builder.build, which
 * supplies default modules for any left unset, and the constructor then runs initialize.
 * initialize builds a cached OkHttpClient provider and a cached LoginAPI provider that depends on
 * it, then creates one MembersInjector per presenter type, all sharing that LoginAPI provider.
 * Each inject overload only forwards the presenter to its injector. As a result, every presenter
 * injected through one component instance receives the same LoginAPI, while a second component
 * instance builds its own client and API.
 */
package com.lorvavel.jointoffice.module.login.model;

import com.lorvavel.jointoffice.module.core.model.OKHttpModule;
import com.lorvavel.jointoffice.module.core.model.OKHttpModule_ProvideOkHttpClientFactory;
import com.lorvavel.jointoffice.module.index.MainActivityPresenter;
import com.lorvavel.jointoffice.module.index.MainActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.login.vp.CodeActivityPresenter;
import com.lorvavel.jointoffice.module.login.vp.CodeActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.login.vp.ForgetPasswordPresenter;
import com.lorvavel.jointoffice.module.login.vp.ForgetPasswordPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.login.vp.LoginActivityPresenter;
import com.lorvavel.jointoffice.module.login.vp.LoginActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.login.vp.LoginCodeActivityPresenter;
import com.lorvavel.jointoffice.module.login.vp.LoginCodeActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.login.vp.RegisterActivityPresenter;
import com.lorvavel.jointoffice.module.login.vp.RegisterActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.login.vp.ReportTheLossOperationPresenter;
import com.lorvavel.jointoffice.module.login.vp.ReportTheLossOperationPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.login.vp.SetPasswordActivityPresenter;
import com.lorvavel.jointoffice.module.login.vp.SetPasswordActivityPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerLoginAPIModuleComponent implements LoginAPIModuleComponent {
  /**
   * DoubleCheck-wrapped, so the OkHttpClient is created on the first get and then returned from
   * cache for the life of this component.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Also cached. The first get pulls the client from provideOkHttpClientProvider, so building the
   * LoginAPI also builds the client.
   */
  private Provider<LoginAPI> provideServiceAPIProvider;

  /**
   * Each injector field is set once in initialize and never reassigned, and all of them read from
   * provideServiceAPIProvider.
   */
  private MembersInjector<RegisterActivityPresenter> registerActivityPresenterMembersInjector;

  private MembersInjector<CodeActivityPresenter> codeActivityPresenterMembersInjector;

  private MembersInjector<SetPasswordActivityPresenter> setPasswordActivityPresenterMembersInjector;

  private MembersInjector<LoginActivityPresenter> loginActivityPresenterMembersInjector;

  private MembersInjector<LoginCodeActivityPresenter> loginCodeActivityPresenterMembersInjector;

  private MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector;

  private MembersInjector<ReportTheLossOperationPresenter>
      reportTheLossOperationPresenterMembersInjector;

  private MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector;

  /**
   * Reached only from Builder.build, which has already filled both modules. The assert runs only
   * when assertions are enabled.
   */
  private DaggerLoginAPIModuleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), so both modules come from their no-argument constructors.
   */
  public static LoginAPIModuleComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be assigned before the LoginAPI provider below, because that provider receives this
    // field. Reversing the order would hand it null.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            OKHttpModule_ProvideOkHttpClientFactory.create(builder.oKHttpModule));

    // DoubleCheck ensures LoginAPIModule.provideServiceAPI runs at most once per component, and
    // later gets return the first LoginAPI.
    this.provideServiceAPIProvider =
        DoubleCheck.provider(
            LoginAPIModule_ProvideServiceAPIFactory.create(
                builder.loginAPIModule, provideOkHttpClientProvider));

    // Every injector from here on receives the same cached provider. For example, a
    // RegisterActivityPresenter and a LoginActivityPresenter injected by this component end up
    // holding one shared LoginAPI.
    this.registerActivityPresenterMembersInjector =
        RegisterActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.codeActivityPresenterMembersInjector =
        CodeActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.setPasswordActivityPresenterMembersInjector =
        SetPasswordActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.loginActivityPresenterMembersInjector =
        LoginActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.loginCodeActivityPresenterMembersInjector =
        LoginCodeActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.forgetPasswordPresenterMembersInjector =
        ForgetPasswordPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.reportTheLossOperationPresenterMembersInjector =
        ReportTheLossOperationPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.mainActivityPresenterMembersInjector =
        MainActivityPresenter_MembersInjector.create(provideServiceAPIProvider);
  }

  /**
   * The presenter's injected fields are filled only when this is called. The overload is chosen by
   * the argument's static type, so a subclass passed as RegisterActivityPresenter gets only that
   * type's members.
   */
  @Override
  public void inject(RegisterActivityPresenter model) {
    registerActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(CodeActivityPresenter model) {
    codeActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(SetPasswordActivityPresenter model) {
    setPasswordActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(LoginActivityPresenter model) {
    loginActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(LoginCodeActivityPresenter model) {
    loginCodeActivityPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(ForgetPasswordPresenter model) {
    forgetPasswordPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(ReportTheLossOperationPresenter model) {
    reportTheLossOperationPresenterMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(MainActivityPresenter model) {
    mainActivityPresenterMembersInjector.injectMembers(model);
  }

  /**
   * Optional overrides for the two modules. Any module left unset gets a default instance in
   * build.
   */
  public static final class Builder {
    private OKHttpModule oKHttpModule;

    private LoginAPIModule loginAPIModule;

    private Builder() {}

    /**
     * For example, builder().loginAPIModule(m).build() keeps m and creates a new OKHttpModule for
     * the missing one.
     */
    public LoginAPIModuleComponent build() {
      if (oKHttpModule == null) {
        this.oKHttpModule = new OKHttpModule();
      }
      if (loginAPIModule == null) {
        this.loginAPIModule = new LoginAPIModule();
      }
      return new DaggerLoginAPIModuleComponent(this);
    }

    public Builder oKHttpModule(OKHttpModule oKHttpModule) {
      // Null is rejected here with an exception instead of meaning "use the default". To get the
      // default module, skip the call.
      this.oKHttpModule = Preconditions.checkNotNull(oKHttpModule);
      return this;
    }

    public Builder loginAPIModule(LoginAPIModule loginAPIModule) {
      this.loginAPIModule = Preconditions.checkNotNull(loginAPIModule);
      return this;
    }
  }
}
