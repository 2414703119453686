/*
 * Class annotation kept in bytecode only, and itself tagged with the TypeMarker annotation.
 */
package app.annotations3

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@StableMarker
@TypeMarker
public annotation class TypeAnnotation
