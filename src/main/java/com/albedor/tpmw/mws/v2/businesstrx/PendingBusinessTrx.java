package com.albedor.tpmw.mws.v2.businesstrx;

import java.util.Objects;

/**
 * Represents a pending business transactions (e.g. to block a card).
 */
public final class PendingBusinessTrx {
  private final String id;
  private final BusinessTrxType type;

  public PendingBusinessTrx(String id, BusinessTrxType type) {
    this.id = id;
    this.type = type;
  }

  /**
   * Equal when ID and type match; ID may be null here but type is compared by identity.
   */
  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PendingBusinessTrx)) {
      return false;
    }
    PendingBusinessTrx that = (PendingBusinessTrx) other;
    if (!Objects.equals(id, that.id)) {
      return false;
    }
    return type == that.type;
  }

  @Override public int hashCode() {
    // Unlike equals, this throws NullPointerException when ID or type is null.
    return 31 * id.hashCode() + type.hashCode();
  }

  @Override public String toString() {
    return "MwsPendingBusinessTrx(id=" + id + ", type=" + type + ")";
  }

  /**
   * Pending business transaction types.
   */
  public enum BusinessTrxType {
    /**
     * Business transaction to block a card.
     */
    BLOCK_CARD,
    /**
     * Business transaction to unblock a card.
     */
    UNBLOCK_CARD
  }
}
