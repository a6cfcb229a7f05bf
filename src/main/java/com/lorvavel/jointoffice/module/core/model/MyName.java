/*
 * Runtime-retained qualifier whose string value tells apart injection points of the same type.
 */
package com.lorvavel.jointoffice.module.core.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier//表示自己有特定的注入指向
@Retention(RetentionPolicy.RUNTIME)
public @interface MyName {
    String value() default "";
}
