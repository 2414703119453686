/*
 * Documented annotation written to compiled class files, not readable through reflection.
 */
package mt

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@ts.g0_2
@ts.k0_2
annotation class b_2
