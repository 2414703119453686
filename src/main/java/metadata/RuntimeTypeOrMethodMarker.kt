/*
 * Declares an internal annotation for classes and functions that reflection can read at runtime.
 */
package metadata

import annotations.SignatureEngine

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@SignatureEngine
internal annotation class RuntimeTypeOrMethodMarker
