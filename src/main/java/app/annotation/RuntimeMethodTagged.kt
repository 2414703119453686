/*
 * Declares a runtime-retained marker annotation for classes, fields, functions and constructors.
 */
package app.annotation

@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@ts.c_2
@ts.g0_2
annotation class RuntimeMethodTagged
