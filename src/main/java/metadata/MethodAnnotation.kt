/*
 * Function-only marker annotation, stored in compiled output but not visible at runtime.
 */
package metadata

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class MethodAnnotation
