/*
 * Dagger members injector that fills FileNewFolderActivityPresent's fileAPI field from a provider,
 * either through injectMembers or through the static injectFileAPI helper.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileNewFolderActivityPresent_MembersInjector implements MembersInjector<FileNewFolderActivityPresent> {
  private final Provider<FileAPI> fileAPIProvider;

  public FileNewFolderActivityPresent_MembersInjector(Provider<FileAPI> fileAPIProvider) {
    assert fileAPIProvider != null;
    this.fileAPIProvider = fileAPIProvider;
  }

  public static MembersInjector<FileNewFolderActivityPresent> create(
      Provider<FileAPI> fileAPIProvider) {
    return new FileNewFolderActivityPresent_MembersInjector(fileAPIProvider);
  }

  @Override
  public void injectMembers(FileNewFolderActivityPresent instance) {
    // A null instance is rejected with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on the provider.
    instance.fileAPI = fileAPIProvider.get();
  }

  /**
   * Static variant without the null check; a null instance fails on the field write.
   */
  public static void injectFileAPI(
      FileNewFolderActivityPresent instance, Provider<FileAPI> fileAPIProvider) {
    instance.fileAPI = fileAPIProvider.get();
  }
}
