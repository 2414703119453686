/*
 * Declares a documented, runtime-retained marker annotation that carries the TypeAnnotation
 * meta-annotation.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@TypeAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ScopeMarker {
}
