/*
 * Extends the device repository with bulk operations over raw lists of items: finding all or only
 * pending ones, saving and deleting.
 */
package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Written from its implementor ItemListProvider: the members it overrides. It is also the
 * repository whose item ids DeviceListProvider lists (PayloadProcessorFactory hands it over as one).
 */
public interface ItemRepository extends DeviceRepository {
    List findAll();
    List findPending();
    void saveAll(List items);
    void deleteAll(List items);
}
