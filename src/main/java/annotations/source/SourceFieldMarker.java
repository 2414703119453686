/*
 * Element-free marker for fields, tagged with AnnotationMarker; the compiler drops it, so it
 * exists only in source.
 */
package annotations.source;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import markers2.AnnotationMarker;

@AnnotationMarker
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface SourceFieldMarker {
}
