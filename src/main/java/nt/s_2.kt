/*
 * Documented class annotation kept at runtime and readable by reflection.
 */
package nt

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class s_2
