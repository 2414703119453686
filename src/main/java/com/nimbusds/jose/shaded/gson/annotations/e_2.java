/*
 * Runtime-retained, documented annotation for fields and types that carries one required double
 * value.
 */
package com.nimbusds.jose.shaded.gson.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
@Documented
public @interface e_2 {

    double value();
}
