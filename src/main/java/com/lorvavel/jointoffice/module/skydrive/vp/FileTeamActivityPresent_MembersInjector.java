/*
 * Assigns FileTeamActivityPresent's package-private fileAPI field from a Provider, taking a fresh
 * get on each call. injectMembers throws NullPointerException for a null instance before
 * assigning, while the static injectFileAPI assigns with no check. The constructor's null check is
 * an assert, so it only runs when assertions are enabled.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileTeamActivityPresent_MembersInjector
    implements MembersInjector<FileTeamActivityPresent> {
  private final Provider<FileAPI> fileAPIProvider;

  public FileTeamActivityPresent_MembersInjector(Provider<FileAPI> fileAPIProvider) {
    assert fileAPIProvider != null;
    this.fileAPIProvider = fileAPIProvider;
  }

  public static MembersInjector<FileTeamActivityPresent> create(
      Provider<FileAPI> fileAPIProvider) {
    return new FileTeamActivityPresent_MembersInjector(fileAPIProvider);
  }

  @Override
  public void injectMembers(FileTeamActivityPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileAPI = fileAPIProvider.get();
  }

  public static void injectFileAPI(
      FileTeamActivityPresent instance, Provider<FileAPI> fileAPIProvider) {
    instance.fileAPI = fileAPIProvider.get();
  }
}
