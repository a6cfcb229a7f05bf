/*
 * Declares a singleton-scoped Dagger component built from OKHttpModule and MyAPIModule. Its inject
 * methods fill the API fields of the collection, download and set presenters.
 */
package com.lorvavel.jointoffice.module.my.model;

import com.lorvavel.jointoffice.module.core.model.OKHttpModule;
import com.lorvavel.jointoffice.module.my.vp.MyCollectionActivityPresent;
import com.lorvavel.jointoffice.module.my.vp.MyDownloadActivityPresent;
import com.lorvavel.jointoffice.module.my.vp.MySetActivityPresent;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The singleton scope lets one component instance keep a single client and a single MyAPI.
 */
@Singleton
@Component(modules = {OKHttpModule.class, MyAPIModule.class})
public interface MyAPIModuleComponent {
    /**
     * 注入MyCollectionActivityPresent
     */
    public void inject(MyCollectionActivityPresent activityPresent);

    /**
     * 注入
     */
    public void inject(MyDownloadActivityPresent activityPresent);

    /**
     * 注入
     */
    public void inject(MySetActivityPresent activityPresent);

}
