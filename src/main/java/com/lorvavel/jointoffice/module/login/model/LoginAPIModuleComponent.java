/*
 * Declares the singleton-scoped component over OKHttpModule and LoginAPIModule, which
 * DaggerLoginAPIModuleComponent implements. It offers one inject overload per presenter type,
 * eight in all, through which each presenter receives the LoginAPI built by LoginAPIModule.
 */
package com.lorvavel.jointoffice.module.login.model;

import com.lorvavel.jointoffice.module.core.model.OKHttpModule;
import com.lorvavel.jointoffice.module.index.MainActivityPresenter;
import com.lorvavel.jointoffice.module.login.vp.CodeActivityPresenter;
import com.lorvavel.jointoffice.module.login.vp.ForgetPasswordPresenter;
import com.lorvavel.jointoffice.module.login.vp.LoginActivityPresenter;
import com.lorvavel.jointoffice.module.login.vp.LoginCodeActivityPresenter;
import com.lorvavel.jointoffice.module.login.vp.RegisterActivityPresenter;
import com.lorvavel.jointoffice.module.login.vp.ReportTheLossOperationPresenter;
import com.lorvavel.jointoffice.module.login.vp.SetPasswordActivityPresenter;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Binds the scope to a component instance, so cached providers live exactly as long as the object
 * returned by build or create.
 */
@Singleton
@Component(modules = {OKHttpModule.class,LoginAPIModule.class})
public interface LoginAPIModuleComponent {
    // Adding a presenter type requires a new overload here. Otherwise it matches no overload and
    // its fields stay unset.
    void inject(RegisterActivityPresenter presenter);
    void inject(CodeActivityPresenter presenter);
    void inject(SetPasswordActivityPresenter presenter);
    void inject(LoginActivityPresenter presenter);
    void inject(LoginCodeActivityPresenter presenter);
    void inject(ForgetPasswordPresenter presenter);
    void inject(ReportTheLossOperationPresenter presenter);
    void inject(MainActivityPresenter presenter);
}
