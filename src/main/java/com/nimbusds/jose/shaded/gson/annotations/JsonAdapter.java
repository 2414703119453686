/*
 * Runtime-retained annotation for types and fields, naming a Class; its nullSafe flag is true by
 * default.
 */
package com.nimbusds.jose.shaded.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonAdapter {

    Class<?> value();

    boolean nullSafe() default true;
}
