/*
 * Internal annotation for other annotation classes, kept in bytecode but not reflection.
 */
package app.annotations3

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@StableMarker
internal annotation class ExperimentalFlag
