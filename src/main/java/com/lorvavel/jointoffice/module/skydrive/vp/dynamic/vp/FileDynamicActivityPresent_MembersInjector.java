/*
 * Sets the presenter's fileAPI field from a provider and reads a fresh value from that provider on
 * each call. injectMembers rejects a null instance, while the static injectFileAPI makes the same
 * assignment without that check.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp;

import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileDynamicActivityPresent_MembersInjector implements MembersInjector<FileDynamicActivityPresent> {
  private final Provider<FileAPI> fileAPIProvider;

  public FileDynamicActivityPresent_MembersInjector(Provider<FileAPI> fileAPIProvider) {  
    // A Java assert is checked only when assertions are enabled, so a null provider may otherwise
    // only fail later, at get().
    assert fileAPIProvider != null;
    this.fileAPIProvider = fileAPIProvider;
  }

  public static MembersInjector<FileDynamicActivityPresent> create(Provider<FileAPI> fileAPIProvider) {  
      return new FileDynamicActivityPresent_MembersInjector(fileAPIProvider);
  }

  @Override
  public void injectMembers(FileDynamicActivityPresent instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileAPI = fileAPIProvider.get();
  }

  public static void injectFileAPI(FileDynamicActivityPresent instance, Provider<FileAPI> fileAPIProvider) {  
    instance.fileAPI = fileAPIProvider.get();
  }
}
