/*
 * Callback contract for an error message, lists of added or removed items, and a lookup returning
 * a list for a kind and key.
 */
package com.fensatia.sdk.internal;

import java.util.List;

public interface OperationCallback {
    void onError(String message);

    void onAdded(List list);

    void onRemoved(List list);

    List query(ActionKind kind, String key);
}
