/*
 * An empty generic interface tagged with MarkerAnnotation, so it only marks types.
 */
package markers3;

import meta.MarkerAnnotation;

@MarkerAnnotation
public interface ParamMarkerA<S> {
}
