/*
 * Internal function-only annotation kept in class files but not visible to reflection.
 */
package app.annotations3

import annotations.TargetHint

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@TargetHint
@StableMarker
internal annotation class MethodAnnotation
