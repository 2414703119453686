/*
 * Extends ItemList with an accessor that returns its items as a raw List.
 */
package com.fensatia.sdk.internal;

import java.util.List;

public interface ItemListProvider2 extends ItemList {
    List getItems();
}
