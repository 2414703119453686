/*
 * Marker for functions, constructors and fields; kept in class files but not visible to
 * reflection.
 */
package metadata

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.BINARY)
annotation class MemberAnnotation
