/*
 * Handler bound to one cache row. A successful build asks hostState to visit the row, while a
 * failure is described by the class name joined to the row key. Its timeout starts as soon as it
 * is constructed, after the row is stored.
 */
package com.fensatia.sdk.internal;

class CacheRowHandler extends ContextualHandler {

    private CacheRow row;

    static final Object CLASS_NAME = CacheRowHandler.class.getName();

    CacheRowHandler(ClientSession clientSession, CacheRow cacheRow) {
        super(clientSession);
        this.row = cacheRow;
        startTimeout();
    }

    @Override
    final Object buildResult() {
        return hostState.visitCacheRow(row);
    }

    @Override
    final Object buildFailure() {
        return CLASS_NAME + "," + row.key;
    }

    @Override
    final boolean isSupported() {
        return true;
    }
}
