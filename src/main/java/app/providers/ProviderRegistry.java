/*
 * ValueProvider has a single method, so a lambda can be registered. snapshot returns a raw Map, so
 * callers cast its keys and values.
 */
package app.providers;

import java.util.Map;

/**
 * Named providers of values (the third-party app instance ids sent with MWS requests); a snapshot
 * takes each provider's current value. Written from its callers (ProviderRegistryImpl,
 * ThirdPartyAppIdsHolder, the core module).
 */
public interface ProviderRegistry {

    void register(String key, ValueProvider provider);

    /** The current non-blank values by key, in registration order. */
    Map snapshot();

    interface ValueProvider {
        String get();
    }
}
