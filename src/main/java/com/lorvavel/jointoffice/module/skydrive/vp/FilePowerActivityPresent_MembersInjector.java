/*
 * Lets Dagger set FilePowerActivityPresent.fileAPI by calling the stored provider's get on each
 * injection.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilePowerActivityPresent_MembersInjector
    implements MembersInjector<FilePowerActivityPresent> {
  private final Provider<FileAPI> fileAPIProvider;

  public FilePowerActivityPresent_MembersInjector(Provider<FileAPI> fileAPIProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider fails later,
    // at get.
    assert fileAPIProvider != null;
    this.fileAPIProvider = fileAPIProvider;
  }

  public static MembersInjector<FilePowerActivityPresent> create(Provider<FileAPI> fileAPIProvider) {
    return new FilePowerActivityPresent_MembersInjector(fileAPIProvider);
  }

  @Override
  public void injectMembers(FilePowerActivityPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileAPI = fileAPIProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check, so a null instance fails with a plain
   * NullPointerException on the assignment.
   */
  public static void injectFileAPI(
      FilePowerActivityPresent instance, Provider<FileAPI> fileAPIProvider) {
    instance.fileAPI = fileAPIProvider.get();
  }
}
