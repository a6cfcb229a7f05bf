/*
 * Declares the injection entry points for the sky drive presenters, backed by the OKHttpModule and
 * FileAPIModule bindings. The Singleton scope caches scoped bindings once per component instance.
 * DaggerFileAPIModuleComponent implements this interface by forwarding each inject call to an
 * injector that supplies a FileAPI.
 */
package com.lorvavel.jointoffice.module.skydrive.model;

import com.lorvavel.jointoffice.module.core.model.OKHttpModule;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.FileNewFolderActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.FileRenameActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.FileSearchAcitivityPresenter;
import com.lorvavel.jointoffice.module.skydrive.vp.SkyDriveMainPageActivityPresenter;
import com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp.FileAttributeActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp.FilePowerActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp.FileDynamicActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp.FileDynamicDetailActivityPresenter;
import com.lorvavel.jointoffice.module.skydrive.vp.latelyuse.vp.FileLatelyUseActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.myfile.vp.FileMyActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.share.vp.FileShareActivityPresent;
import com.lorvavel.jointoffice.module.skydrive.vp.team.vp.FileTeamActivityPresent;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Adding a presenter that needs FileAPI takes a new inject overload here plus a matching method in
 * DaggerFileAPIModuleComponent.
 */
@Singleton
@Component(modules = {OKHttpModule.class,FileAPIModule.class})
public interface FileAPIModuleComponent {
    void inject(SkyDriveMainPageActivityPresenter skyDrivePersenter);
    void inject(FileNewFolderActivityPresent fileNewFolderActivityPresent);
    void inject(FileLatelyUseActivityPresent fileLatelyUseActivityPresent);
    void inject(FileShareActivityPresent fileShareActivityPresent);
    void inject(FileRenameActivityPresent fileRenameActivityPresent);
    void inject(FileDynamicDetailActivityPresenter fileDynamicDetailActivityPresenter);
    void inject(FileTeamActivityPresent fileTeamActivityPresent);
    void inject(FileDetailsActivityPresent fileDetailsActivityPresenter);
    void inject(FileAttributeActivityPresent fileAttributeActivityPresent);
    void inject(FilePowerActivityPresent filePowerActivityPresent);
    void inject(FileSearchAcitivityPresenter fileSearchAcitivityPresenter);
    void inject(FileDynamicActivityPresent fileDynamicActivityPresent);
    void inject(FileMyActivityPresent fileMyActivityPresent);
    // These fully qualified overloads target vp-package classes that share simple names with the
    // subpackage presenters imported above. The compiler picks an overload by the argument's
    // declared type, so the import at the call site decides which overload runs.
    void inject(com.lorvavel.jointoffice.module.skydrive.vp.FileTeamActivityPresent fileTeamActivityPresent);
    void inject(com.lorvavel.jointoffice.module.skydrive.vp.FileAttributeActivityPresent fileAttributeActivityPresent);
    void inject(com.lorvavel.jointoffice.module.skydrive.vp.FilePowerActivityPresent filePowerActivityPresent);
}
