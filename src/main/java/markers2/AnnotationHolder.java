/*
 * Method-free generic interface tied to one annotation type by parameter.
 */
package markers2;

import java.lang.annotation.Annotation;

public interface AnnotationHolder<A extends Annotation> { }
