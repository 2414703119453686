/*
 * Declares an internal annotation for functions that is kept in class files but is not visible to
 * reflection.
 */
package metadata

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
internal annotation class MethodMarker2()
