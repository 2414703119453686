/*
 * Owns a mutable item list and, after each replace, clear or append, informs the bound adapter.
 * The positions it reports are shifted by the caller's offset. No adapter calls are made while
 * getAdapter returns null.
 */
package app.items;

import java.util.ArrayList;
import java.util.List;

import app.reflect.h_2;
import app.reflect.n_2;

import u8.b_2;
import u8.g_2;
import u8.m_2;

public class ItemList extends AdapterBinding {

  private List items;

  public ItemList(List _items) {
    super();
    n_2.f(_items, "_items");

    items = _items;
  }
  /**
   * With bit 0 of mask set, list is ignored and a fresh ArrayList is used. For example, mask 1
   * gives an empty list and mask 0 keeps list.
   */
  public ItemList(List list, int mask, h_2 marker) {
    this(
        (mask & 0x1) != 0
            ? new ArrayList()
            : list);
  }

  @Override
  public void a(List items, int offset, g_2 notifier) {
    n_2.f(items, "items");

    // Both sizes are read before any change, so the notifier gets the old and new counts.
    int newItemsSize = items.size();
    int previousSize = this.items.size();
    // If the same list instance is passed in, clearing first would empty the source before addAll.
    // It is left as is.
    if (items != this.items) {
      if (!this.items.isEmpty()) {
        this.items.clear();
      }
      this.items.addAll(items);
    }
    b_2 adapter = this.getAdapter();
    if (adapter != null) {
      // A null notifier falls back to g_2.a.
      if (notifier == null) {
        notifier = g_2.a;
      }

      notifier.a(adapter, newItemsSize, previousSize, offset);

    }

  }

  @Override
  public void b(int offset) {
    // The count is taken before clear, so the adapter learns how many items were dropped.
    int itemCount = this.items.size();
    this.items.clear();
    b_2 adapter = this.getAdapter();
    if (adapter != null) {
      adapter.C0(offset, itemCount);
    }

  }

  @Override
  public void c(List items, int offset) {
    n_2.f(items, "items");
    int prevSize = this.items.size();
    this.items.addAll(items);
    b_2 adapter = this.getAdapter();
    if (adapter != null) {
      // New items start after the old ones. With offset 5, three existing items and two added,
      // this calls B0(8, 2).
      adapter.B0(offset + prevSize, items.size());
    }
  }

  @Override
  public List d() {
    return this.items;
  }

  @Override
  public m_2 get(int position) {
    return (m_2) items.get(position);
  }

  @Override
  public int size() {
    return items.size();
  }

}
