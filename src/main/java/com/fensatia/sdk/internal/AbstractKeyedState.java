/*
 * Base message that pairs an int mode with a ValueHolder key and a cacheable flag. freeze and
 * getDefaultInstance copy cacheable, mode and key into a FrozenKeyedState or DefaultKeyedState,
 * open returns values(), and hashing and equality are built from mode and key.
 */
package com.fensatia.sdk.internal;

public abstract class AbstractKeyedState extends com.fensatia.sdk.internal.LiteMessage implements com.fensatia.sdk.internal.SetElement {
  boolean dirty = false;

  boolean cacheable = true;

  com.fensatia.sdk.internal.ValueHolder key = null;

  int mode;

  public AbstractKeyedState(boolean cacheable, int mode, com.fensatia.sdk.internal.ValueHolder holder) {
    // A Marker3 holder forces cacheable to true whatever the argument says.
    if (holder instanceof Marker3) {
      this.cacheable = true;
    } else {
      this.cacheable = cacheable;
    }
    this.mode = mode;
    if (this.cacheable) {
      key = holder;
    } else {
      // When not cacheable, values() is called on the holder before it is stored, so a null holder
      // throws here.
      holder.values();
      key = holder;
    }
  }

  @Override
  public final com.fensatia.sdk.internal.LiteMessage open() {
    return values();
  }

  @Override
  final com.fensatia.sdk.internal.LiteMessage freeze() {
    return new FrozenKeyedState(cacheable, mode, key);
  }

  @Override
  public int hashCode() {
    // Mode XOR the key's hash, for example mode 3 with a key hash of 5 gives 6; a null key leaves
    // just the mode.
    int i = mode;
    com.fensatia.sdk.internal.ValueHolder holder = key;
    return i ^ (holder == null ? 0 : holder.hashCode());
  }

  @Override
  final com.fensatia.sdk.internal.LiteMessage getDefaultInstance() {
    return new DefaultKeyedState(cacheable, mode, key);
  }

    @Override
  final boolean isEqualTo(com.fensatia.sdk.internal.LiteMessage other) {
    if (!(other instanceof AbstractKeyedState)) {
      return false;
	}
    AbstractKeyedState that = (AbstractKeyedState) other;
    if ((mode != that.mode) || dirty != that.dirty || cacheable != that.cacheable) {
      return false;
    }
    if (key == null) {
      if (that.key != null) {
        return false;
      }
    } else if (!key.values().equals(that.key.values())) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Prints the mode in brackets followed by the key, for example "[2]" then the key's text, or
    // "[2]null" with no key.
    return "[" + mode + "]" + key;
  }
}
