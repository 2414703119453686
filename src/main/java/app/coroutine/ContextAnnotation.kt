/*
 * Declares an annotation for classes that is kept in binaries and marked StableMarker.
 */
package app.coroutine

import app.annotations3.StableMarker

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@StableMarker
internal annotation class ContextAnnotation
