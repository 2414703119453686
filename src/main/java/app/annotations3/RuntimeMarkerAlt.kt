/*
 * Public counterpart of RuntimeMarker: documented, default runtime retention, empty target list.
 */
package app.annotations3

@MustBeDocumented
@Target
@StableMarker
public annotation class RuntimeMarkerAlt
