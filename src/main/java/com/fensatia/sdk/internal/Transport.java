package com.fensatia.sdk.internal;

/**
 * Gives access to the stores, broker, key store, callback, resources and connection one session
 * uses.
 */
public interface Transport {

    EntryStore getEntryStore();

    CacheStore getPrimaryStore();

    KeyValueStorage getValueStore();

    MessageBroker getMessageBroker();

    KeyStore2 getKeyStore();

    SecondaryCacheStore getSecondaryStore();

    OperationCallback getCallback();

    ResourceRepository getResourceRepository();

    Connection getConnection();
}
