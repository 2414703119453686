/*
 * Class-only marker annotation, kept in compiled output but not visible to reflection.
 */
package metadata

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class TypeFlag
