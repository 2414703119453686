/*
 * Maps int view types to a single p_2 item in a SparseArray. Registration never overwrites an
 * existing entry.
 */
package app.items;

import android.util.SparseArray;

import app.reflect.n_2;

import u8.p_2;
import u8.q_2;

/**
 * Keeps one item per view type; the first registration for a type wins.
 */
public final class TypeRegistry implements q_2 {

  private final SparseArray typeInstances = new SparseArray();

  @Override
  public boolean a(int type, p_2 item) {
    n_2.f(item, "item");

    // Returns true only when the item was stored, and false if the type already had one.
    if (typeInstances.indexOfKey(type) < 0) {
      typeInstances.put(type, item);
      return true;
    }
    return false;
  }

  @Override
  public boolean b(int type) {
    return typeInstances.indexOfKey(type) >= 0;
  }

  @Override
  public p_2 get(int type) {
    // SparseArray.get yields null for an absent type, so callers should test b first.
    Object instance = typeInstances.get(type);
    n_2.e(instance, "typeInstances.get(type)");
    return (p_2) instance;
  }
}
