/*
 * Implements Dagger's MembersInjector for FileShareActivityPresent: each injectMembers call takes
 * a FileAPI from the Provider and stores it in the presenter's fileAPI field.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.share.vp;

import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileShareActivityPresent_MembersInjector implements MembersInjector<FileShareActivityPresent> {
  private final Provider<FileAPI> fileAPIProvider;

  public FileShareActivityPresent_MembersInjector(Provider<FileAPI> fileAPIProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider is accepted and
    // fails later, at get().
    assert fileAPIProvider != null;
    this.fileAPIProvider = fileAPIProvider;
  }

  public static MembersInjector<FileShareActivityPresent> create(Provider<FileAPI> fileAPIProvider) {  
      return new FileShareActivityPresent_MembersInjector(fileAPIProvider);
  }

  @Override
  public void injectMembers(FileShareActivityPresent instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new or a shared FileAPI depends on the provider's scope.
    instance.fileAPI = fileAPIProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check, so a null instance fails on the field write
   * with a NullPointerException.
   */
  public static void injectFileAPI(FileShareActivityPresent instance, Provider<FileAPI> fileAPIProvider) {  
    instance.fileAPI = fileAPIProvider.get();
  }
}
