/*
 * Documented source-only annotation with an empty target list, dropped at compilation.
 */
package nt

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target()
@ts.k0_2
annotation class k_2
