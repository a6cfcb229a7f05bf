/*
 * Builds the dependency graph that hands a LabelAPI to LabelShowActivityPresent and TaskFragment.
 * The builder fills in any module left unset, and the constructor then wires the providers in a
 * fixed order. First comes the OkHttpClient provider, then the LabelAPI provider that uses it,
 * then the two members injectors that read from the LabelAPI provider. Each component instance
 * keeps its own memoized client and API, so objects injected from the same instance share one
 * LabelAPI.
 */
package com.lorvavel.jointoffice.view.labelhttp;

import com.lorvavel.jointoffice.module.core.model.OKHttpModule;
import com.lorvavel.jointoffice.module.core.model.OKHttpModule_ProvideOkHttpClientFactory;
import com.lorvavel.jointoffice.module.index.TaskFragment;
import com.lorvavel.jointoffice.module.index.TaskFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerLabelAPIModuleComponent implements LabelAPIModuleComponent {
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<LabelAPI> provideServiceAPIProvider;

  private MembersInjector<LabelShowActivityPresent> labelShowActivityPresentMembersInjector;

  private MembersInjector<TaskFragment> taskFragmentMembersInjector;

  private DaggerLabelAPIModuleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  public static LabelAPIModuleComponent create() {  
    return builder().build();
  }

  private void initialize(final Builder builder) {  
    // DoubleCheck.provider memoizes the factory, so the first get() creates the OkHttpClient and
    // every later get() on this component returns that same client.
    this.provideOkHttpClientProvider = DoubleCheck.provider(OKHttpModule_ProvideOkHttpClientFactory.create(builder.oKHttpModule));
    // Must run after the client provider is assigned, because the factory captures that provider;
    // with it null the factory's assert would fail and get() would throw.
    this.provideServiceAPIProvider = DoubleCheck.provider(LabelAPIModule_ProvideServiceAPIFactory.create(builder.labelAPIModule, provideOkHttpClientProvider));
    this.labelShowActivityPresentMembersInjector = LabelShowActivityPresent_MembersInjector.create(provideServiceAPIProvider);
    // Both injectors receive the same memoized provider, so the presenter and the fragment
    // injected from one component get the same LabelAPI instance.
    this.taskFragmentMembersInjector = TaskFragment_MembersInjector.create(provideServiceAPIProvider);
  }


  @Override
  public void inject(LabelShowActivityPresent model) {
    labelShowActivityPresentMembersInjector.injectMembers(model);
  }


  @Override
  public void inject(TaskFragment model) {
    taskFragmentMembersInjector.injectMembers(model);
  }

  public static final class Builder {
    private OKHttpModule oKHttpModule;
  
    private LabelAPIModule labelAPIModule;
  
    private Builder() {
    }
  
    /**
     * Any module not passed in is created with its no-arg constructor, so builder().build() and
     * create() need no arguments.
     */
    public LabelAPIModuleComponent build() {
      if (oKHttpModule == null) {
        this.oKHttpModule = new OKHttpModule();
      }
      if (labelAPIModule == null) {
        this.labelAPIModule = new LabelAPIModule();
      }
      return new DaggerLabelAPIModuleComponent(this);
    }
  
    public Builder oKHttpModule(OKHttpModule oKHttpModule) {
      // Passing null fails at once with a NullPointerException instead of being replaced by a
      // default in build().
      this.oKHttpModule = Preconditions.checkNotNull(oKHttpModule);
      return this;
    }
  
    public Builder labelAPIModule(LabelAPIModule labelAPIModule) {
      this.labelAPIModule = Preconditions.checkNotNull(labelAPIModule);
      return this;
    }
  }
}
