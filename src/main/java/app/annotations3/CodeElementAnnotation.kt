/*
 * Marks classes, functions and constructors; kept in class files, hidden from reflection.
 */
package app.annotations3

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@StableMarker
public annotation class CodeElementAnnotation
