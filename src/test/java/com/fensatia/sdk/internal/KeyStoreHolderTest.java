/*
 * Checks that a KeyStoreHolder whose first record lookup fails does not lose entries already
 * stored. One ObjectRegistry serves as the record store throughout. A single config is reused for
 * three holders, with its recordStoreManager swapped between them, so all three work on the same
 * records.
 */
package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** The SDK's key store keeps the keys it has saved. */
public class KeyStoreHolderTest {

    @Test
    public void aLoadThatFailsOnceKeepsTheStoredKeys() throws Exception {
        final ObjectRegistry registry = new ObjectRegistry();
        KeyStoreConfig config = new KeyStoreConfig();
        config.databaseName = "keys";
        config.recordStoreManager = registry;
        // The first holder writes bytes 1, 2, 3 under "alias" into the registry.
        new KeyStoreHolder(config).putEntry(new SidNotificationSdkFactory("alias"), new KeyByteArray(new byte[]{1, 2, 3}));

        // The first open fails once, as a busy database would; the reopen works.
        config.recordStoreManager = new Encoder() {
            private boolean failed;

            @Override
            public void delete(String name) throws SessionException2 {
                registry.delete(name);
            }

            @Override
            public AbstractByteStream find(String name) {
                if (!failed) {
                    failed = true;
                    throw new IllegalStateException("busy");
                }
                return registry.find(name);
            }
        };
        // Building this holder opens the store and meets the failing find. Because delete reaches
        // the registry directly, a holder that answered the failure by deleting the store would
        // empty it for the next holder.
        new KeyStoreHolder(config);

        config.recordStoreManager = registry;
        // A fresh holder over the plain registry must still read the original bytes.
        KeyByteArray value = (KeyByteArray) new KeyStoreHolder(config).getEntry(new SidNotificationSdkFactory("alias"));
        assertNotNull(value);
        assertArrayEquals(new byte[]{1, 2, 3}, value.getBytes());
    }
}
