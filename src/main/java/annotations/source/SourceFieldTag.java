/*
 * Element-free field annotation tagged with AnnotationMarker; source retention leaves no trace in
 * compiled classes.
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
public @interface SourceFieldTag {
}
