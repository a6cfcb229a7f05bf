/*
 * Dagger members injector that sets FileRenameActivityPresent's fileAPI from a provider, through
 * injectMembers or the static injectFileAPI.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileRenameActivityPresent_MembersInjector implements MembersInjector<FileRenameActivityPresent> {
  private final Provider<FileAPI> fileAPIProvider;

  public FileRenameActivityPresent_MembersInjector(Provider<FileAPI> fileAPIProvider) {
    assert fileAPIProvider != null;
    this.fileAPIProvider = fileAPIProvider;
  }

  public static MembersInjector<FileRenameActivityPresent> create(
      Provider<FileAPI> fileAPIProvider) {
    return new FileRenameActivityPresent_MembersInjector(fileAPIProvider);
  }

  @Override
  public void injectMembers(FileRenameActivityPresent instance) {
    // A null instance is rejected with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh provider.get(); sharing depends on the provider.
    instance.fileAPI = fileAPIProvider.get();
  }

  /**
   * Static variant without the null check; a null instance fails on the field write.
   */
  public static void injectFileAPI(
      FileRenameActivityPresent instance, Provider<FileAPI> fileAPIProvider) {
    instance.fileAPI = fileAPIProvider.get();
  }
}
