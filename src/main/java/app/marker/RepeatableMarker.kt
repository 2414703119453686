/*
 * Declares a source-only class annotation that may appear several times per class.
 */
package app.marker

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class RepeatableMarker()
