/*
 * Sets FileMyActivityPresent.fileAPI from a Provider. The constructor asserts the provider is
 * non-null, injectMembers throws NullPointerException for a null target, and the static
 * injectFileAPI makes the same assignment without that null check.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.myfile.vp;

import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileMyActivityPresent_MembersInjector
    implements MembersInjector<FileMyActivityPresent> {
  private final Provider<FileAPI> fileAPIProvider;

  public FileMyActivityPresent_MembersInjector(Provider<FileAPI> fileAPIProvider) {
    assert fileAPIProvider != null;
    this.fileAPIProvider = fileAPIProvider;
  }

  public static MembersInjector<FileMyActivityPresent> create(Provider<FileAPI> fileAPIProvider) {
    return new FileMyActivityPresent_MembersInjector(fileAPIProvider);
  }

  @Override
  public void injectMembers(FileMyActivityPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether presenters share one FileAPI depends on
    // the provider's scope.
    instance.fileAPI = fileAPIProvider.get();
  }

  public static void injectFileAPI(
      FileMyActivityPresent instance, Provider<FileAPI> fileAPIProvider) {
    instance.fileAPI = fileAPIProvider.get();
  }
}
