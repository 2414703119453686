/*
 * Declares a documented, runtime-retained marker annotation that carries the QualifierTarget
 * meta-annotation.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@QualifierTarget
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface QualifierAnnotation {
}
