/*
 * Declares an internal, empty marker interface with no members.
 */
package app.meta2

internal interface Marker
