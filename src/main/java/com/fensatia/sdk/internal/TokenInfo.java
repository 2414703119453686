/*
 * Read-only view of a token: validity flag, id, name and untyped items.
 */
package com.fensatia.sdk.internal;

import java.util.List;

interface TokenInfo {
   boolean isValid();

   String getId();

   String getName();

   List getItems();
}
