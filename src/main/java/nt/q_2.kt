/*
 * Documented annotation kept in binaries that declares an empty target list.
 */
package nt

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target()
annotation class q_2
