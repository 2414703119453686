/*
 * With no Retention given it defaults to RUNTIME, yet the empty target list blocks direct use.
 */
package app.annotations3

@MustBeDocumented
@Target
public annotation class RuntimeAnnotation
