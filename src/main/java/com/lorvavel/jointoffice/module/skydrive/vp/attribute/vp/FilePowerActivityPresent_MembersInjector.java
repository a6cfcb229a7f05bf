/*
 * Fills the fileAPI field of a FilePowerActivityPresent from a Provider, calling get() on each
 * injection.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp;

import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilePowerActivityPresent_MembersInjector implements MembersInjector<FilePowerActivityPresent> {
  private final Provider<FileAPI> fileAPIProvider;

  public FilePowerActivityPresent_MembersInjector(Provider<FileAPI> fileAPIProvider) {  
    // Plain Java assert, checked only when assertions are enabled at runtime.
    assert fileAPIProvider != null;
    this.fileAPIProvider = fileAPIProvider;
  }

  public static MembersInjector<FilePowerActivityPresent> create(Provider<FileAPI> fileAPIProvider) {  
    return new FilePowerActivityPresent_MembersInjector(fileAPIProvider);
  }

  @Override
  public void injectMembers(FilePowerActivityPresent instance) {  
    // A null instance fails fast with a clear message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileAPI = fileAPIProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check instance for null.
   */
  public static void injectFileAPI(FilePowerActivityPresent instance, Provider<FileAPI> fileAPIProvider) {  
    instance.fileAPI = fileAPIProvider.get();
  }
}
