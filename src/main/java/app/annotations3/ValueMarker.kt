/*
 * Same targets and retention as CodeElementAnnotation, but neither documented nor
 * StableMarker-tagged.
 */
package app.annotations3

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
public annotation class ValueMarker
