/*
 * Builds the object graph that gives a MyAPI to the collection, download and set presenters. The
 * Builder fills in any module it was not given, and the constructor runs initialize once.
 * initialize chains the providers: the OkHttpClient provider feeds the MyAPI provider, which feeds
 * three members injectors. Both providers are wrapped in DoubleCheck, so one component creates at
 * most one client and one MyAPI, and every presenter it injects shares them.
 */
package com.lorvavel.jointoffice.module.my.model;

import com.lorvavel.jointoffice.module.core.model.OKHttpModule;
import com.lorvavel.jointoffice.module.core.model.OKHttpModule_ProvideOkHttpClientFactory;
import com.lorvavel.jointoffice.module.my.vp.MyCollectionActivityPresent;
import com.lorvavel.jointoffice.module.my.vp.MyCollectionActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.my.vp.MyDownloadActivityPresent;
import com.lorvavel.jointoffice.module.my.vp.MyDownloadActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.my.vp.MySetActivityPresent;
import com.lorvavel.jointoffice.module.my.vp.MySetActivityPresent_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerMyAPIModuleComponent implements MyAPIModuleComponent {
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<MyAPI> provideServiceAPIProvider;

  private MembersInjector<MyCollectionActivityPresent> myCollectionActivityPresentMembersInjector;

  private MembersInjector<MyDownloadActivityPresent> myDownloadActivityPresentMembersInjector;

  private MembersInjector<MySetActivityPresent> mySetActivityPresentMembersInjector;

  private DaggerMyAPIModuleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MyAPIModuleComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the factory: the first get builds the client, and later calls return
    // that same instance.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            OKHttpModule_ProvideOkHttpClientFactory.create(builder.oKHttpModule));

    // This must come after the client provider because its factory takes that provider. The MyAPI
    // is created on the first get.
    this.provideServiceAPIProvider =
        DoubleCheck.provider(
            MyAPIModule_ProvideServiceAPIFactory.create(
                builder.myAPIModule, provideOkHttpClientProvider));

    // The three injectors share one MyAPI provider, so collection, download and set presenters
    // from this component get the same API object.
    this.myCollectionActivityPresentMembersInjector =
        MyCollectionActivityPresent_MembersInjector.create(provideServiceAPIProvider);

    this.myDownloadActivityPresentMembersInjector =
        MyDownloadActivityPresent_MembersInjector.create(provideServiceAPIProvider);

    this.mySetActivityPresentMembersInjector =
        MySetActivityPresent_MembersInjector.create(provideServiceAPIProvider);
  }

  /**
   * Fills the fields of an existing presenter; it does not create the presenter.
   */
  @Override
  public void inject(MyCollectionActivityPresent model) {
    myCollectionActivityPresentMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(MyDownloadActivityPresent model) {
    myDownloadActivityPresentMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(MySetActivityPresent model) {
    mySetActivityPresentMembersInjector.injectMembers(model);
  }

  public static final class Builder {
    private MyAPIModule myAPIModule;

    private OKHttpModule oKHttpModule;

    private Builder() {}

    /**
     * Any module left unset is created with its no-argument constructor, so build works without
     * setup; create is shorthand for builder().build().
     */
    public MyAPIModuleComponent build() {
      if (oKHttpModule == null) {
        this.oKHttpModule = new OKHttpModule();
      }
      if (myAPIModule == null) {
        this.myAPIModule = new MyAPIModule();
      }
      return new DaggerMyAPIModuleComponent(this);
    }

    public Builder oKHttpModule(OKHttpModule oKHttpModule) {
      // A null module is rejected right away by checkNotNull instead of being replaced by a
      // default in build.
      this.oKHttpModule = Preconditions.checkNotNull(oKHttpModule);
      return this;
    }

    public Builder myAPIModule(MyAPIModule myAPIModule) {
      this.myAPIModule = Preconditions.checkNotNull(myAPIModule);
      return this;
    }
  }
}
