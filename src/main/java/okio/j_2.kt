/*
 * Marker annotation for classes and functions, kept only in source.
 */
package okio

import core.MarkerAnnotation
import meta.DocumentedHint
import meta.RetentionHint

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@MarkerAnnotation
@RetentionHint
@DocumentedHint
internal annotation class j_2
