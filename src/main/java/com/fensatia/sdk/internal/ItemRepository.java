package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Written from its implementor ItemListProvider: the members it overrides.
 */
public interface ItemRepository {
    List findAll();
    List findPending();
    void saveAll(List items);
    void deleteAll(List items);
}
