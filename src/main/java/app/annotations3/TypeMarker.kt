/*
 * Class-only annotation stored in class files but hidden from runtime reflection.
 */
package app.annotations3

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@StableMarker
public annotation class TypeMarker
