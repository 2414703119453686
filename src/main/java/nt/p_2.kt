/*
 * Source-only annotation for fields and functions, stripped at compile time.
 */
package nt

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class p_2
