/*
 * Function-only binary-retained annotation that itself carries the TargetHint meta-annotation.
 */
package metadata

import annotations.TargetHint

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
@TargetHint
annotation class MethodMarker
