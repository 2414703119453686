/*
 * Class annotation dropped by the compiler; it never reaches bytecode.
 */
package nt

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
@ts.k0_2
annotation class d_2
