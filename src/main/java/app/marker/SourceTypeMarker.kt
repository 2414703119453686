/*
 * Declares a source-only annotation placed on type usages, dropped after compilation.
 */
package app.marker

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class SourceTypeMarker()
