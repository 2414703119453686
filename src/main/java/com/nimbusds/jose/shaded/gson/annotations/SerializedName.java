/*
 * Runtime-retained annotation for fields and methods, giving a name and alternate names, which are
 * empty by default.
 */
package com.nimbusds.jose.shaded.gson.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
@Documented
public @interface SerializedName {

    String value();

    String[] alternate() default {};
}
