/*
 * Documented class annotation present in source only, discarded when compiled.
 */
package nt

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
@ts.k0_2
annotation class l_2
