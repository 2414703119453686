/*
 * Source-only annotation for functions and constructors, never written to bytecode.
 */
package nt

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class v_2
