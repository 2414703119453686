/*
 * Internal annotation for functions and their value parameters, kept in class files, not
 * reflection.
 */
package app.annotations3

import annotations.TargetHint

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@TargetHint
@StableMarker
internal annotation class ParameterAnnotation
