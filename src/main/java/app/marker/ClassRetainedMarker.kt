/*
 * Declares a class-only marker annotation stored in class files, not reflection.
 */
package app.marker

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ClassRetainedMarker
