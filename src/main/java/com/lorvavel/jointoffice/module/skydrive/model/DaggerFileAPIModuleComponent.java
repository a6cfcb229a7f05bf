/*
 * Builds the object graph that gives the sky drive presenters a shared FileAPI service. Builder
 * collects the two modules or supplies defaults, and the private constructor runs initialize.
 * Initialize feeds an OkHttpClient provider into the FileAPI factory, then passes that one FileAPI
 * provider to every members injector. Both providers are wrapped in DoubleCheck, so within one
 * component the client and the service are built once, on first request, and then reused. Each
 * inject overload forwards the given presenter to its injector, which fills the presenter's
 * injected members from that provider.
 */
package com.lorvavel.jointoffice.module.skydrive.model;

import com.lorvavel.jointoffice.module.core.model.OKHttpModule;
import com.lorvavel.jointoffice.module.core.model.OKHttpModule_ProvideOkHttpClientFactory;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.skydrive.vp.FileNewFolderActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.FileNewFolderActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.skydrive.vp.FileRenameActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.FileRenameActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.skydrive.vp.FileSearchAcitivityPresenter;
import com.lorvavel.jointoffice.module.skydrive.vp.FileSearchAcitivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.skydrive.vp.SkyDriveMainPageActivityPresenter;
import com.lorvavel.jointoffice.module.skydrive.vp.SkyDriveMainPageActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp.FileAttributeActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp.FileAttributeActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp.FilePowerActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp.FilePowerActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp.FileDynamicActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp.FileDynamicActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp.FileDynamicDetailActivityPresenter;
import com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp.FileDynamicDetailActivityPresenter_MembersInjector;
import com.lorvavel.jointoffice.module.skydrive.vp.latelyuse.vp.FileLatelyUseActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.latelyuse.vp.FileLatelyUseActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.skydrive.vp.myfile.vp.FileMyActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.myfile.vp.FileMyActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.skydrive.vp.share.vp.FileShareActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.share.vp.FileShareActivityPresent_MembersInjector;
import com.lorvavel.jointoffice.module.skydrive.vp.team.vp.FileTeamActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.team.vp.FileTeamActivityPresent_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class DaggerFileAPIModuleComponent implements FileAPIModuleComponent {
  /**
   * Caches one OkHttpClient per component. It is also the client input to the FileAPI factory, so
   * the service always uses this same client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  /**
   * The single source of FileAPI for every injector below. Because it is wrapped in DoubleCheck,
   * every presenter injected through one component receives the same FileAPI instance.
   */
  private Provider<FileAPI> provideServiceAPIProvider;
  /**
   * Each MembersInjector field is bound once in initialize and then reused by its matching inject
   * overload. All of them read from provideServiceAPIProvider.
   */
  private MembersInjector<FileDynamicActivityPresent> fileDynamicActivityPresentMembersInjector;
  private MembersInjector<SkyDriveMainPageActivityPresenter>
      skyDriveMainPageActivityPresenterMembersInjector;
  private MembersInjector<FileNewFolderActivityPresent> fileNewFolderActivityPresentMembersInjector;
  private MembersInjector<FileLatelyUseActivityPresent>
      fileLatelyUseActivityPresentMembersInjector;
  private MembersInjector<FileShareActivityPresent> fileShareActivityPresentMembersInjector;
  private MembersInjector<FileRenameActivityPresent> fileRenameActivityPresentMembersInjector;
  private MembersInjector<FileDynamicDetailActivityPresenter>
      fileDynamicDetailActivityPresenterMembersInjector;
  private MembersInjector<FileTeamActivityPresent> fileTeamActivityPresentMembersInjector;
  private MembersInjector<FileDetailsActivityPresent> fileDetailsActivityPresentMembersInjector;
  private MembersInjector<FileAttributeActivityPresent>
      fileAttributeActivityPresentMembersInjector;
  private MembersInjector<FilePowerActivityPresent> filePowerActivityPresentMembersInjector;
  private MembersInjector<FileSearchAcitivityPresenter>
      fileSearchAcitivityPresenterMembersInjector;
  private MembersInjector<FileMyActivityPresent> fileMyActivityPresentMembersInjector;

  /**
   * Only reached from Builder.build, which has already replaced missing modules with defaults. The
   * assert runs only when the runtime enables assertions; otherwise a null builder fails with
   * NullPointerException inside initialize.
   */
  private DaggerFileAPIModuleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder. Any module left unset is created with its no-argument constructor in
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a component with a default OKHttpModule and FileAPIModule. Each call yields a
   * separate component, so two created components do not share their cached client or service.
   */
  public static FileAPIModuleComponent create() {
    return builder().build();
  }

  /**
   * Wiring order matters here. The OkHttpClient provider must exist before the FileAPI factory
   * receives it, and the FileAPI provider must exist before any injector is created. Otherwise
   * those calls would be handed fields that are still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the first get() build the client through the module, and later calls,
    // including concurrent ones, return that same instance.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            OKHttpModule_ProvideOkHttpClientFactory.create(builder.oKHttpModule));

    // The FileAPI factory calls provideOkHttpClientProvider.get() on each of its own get() calls.
    // The DoubleCheck wrapper here means that happens only once per component.
    this.provideServiceAPIProvider =
        DoubleCheck.provider(
            FileAPIModule_ProvideServiceAPIFactory.create(
                builder.fileAPIModule, provideOkHttpClientProvider));

    // All injectors share the one provider, so a change to how FileAPI is built affects every
    // presenter at once.
    this.fileDynamicActivityPresentMembersInjector =
        FileDynamicActivityPresent_MembersInjector.create(provideServiceAPIProvider);

    this.skyDriveMainPageActivityPresenterMembersInjector =
        SkyDriveMainPageActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.fileNewFolderActivityPresentMembersInjector =
        FileNewFolderActivityPresent_MembersInjector.create(provideServiceAPIProvider);

    this.fileLatelyUseActivityPresentMembersInjector =
        FileLatelyUseActivityPresent_MembersInjector.create(provideServiceAPIProvider);

    this.fileShareActivityPresentMembersInjector =
        FileShareActivityPresent_MembersInjector.create(provideServiceAPIProvider);

    this.fileRenameActivityPresentMembersInjector =
        FileRenameActivityPresent_MembersInjector.create(provideServiceAPIProvider);

    this.fileDynamicDetailActivityPresenterMembersInjector =
        FileDynamicDetailActivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.fileTeamActivityPresentMembersInjector =
        FileTeamActivityPresent_MembersInjector.create(provideServiceAPIProvider);

    this.fileDetailsActivityPresentMembersInjector =
        FileDetailsActivityPresent_MembersInjector.create(provideServiceAPIProvider);

    this.fileAttributeActivityPresentMembersInjector =
        FileAttributeActivityPresent_MembersInjector.create(provideServiceAPIProvider);

    this.filePowerActivityPresentMembersInjector =
        FilePowerActivityPresent_MembersInjector.create(provideServiceAPIProvider);

    this.fileSearchAcitivityPresenterMembersInjector =
        FileSearchAcitivityPresenter_MembersInjector.create(provideServiceAPIProvider);

    this.fileMyActivityPresentMembersInjector =
        FileMyActivityPresent_MembersInjector.create(provideServiceAPIProvider);
  }

  /**
   * The overload is chosen by the argument's declared type. This method forwards the presenter
   * without any null check of its own.
   */
  @Override
  public void inject(FileDynamicActivityPresent fileDynamicActivityPresent) {
    fileDynamicActivityPresentMembersInjector.injectMembers(fileDynamicActivityPresent);
  }

  @Override
  public void inject(SkyDriveMainPageActivityPresenter skyDrivePersenter) {
    skyDriveMainPageActivityPresenterMembersInjector.injectMembers(skyDrivePersenter);
  }

  @Override
  public void inject(FileNewFolderActivityPresent fileNewFolderActivityPresenter) {
    fileNewFolderActivityPresentMembersInjector.injectMembers(fileNewFolderActivityPresenter);
  }

  @Override
  public void inject(FileLatelyUseActivityPresent fileLatelyUseActivityPresenter) {
    fileLatelyUseActivityPresentMembersInjector.injectMembers(fileLatelyUseActivityPresenter);
  }

  @Override
  public void inject(FileShareActivityPresent fileShareActivityPresenter) {
    fileShareActivityPresentMembersInjector.injectMembers(fileShareActivityPresenter);
  }

  @Override
  public void inject(FileRenameActivityPresent fileRenameActivityPresenter) {
    fileRenameActivityPresentMembersInjector.injectMembers(fileRenameActivityPresenter);
  }

  @Override
  public void inject(
      FileDynamicDetailActivityPresenter fileDynamicDetailActivityPresenterNew) {
    fileDynamicDetailActivityPresenterMembersInjector.injectMembers(
        fileDynamicDetailActivityPresenterNew);
  }

  @Override
  public void inject(FileTeamActivityPresent fileTeamActivityPresenter) {
    fileTeamActivityPresentMembersInjector.injectMembers(fileTeamActivityPresenter);
  }

  @Override
  public void inject(FileDetailsActivityPresent fileDetailsActivityPresenter) {
    fileDetailsActivityPresentMembersInjector.injectMembers(fileDetailsActivityPresenter);
  }

  @Override
  public void inject(FileAttributeActivityPresent fileAttributeActivityPresenter) {
    fileAttributeActivityPresentMembersInjector.injectMembers(fileAttributeActivityPresenter);
  }

  @Override
  public void inject(FilePowerActivityPresent filePowerActivityPresenter) {
    filePowerActivityPresentMembersInjector.injectMembers(filePowerActivityPresenter);
  }

  @Override
  public void inject(FileSearchAcitivityPresenter fileSearchAcitivityPresenter) {
    fileSearchAcitivityPresenterMembersInjector.injectMembers(fileSearchAcitivityPresenter);
  }

  @Override
  public void inject(FileMyActivityPresent fileMyActivityPresenter) {
    fileMyActivityPresentMembersInjector.injectMembers(fileMyActivityPresenter);
  }

  /**
   * Handles a presenter class of the same simple name that lives in the vp package, a different
   * type from the team subpackage one above. Unlike the earlier overloads, it builds a new members
   * injector on every call instead of keeping one in a field. It still draws from the same cached
   * FileAPI provider, so the injected service instance is the same.
   */
  @Override
  public void inject(com.lorvavel.jointoffice.module.skydrive.vp.FileTeamActivityPresent fileTeamActivityPresent) {
    com.lorvavel.jointoffice.module.skydrive.vp.FileTeamActivityPresent_MembersInjector.create(provideServiceAPIProvider)
        .injectMembers(fileTeamActivityPresent);
  }

  /**
   * Follows the same per-call injector pattern as the vp.FileTeamActivityPresent overload, for the
   * vp package's own attribute presenter.
   */
  @Override
  public void inject(com.lorvavel.jointoffice.module.skydrive.vp.FileAttributeActivityPresent fileAttributeActivityPresent) {
    com.lorvavel.jointoffice.module.skydrive.vp.FileAttributeActivityPresent_MembersInjector.create(provideServiceAPIProvider)
        .injectMembers(fileAttributeActivityPresent);
  }

  /**
   * Also creates its injector per call, for the vp package's own power presenter, sharing the
   * cached FileAPI provider.
   */
  @Override
  public void inject(com.lorvavel.jointoffice.module.skydrive.vp.FilePowerActivityPresent filePowerActivityPresent) {
    com.lorvavel.jointoffice.module.skydrive.vp.FilePowerActivityPresent_MembersInjector.create(provideServiceAPIProvider)
        .injectMembers(filePowerActivityPresent);
  }

  /**
   * Holds the two modules until construction. build fills in missing modules on the builder
   * itself, so a second build call reuses those same module instances but produces an independent
   * component with its own caches.
   */
  public static final class Builder {
    private FileAPIModule fileAPIModule;
    private OKHttpModule oKHttpModule;

    private Builder() {}

    public FileAPIModuleComponent build() {
      if (oKHttpModule == null) {
        this.oKHttpModule = new OKHttpModule();
      }
      if (fileAPIModule == null) {
        this.fileAPIModule = new FileAPIModule();
      }
      return new DaggerFileAPIModuleComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null. A module can therefore be
     * replaced here but not cleared back to the default.
     */
    public Builder oKHttpModule(OKHttpModule oKHttpModule) {
      this.oKHttpModule = Preconditions.checkNotNull(oKHttpModule);
      return this;
    }

    /**
     * Rejects null the same way, so build only creates a default FileAPIModule when this setter
     * was never called.
     */
    public Builder fileAPIModule(FileAPIModule fileAPIModule) {
      this.fileAPIModule = Preconditions.checkNotNull(fileAPIModule);
      return this;
    }
  }
}
