/*
 * Pairs an int index with an optional label; equals and hashCode use both fields. equals requires
 * the exact same class and treats two null labels as equal. The fields are public and mutable, so
 * an instance used as a hash key must not change.
 */
package com.fensatia.sdk.internal;

public final class Status {
    public int index;
    public String label;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            Status status = (Status)other;
            if (this.index != status.index) {
                return false;
            } else {
                if (this.label != null) {
                    return this.label.equals(status.label);
                } else {
                    return status.label == null;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Example: index 2 with a null label hashes to 2 × 31 + 0 = 62.
     */
    @Override
    public final int hashCode() {
        int base = this.index * 31;
        String label = this.label;
        int hash = label != null ? label.hashCode() : 0;
        return hash + base;
    }
}
