/*
 * Runtime-retained field annotation with two boolean flags, serialize and deserialize, which are
 * both true unless set.
 */
package com.nimbusds.jose.shaded.gson.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Documented
public @interface Expose {

    boolean serialize() default true;

    boolean deserialize() default true;
}
