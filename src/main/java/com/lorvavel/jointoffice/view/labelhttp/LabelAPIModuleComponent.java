/*
 * Declares the Dagger component that joins OKHttpModule and LabelAPIModule under @Singleton scope,
 * and lists the two classes whose @Inject fields it fills.
 */
package com.lorvavel.jointoffice.view.labelhttp;

import com.lorvavel.jointoffice.module.core.model.OKHttpModule;
import com.lorvavel.jointoffice.module.index.TaskFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {OKHttpModule.class, LabelAPIModule.class})
public interface LabelAPIModuleComponent {
    void inject(LabelShowActivityPresent presenter);
    void inject(TaskFragment fragment);

}
