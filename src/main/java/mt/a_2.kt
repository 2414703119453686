/*
 * Documented annotation stored in class files but not visible to reflection.
 */
package mt

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@ts.g0_2
@ts.k0_2
annotation class a_2
