/*
 * Dagger members injector that fills the presenter's @Inject labelAPI field from a Provider. Each
 * call takes a new value from the provider, and the provider in the component is memoized.
 */
package com.lorvavel.jointoffice.view.labelhttp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelShowActivityPresent_MembersInjector implements MembersInjector<LabelShowActivityPresent> {
  private final Provider<LabelAPI> labelAPIProvider;

  public LabelShowActivityPresent_MembersInjector(Provider<LabelAPI> labelAPIProvider) {  
    assert labelAPIProvider != null;
    this.labelAPIProvider = labelAPIProvider;
  }

  public static MembersInjector<LabelShowActivityPresent> create(Provider<LabelAPI> labelAPIProvider) {  
      return new LabelShowActivityPresent_MembersInjector(labelAPIProvider);
  }

  @Override
  public void injectMembers(LabelShowActivityPresent instance) {  
    // Fails fast with a clear message instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.labelAPI = labelAPIProvider.get();
  }

  /**
   * Static form of the same field write; unlike injectMembers, it does not check the instance for
   * null first.
   */
  public static void injectLabelAPI(LabelShowActivityPresent instance, Provider<LabelAPI> labelAPIProvider) {
    instance.labelAPI = labelAPIProvider.get();
  }
}
