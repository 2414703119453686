/*
 * Documented class annotation kept in binaries and hidden from runtime reflection.
 */
package nt

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@ts.i_2
@ts.k0_2
annotation class a_2
