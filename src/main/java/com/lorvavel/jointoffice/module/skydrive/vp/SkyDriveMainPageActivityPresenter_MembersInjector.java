/*
 * Dagger members injector that assigns the presenter's fileAPI field from a Provider. create wraps
 * the provider. injectMembers rejects a null presenter and then sets the field. The static
 * injectFileAPI sets the same field without the null check.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkyDriveMainPageActivityPresenter_MembersInjector implements MembersInjector<SkyDriveMainPageActivityPresenter> {
  private final Provider<FileAPI> fileAPIProvider;

  public SkyDriveMainPageActivityPresenter_MembersInjector(Provider<FileAPI> fileAPIProvider) {  
    assert fileAPIProvider != null;
    this.fileAPIProvider = fileAPIProvider;
  }

  public static MembersInjector<SkyDriveMainPageActivityPresenter> create(Provider<FileAPI> fileAPIProvider) {
      return new SkyDriveMainPageActivityPresenter_MembersInjector(fileAPIProvider);
  }

  @Override
  public void injectMembers(SkyDriveMainPageActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether presenters share one FileAPI depends on
    // that provider's scope.
    instance.fileAPI = fileAPIProvider.get();
  }

  public static void injectFileAPI(SkyDriveMainPageActivityPresenter instance, Provider<FileAPI> fileAPIProvider) {
    instance.fileAPI = fileAPIProvider.get();
  }
}
