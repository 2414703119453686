/*
 * Declares an element-free annotation for fields, local variables and parameters, with CLASS
 * retention so runtime reflection cannot see it.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.PARAMETER})
public @interface FieldParamHint {}
