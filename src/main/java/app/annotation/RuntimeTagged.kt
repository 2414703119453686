/*
 * Declares a marker annotation, runtime-retained by default, for classes, members and
 * constructors.
 */
package app.annotation

@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@ts.g0_2
annotation class RuntimeTagged()
