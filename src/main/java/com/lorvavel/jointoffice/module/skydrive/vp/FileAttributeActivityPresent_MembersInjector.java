/*
 * Dagger members injector that sets the presenter's fileAPI field from a Provider, calling get
 * once for each injection.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileAttributeActivityPresent_MembersInjector implements MembersInjector<FileAttributeActivityPresent> {
  private final Provider<FileAPI> fileAPIProvider;

  public FileAttributeActivityPresent_MembersInjector(Provider<FileAPI> fileAPIProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails later in
    // get.
    assert fileAPIProvider != null;
    this.fileAPIProvider = fileAPIProvider;
  }

  public static MembersInjector<FileAttributeActivityPresent> create(Provider<FileAPI> fileAPIProvider) {
      return new FileAttributeActivityPresent_MembersInjector(fileAPIProvider);
  }

  @Override
  public void injectMembers(FileAttributeActivityPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileAPI = fileAPIProvider.get();
  }

  /**
   * Unlike injectMembers, this static path has no explicit null check on the instance.
   */
  public static void injectFileAPI(FileAttributeActivityPresent instance, Provider<FileAPI> fileAPIProvider) {
    instance.fileAPI = fileAPIProvider.get();
  }
}
