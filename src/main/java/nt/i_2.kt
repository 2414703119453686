/*
 * Documented function annotation kept in binaries but not exposed to reflection.
 */
package nt

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class i_2
