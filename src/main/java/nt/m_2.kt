/*
 * Source-retained annotation with an empty target list, absent from compiled output.
 */
package nt

@Retention(AnnotationRetention.SOURCE)
@Target()
@ts.k0_2
annotation class m_2
