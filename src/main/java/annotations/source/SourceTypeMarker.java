/*
 * Element-free marker for type declarations, tagged with AnnotationMarker and discarded by the
 * compiler after compilation.
 */
package annotations.source;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import markers2.AnnotationMarker;

@AnnotationMarker
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface SourceTypeMarker {
}
