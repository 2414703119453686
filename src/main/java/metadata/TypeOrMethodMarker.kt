/*
 * Declares an internal annotation for classes and functions that is kept only in class files.
 */
package metadata

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
internal annotation class TypeOrMethodMarker
