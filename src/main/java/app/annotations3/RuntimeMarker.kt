/*
 * Internal documented annotation with default runtime retention and an empty target list.
 */
package app.annotations3

@MustBeDocumented
@Target
@StableMarker
internal annotation class RuntimeMarker
