/*
 * Documented meta-annotation for annotation types; its default CLASS retention hides it from
 * reflection.
 */
package markers2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.ANNOTATION_TYPE)
public @interface ExperimentalMarker { }
