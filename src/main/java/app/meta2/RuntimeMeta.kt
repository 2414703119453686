/*
 * Declares an internal annotation kept at runtime, so reflection can read it.
 */
package app.meta2

@Retention(AnnotationRetention.RUNTIME)
internal annotation class RuntimeMeta
