package annotations2

import ts.ExperimentalFlag

/**
 * Runtime retention lets reflection see this marker at run time.
 */
@ExperimentalFlag
@Retention(AnnotationRetention.RUNTIME)
annotation class FlaggedMarker
