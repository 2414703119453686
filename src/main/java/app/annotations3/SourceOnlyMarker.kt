/*
 * Documented annotation dropped after compilation; its empty target list admits no declaration
 * directly.
 */
package app.annotations3

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target
public annotation class SourceOnlyMarker
