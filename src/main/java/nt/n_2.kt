/*
 * Documented function annotation kept at runtime for reflective lookup.
 */
package nt

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class n_2
