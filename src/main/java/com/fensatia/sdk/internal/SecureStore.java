/*
 * Declares a string store keyed by server base URL: loadValue reads a value, deleteKey drops its
 * entry, and saveEntry writes a value together with a headers map.
 */
package com.fensatia.sdk.internal;

import java.util.Map;

/**
 * Keeps, per server base URL, a stored value with its headers (the session's token store): the
 * session reads the value back (SessionManager), replaces or deletes the entry when the server
 * says so (SessionEventHandler). Its implementor is SqliteCacheStore2; Transport hands it out as
 * getLogger. Written from its implementor and callers.
 */
public interface SecureStore {
    String loadValue(String key);

    void deleteKey(String key);

    void saveEntry(String key, String value, Map headers);
}
