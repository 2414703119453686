/*
 * Declares a documented annotation that is kept in class files but is not visible at runtime.
 */
package app.scope

import app.annotations3.SeverityAnnotation
import app.annotations3.StableMarker

@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@SeverityAnnotation
@StableMarker
annotation class ScopeMarker
