/*
 * Function-only tag annotation, kept in class files but not readable through reflection.
 */
package metadata

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class MethodTag
