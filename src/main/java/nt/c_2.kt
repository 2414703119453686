/*
 * Function annotation kept at runtime, so reflection can read it.
 */
package nt

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@ts.c_2
@ts.k0_2
annotation class c_2
