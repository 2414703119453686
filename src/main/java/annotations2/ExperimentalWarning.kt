package annotations2

import kotlin.Experimental

/**
 * Runtime retention keeps this annotation readable by reflection; opt-in usage warns, not errors.
 */
@Experimental(level = Experimental.Level.WARNING)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExperimentalWarning
