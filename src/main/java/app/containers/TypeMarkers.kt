/*
 * Nests an empty Marker interface inside an otherwise empty TypeMarkers.
 */
package app.containers

interface TypeMarkers {

    interface Marker
}
