/*
 * Sets the fileAPI field of a FileDetailsActivityPresent from a Provider, calling get() once per
 * injection; whether that yields a new FileAPI depends on the provider.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileDetailsActivityPresent_MembersInjector
    implements MembersInjector<FileDetailsActivityPresent> {
  private final Provider<FileAPI> fileAPIProvider;

  public FileDetailsActivityPresent_MembersInjector(Provider<FileAPI> fileAPIProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert fileAPIProvider != null;
    this.fileAPIProvider = fileAPIProvider;
  }

  public static MembersInjector<FileDetailsActivityPresent> create(
      Provider<FileAPI> fileAPIProvider) {
    return new FileDetailsActivityPresent_MembersInjector(fileAPIProvider);
  }

  @Override
  public void injectMembers(FileDetailsActivityPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileAPI = fileAPIProvider.get();
  }

  /**
   * Unlike injectMembers, this static form has no null check, so a null instance fails with a
   * plain NullPointerException on the field write.
   */
  public static void injectFileAPI(
      FileDetailsActivityPresent instance, Provider<FileAPI> fileAPIProvider) {
    instance.fileAPI = fileAPIProvider.get();
  }
}
