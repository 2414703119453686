/*
 * Aggregate of collaborators; the declared return types, not the getter names, state what each
 * getter yields.
 */
package com.fensatia.sdk.internal;

public interface Transport {

    EntryStore getKeys();

    CacheStore getStorage();

    KeyValueStorage getClient();

    MessageBroker getPreferences();

    KeyStore2 getNetwork();

    SecureStore getLogger();

    OperationCallback getTransport();

    ResourceRepository getCrypto();

    Connection getClock();
}
