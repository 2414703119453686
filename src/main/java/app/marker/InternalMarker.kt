/*
 * Declares a source-only marker annotation whose target list is left empty.
 */
package app.marker

@Target
@Retention(AnnotationRetention.SOURCE)
annotation class InternalMarker
