/*
 * Fills FileLatelyUseActivityPresent's fileAPI field from a Provider. injectMembers rejects a null
 * target with a NullPointerException, while the static injectFileAPI assigns without that check;
 * both ask the provider for a value on every call.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.latelyuse.vp;

import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileLatelyUseActivityPresent_MembersInjector
    implements MembersInjector<FileLatelyUseActivityPresent> {
  private final Provider<FileAPI> fileAPIProvider;

  public FileLatelyUseActivityPresent_MembersInjector(Provider<FileAPI> fileAPIProvider) {
    // This null check runs only when Java assertions are enabled.
    assert fileAPIProvider != null;
    this.fileAPIProvider = fileAPIProvider;
  }

  public static MembersInjector<FileLatelyUseActivityPresent> create(
      Provider<FileAPI> fileAPIProvider) {
    return new FileLatelyUseActivityPresent_MembersInjector(fileAPIProvider);
  }

  @Override
  public void injectMembers(FileLatelyUseActivityPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileAPI = fileAPIProvider.get();
  }

  public static void injectFileAPI(
      FileLatelyUseActivityPresent instance, Provider<FileAPI> fileAPIProvider) {
    instance.fileAPI = fileAPIProvider.get();
  }
}
