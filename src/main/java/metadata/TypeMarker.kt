/*
 * Declares an internal annotation for classes only that is kept in class files but not at runtime.
 */
package metadata

import annotations.TargetHint

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@TargetHint
internal annotation class TypeMarker
