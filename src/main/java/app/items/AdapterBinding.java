/*
 * Stores an adapter that getAdapter hides by returning null when isEnabled is false. In this code,
 * enabled starts true and nothing here changes it.
 */
package app.items;

import u8.b_2;
import u8.o_2;

public abstract class AdapterBinding implements o_2 {

  private boolean enabled = true;

  public boolean isEnabled() {
    return enabled;
  }

  private b_2 adapter;

  public final b_2 getAdapter() {
    if (!isEnabled()) {
      return null;
    }
    return this.adapter;
  }

  public final void setAdapter(b_2 adapter) {
    this.adapter = adapter;
  }

}
