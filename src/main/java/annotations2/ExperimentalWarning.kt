/*
 * Opt-in marker annotation; using its targets without opting in causes compiler warnings, and it
 * is retained at runtime.
 */
package annotations2

import kotlin.RequiresOptIn

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExperimentalWarning
