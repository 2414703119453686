/*
 * Keeps an in-memory Hashtable of StoredKeyEntry objects, backed by a ManagedRecordStore. The
 * constructor loads every valid record from the store into the table. Later puts save the changed
 * entry, and removals pass the entry's record to addRecord. Each store access finds the record
 * store by database name while holding the keyStore lock, and calls finish() on it in a finally
 * block. A load that fails leaves loaded false, so the next public call loads again.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public class KeyStoreHolder   {
    protected final ManagedRecordStore keyStore;
    /**
     * Entries indexed by key. Hashtable synchronizes each single get, put and remove, but not a
     * sequence of them.
     */
    protected final Hashtable entries = new Hashtable();
    /**
     * Becomes true only after a load whose first pass did not fail; it is read without the
     * keyStore lock.
     */
    protected boolean loaded = false;

    public KeyStoreHolder(KeyStoreConfig config) throws SessionException2 {
        keyStore = new ManagedRecordStore(config);
        loadKeyStore();
    }

    private void loadKeyStore() {
        // Once a load has succeeded, every later call returns here at once.
        if (!this.loaded) {
            synchronized (this.keyStore) {
                boolean failed = false;
                RecordEnumerator enumerator = null;

                try {
                    keyStore.recordStore = this.keyStore.keyStore.find(keyStore.databaseName);
                    enumerator = new SimpleRecordEnumerator(keyStore.recordStore, keyStore.transform, null);

                    while (enumerator.hasMoreRecords()) {
                        try {
                            Record2 record = enumerator.nextRecord(new StoredKeyEntry());
                            StoredKeyEntry entry = (StoredKeyEntry) record.getData();
                            // Invalid records are passed to addRecord instead of being loaded.
                            if (entry.isValid()) {
                                entry.setRecord(record);
                                // When two records share a key, the one read later stays in the
                                // table and the earlier entry's record is passed to addRecord.
                                StoredKeyEntry previous = (StoredKeyEntry) this.entries.put(entry.getKey(), entry);
                                if (previous != null) {
                                    keyStore.addRecord(previous.toRecord());
                                }
                            } else {
                                keyStore.addRecord(record);
                            }
                        } catch (SimpleMessage e) {
                            // A record that fails to read is logged, and the loop continues with
                            // the next call to hasMoreRecords.
                            e.printStackTrace();
                        } catch (SessionException2 e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    // A load failure sets failed, which later discards the partial table so the
                    // load is tried again.
                    System.out.println("Exception in KeyStore load()");
                    e.printStackTrace();
                    failed = true;
                } finally {
                    // This runs after both success and failure. If find returned null, the result
                    // is only a logged SessionClosedException.
                    try {
                        if (keyStore.recordStore == null)
                            throw new SessionClosedException();
                        keyStore.recordStore.finish();
                    } catch (SessionClosedException e) {
                        e.printStackTrace();
                    } catch (SessionException2 e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                if (failed) {
                    this.entries.clear();
                    return;
                }

                try {
                    // The store is found again because the finally block above finished it.
                    keyStore.recordStore = this.keyStore.keyStore.find(keyStore.databaseName);
                    // When records remain unread, the store is rewritten from the entries held in
                    // memory.
                    if (enumerator != null && keyStore.hasMoreRecords(enumerator)) {
                        if (keyStore.recordStore == null)
                            throw new SessionClosedException();
                        keyStore.recordStore.finish();
                        Record2[] records = new Record2[this.entries.size()];
                        int index = 0;
                        Enumeration e = this.entries.elements();

                        while (e.hasMoreElements()) {
                            // Records follow the table's enumeration order, which Hashtable does
                            // not define.
                            records[index++] = ((StoredKeyEntry) e.nextElement()).toRecord();
                        }

                        keyStore.writeAllRecords(records);
                    } else {
                        if (keyStore.recordStore == null)
                            throw new SessionClosedException();
                        keyStore.recordStore.finish();
                    }
                } catch (Exception e) {
                    // A failure in this second step empties the table, but loaded is still set
                    // true below, so the load is not retried.
                    e.printStackTrace();
                    this.entries.clear();
                }

            }
            // Not reached after a failed load, so the load is retried on the next call.
            this.loaded = true;
        }
    }

    /**
     * Sets value on the existing entry for key, or adds a new entry, then saves that entry's
     * record. The table changes before the save, so a failed save leaves the new value in memory
     * but not in the store. Exceptions are logged and rethrown unchecked through sneakyThrow.
     */
    public final void putEntry(SidNotificationSdkFactory key, ValidatableBase value) throws SessionException2, IOException {
        try {
            this.loadKeyStore();
            StoredKeyEntry entry = (StoredKeyEntry) this.entries.get(key);
            if (entry != null) {
                entry.setValue(value);
            } else {
                entry = new StoredKeyEntry(key, value);
                this.entries.put(key, entry);
            }

            synchronized (this.keyStore) {
                try {
                    keyStore.recordStore = this.keyStore.keyStore.find(keyStore.databaseName);
                    if (false) {
                        throw (SessionException2) null;
                    }

                    if (false) {
                        throw (IOException) null;
                    }

                    keyStore.saveRecord(entry.toRecord());
                } catch (SessionException2 e) {
                    e.printStackTrace();
                    throw e;
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                } finally {
                    try {
                        if (keyStore.recordStore == null)
                            throw new SessionClosedException();
                        keyStore.recordStore.finish();
                    } catch (SessionException2 e) {

                    }

                }

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the value stored for key, or null when there is no entry.
     */
    public final ValidatableBase getEntry(SidNotificationSdkFactory key) throws SessionException2 {
        this.loadKeyStore();
        StoredKeyEntry entry = (StoredKeyEntry) this.entries.get(key);
        if (entry == null) {
            return null;
        } else {
            return entry.getValue();
        }
    }

    /**
     * Passes the entry's record to addRecord, then removes key from the table and returns the old
     * value, or null if there was no entry. If the store call throws, the exception propagates and
     * the entry stays in the table.
     */
    public final ValidatableBase removeEntry(SidNotificationSdkFactory key) {
        this.loadKeyStore();
        StoredKeyEntry entry = (StoredKeyEntry) this.entries.get(key);
        if (entry != null) {
            synchronized (this.keyStore) {
                try {
                    keyStore.recordStore = this.keyStore.keyStore.find(keyStore.databaseName);
                    this.keyStore.addRecord(entry.toRecord());
                } finally {
                    try {
                        if (keyStore.recordStore == null)
                            throw new SessionClosedException();
                        keyStore.recordStore.finish();
                    } catch (SessionException2 e) {

                    }

                }

            }

            this.entries.remove(key);
            return entry.getValue();
        } else {
            return null;
        }
    }

    /**
     * Deletes the whole backing store and empties the table. loaded stays true, so no reload
     * follows.
     */
    public final void clear() {
        synchronized (this.keyStore) {
            this.keyStore.deleteStore();
            this.entries.clear();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
