/*
 * Marker interface over the raw List type; it declares no methods of its own.
 */
package com.fensatia.sdk.internal;

import java.util.List;

public interface ItemList extends List {
}
