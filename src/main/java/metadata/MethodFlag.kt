/*
 * Function-only flag annotation with binary retention, so reflection cannot read it.
 */
package metadata

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class MethodFlag
