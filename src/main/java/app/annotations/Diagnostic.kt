/*
 * Meta-annotation for annotation classes, kept in compiled classes, with a two-level Severity
 * enum.
 */
package app.annotations

import ts.c_2
import us.d_2
import us.e_2

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@c_2
@d_2
@e_2
annotation class Diagnostic {
    enum class Severity { WARNING, ERROR }
}
