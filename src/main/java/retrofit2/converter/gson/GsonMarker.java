/*
 * Package-private marker interface with no members, carrying the markers.PackageAnnotation
 * annotation.
 */
package retrofit2.converter.gson;

@markers.PackageAnnotation
interface GsonMarker {
}
