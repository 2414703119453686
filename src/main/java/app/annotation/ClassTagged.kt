/*
 * Declares a marker annotation stored in class files but invisible to reflection.
 */
package app.annotation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@ts.g0_2
annotation class ClassTagged()
