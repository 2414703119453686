/*
 * Documented field annotation stored in class files and invisible to reflection.
 */
package nt

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD)
annotation class f_2
