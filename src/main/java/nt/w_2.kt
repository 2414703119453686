/*
 * Documented field annotation discarded by the compiler after source processing.
 */
package nt

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD)
annotation class w_2
