/*
 * Documented class annotation kept at runtime and readable through reflection.
 */
package nt

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@ts.k0_2
annotation class g_2
