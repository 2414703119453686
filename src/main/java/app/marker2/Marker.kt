/*
 * Declares an empty marker interface, with nothing for implementers to provide.
 */
package app.marker2

interface Marker
