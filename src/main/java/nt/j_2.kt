/*
 * Documented annotation for functions and constructors, kept in binaries and not visible to
 * reflection.
 */
package nt

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class j_2
