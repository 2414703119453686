/*
 * Documented annotation for classes and functions, stored in binaries but not visible to
 * reflection.
 */
package nt

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class o_2
