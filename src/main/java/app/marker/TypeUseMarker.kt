/*
 * Declares a type-usage annotation kept in class files but not reflection.
 */
package app.marker

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseMarker()
