/*
 * Sets TaskFragment's labelAPI field from a Provider, either through injectMembers or through the
 * static injectLabelAPI. The provider is asked again on every injection instead of reusing one
 * value.
 */
package com.lorvavel.jointoffice.module.index;

import com.lorvavel.jointoffice.view.labelhttp.LabelAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<LabelAPI> labelAPIProvider;

  public TaskFragment_MembersInjector(Provider<LabelAPI> labelAPIProvider) {
    assert labelAPIProvider != null;
    this.labelAPIProvider = labelAPIProvider;
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    // A null fragment is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.labelAPI = labelAPIProvider.get();
  }

  public static MembersInjector<TaskFragment> create(Provider<LabelAPI> labelAPIProvider) {
    return new TaskFragment_MembersInjector(labelAPIProvider);
  }

  public static void injectLabelAPI(TaskFragment instance, Provider<LabelAPI> labelAPIProvider) {
    instance.labelAPI = labelAPIProvider.get();
  }
}
