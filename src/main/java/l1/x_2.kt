/*
 * Declares a source-only annotation, annotated with d_2, that is dropped when compiled.
 */
package l1

import us.d_2

@Retention(AnnotationRetention.SOURCE)
@d_2
annotation class x_2
