package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Collection type that exposes its elements.
 */
public interface Listable
{
  /**
   * Returns the list of elements contained in the collection.
   * @return the list of elements.
   */
  List getElements();
}
