package app.location;

/**
 * Geocoding as the core hands it out (CoreDependency); GeocodingService is the implementation.
 * Written from its callers, which call no members on it.
 */
public interface GeocodingProvider {
}
