/*
 * Declares an empty public interface carrying the MarkerAnnotation and k0_2 annotations.
 */
package app.config.markers

import ts.k0_2

@MarkerAnnotation
@k0_2
public interface ServiceMarker
