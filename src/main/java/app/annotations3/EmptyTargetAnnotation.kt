/*
 * An empty target list lets this documented annotation attach to no declaration directly.
 */
package app.annotations3

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target
public annotation class EmptyTargetAnnotation
