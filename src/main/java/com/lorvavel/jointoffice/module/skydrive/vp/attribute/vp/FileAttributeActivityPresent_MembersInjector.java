/*
 * Assigns the presenter's fileAPI field from a Provider. injectMembers rejects a null presenter
 * with a NullPointerException, while the static injectFileAPI makes the same assignment without
 * that check. Each injection calls the provider's get once.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp;

import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileAttributeActivityPresent_MembersInjector implements MembersInjector<FileAttributeActivityPresent> {
  private final Provider<FileAPI> fileAPIProvider;

  public FileAttributeActivityPresent_MembersInjector(Provider<FileAPI> fileAPIProvider) {
    // The null check applies only when the JVM has assertions enabled; otherwise a null provider
    // is stored and fails later at get().
    assert fileAPIProvider != null;
    this.fileAPIProvider = fileAPIProvider;
  }

  public static MembersInjector<FileAttributeActivityPresent> create(
      Provider<FileAPI> fileAPIProvider) {
    return new FileAttributeActivityPresent_MembersInjector(fileAPIProvider);
  }

  @Override
  public void injectMembers(FileAttributeActivityPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileAPI = fileAPIProvider.get();
  }

  public static void injectFileAPI(
      FileAttributeActivityPresent instance, Provider<FileAPI> fileAPIProvider) {
    instance.fileAPI = fileAPIProvider.get();
  }
}
