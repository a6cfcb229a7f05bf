/*
 * Dagger members injector that sets the presenter's package-visible fileAPI field from a Provider.
 * Both injectMembers and the static injectFileAPI call get() on each use, so whether each
 * injection receives a new FileAPI depends on the provider.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileSearchAcitivityPresenter_MembersInjector
    implements MembersInjector<FileSearchAcitivityPresenter> {
  private final Provider<FileAPI> fileAPIProvider;

  public FileSearchAcitivityPresenter_MembersInjector(Provider<FileAPI> fileAPIProvider) {
    assert fileAPIProvider != null;
    this.fileAPIProvider = fileAPIProvider;
  }

  public static MembersInjector<FileSearchAcitivityPresenter> create(
      Provider<FileAPI> fileAPIProvider) {
    return new FileSearchAcitivityPresenter_MembersInjector(fileAPIProvider);
  }

  @Override
  public void injectMembers(FileSearchAcitivityPresenter instance) {
    if (instance == null) {
      // A null instance is rejected with a message; the static injectFileAPI has no such check.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileAPI = fileAPIProvider.get();
  }

  public static void injectFileAPI(
      FileSearchAcitivityPresenter instance, Provider<FileAPI> fileAPIProvider) {
    instance.fileAPI = fileAPIProvider.get();
  }
}
