/*
 * Runtime annotation for types and fields that names a class and carries a nullSafe flag, true by
 * default.
 */
package com.google.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface b_2 {

    Class<?> value();

    boolean nullSafe() default true;
}
