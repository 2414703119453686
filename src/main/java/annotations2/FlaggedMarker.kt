/*
 * Opt-in marker at the default level, so using its targets without opting in is a compile error;
 * retained at runtime.
 */
package annotations2

import kotlin.RequiresOptIn

@RequiresOptIn
@Retention(AnnotationRetention.RUNTIME)
annotation class FlaggedMarker
