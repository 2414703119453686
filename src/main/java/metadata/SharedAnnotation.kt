/*
 * Binary-retained marker usable on classes, functions, fields and value parameters.
 */
package metadata

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.BINARY)
annotation class SharedAnnotation
