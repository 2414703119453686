/*
 * Documented source-only annotation whose empty target list names no element kind.
 */
package nt

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target()
annotation class h_2
