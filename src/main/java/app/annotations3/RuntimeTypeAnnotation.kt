/*
 * Internal class annotation kept at runtime, so reflection on annotated classes can read it.
 */
package app.annotations3

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@StableMarker
internal annotation class RuntimeTypeAnnotation
