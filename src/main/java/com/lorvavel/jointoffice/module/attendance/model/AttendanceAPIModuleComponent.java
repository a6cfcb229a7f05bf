/*
 * Dagger component interface that builds an AttendanceAPI from OKHttpModule and
 * AttendanceAPIModule. It fills that API into seven attendance presenter types, with one inject
 * overload for each type.
 */
package com.lorvavel.jointoffice.module.attendance.model;

import com.lorvavel.jointoffice.module.attendance.fragment.AttendanceMyFragmentPresenter;
import com.lorvavel.jointoffice.module.attendance.fragment.AttendanceTeamFragmentPresenter;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceListActivityPresent;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceMainActivityPresent;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceNewsActivityPresent;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceNewsDetailActivityPresent;
import com.lorvavel.jointoffice.module.attendance.vp.AttendancePersonActivityPresent;
import com.lorvavel.jointoffice.module.core.model.OKHttpModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Under the singleton scope, one component instance keeps one OkHttpClient and one AttendanceAPI
 * for all its injections. Separate component instances do not share them.
 */
@Singleton
@Component(modules = {
        OKHttpModule.class,
        AttendanceAPIModule.class
})
public interface AttendanceAPIModuleComponent {

    void inject(AttendanceNewsActivityPresent presenter);

    void inject(AttendanceNewsDetailActivityPresent presenter);

    void inject(AttendanceMainActivityPresent presenter);

    // AttendanceTeamFragmentPresenter.onCreate calls this on a component it has just built.
    void inject(AttendanceTeamFragmentPresenter presenter);

    void inject(AttendanceMyFragmentPresenter presenter);

    void inject(AttendanceListActivityPresent presenter);

    void inject(AttendancePersonActivityPresent presenter);
}
