/*
 * Fills the fileAPI field of FileTeamActivityPresent from a Provider<FileAPI>, calling get() once
 * for each injection, so the provider decides whether instances are shared. The field is
 * package-visible, which lets this injector in the same package write it directly.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.team.vp;

import com.lorvavel.jointoffice.module.skydrive.model.FileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileTeamActivityPresent_MembersInjector implements MembersInjector<FileTeamActivityPresent> {
    private final Provider<FileAPI> fileAPIProvider;

    public FileTeamActivityPresent_MembersInjector(Provider<FileAPI> fileAPIProvider) {
        // This check runs only when JVM assertions are enabled.
        assert fileAPIProvider != null;
        this.fileAPIProvider = fileAPIProvider;
    }

    public static MembersInjector<FileTeamActivityPresent> create(Provider<FileAPI> fileAPIProvider) {
        return new FileTeamActivityPresent_MembersInjector(fileAPIProvider);
    }

    @Override
    public void injectMembers(FileTeamActivityPresent instance) {
        // A null target is rejected with a NullPointerException before the provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.fileAPI = fileAPIProvider.get();
    }

    /**
     * A static variant that takes its provider as an argument and does no null check on the
     * target.
     */
    public static void injectFileAPI(FileTeamActivityPresent instance, Provider<FileAPI> fileAPIProvider) {
        instance.fileAPI = fileAPIProvider.get();
    }
}
