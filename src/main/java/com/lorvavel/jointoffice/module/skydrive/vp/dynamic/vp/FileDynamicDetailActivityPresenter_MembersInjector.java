/*
 * Fills the fileAPI field of FileDynamicDetailActivityPresenter from a Dagger Provider.
 * injectMembers rejects a null presenter and asks the provider for a value on each call. The
 * static injectFileAPI makes the same assignment without the null check.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp;

import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileDynamicDetailActivityPresenter_MembersInjector implements MembersInjector<FileDynamicDetailActivityPresenter> {
  private final Provider<FileAPI> fileAPIProvider;

  public FileDynamicDetailActivityPresenter_MembersInjector(Provider<FileAPI> fileAPIProvider) {
    // This is a plain Java assert, which checks only when assertions are enabled.
    assert fileAPIProvider != null;
    this.fileAPIProvider = fileAPIProvider;
  }

  public static MembersInjector<FileDynamicDetailActivityPresenter> create(Provider<FileAPI> fileAPIProvider) {
    return new FileDynamicDetailActivityPresenter_MembersInjector(fileAPIProvider);
  }

  @Override
  public void injectMembers(FileDynamicDetailActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileAPI = fileAPIProvider.get();
  }

  public static void injectFileAPI(FileDynamicDetailActivityPresenter instance, Provider<FileAPI> fileAPIProvider) {
    instance.fileAPI = fileAPIProvider.get();
  }
}
