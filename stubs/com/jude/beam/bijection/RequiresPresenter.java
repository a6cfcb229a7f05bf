// Stand-in for com.jude.beam.bijection.RequiresPresenter (Jude's Beam, not served by any registry
// here): names the presenter class that a Beam activity or fragment makes for itself in onCreate.
package com.jude.beam.bijection;

import com.jude.beam.expansion.BeamBasePresenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequiresPresenter {
    Class<? extends BeamBasePresenter> value();
}
