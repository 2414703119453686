/*
 * Documented function annotation that exists only in source code.
 */
package nt

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class u_2
