/*
 * Holds a boolean that starts false and is read and changed only under the instance's lock, so set
 * or clear on one thread is seen by isSet on another.
 */
package com.fensatia.sdk.internal;

public final class ThreadSafeFlag {

    private boolean flag;

    public ThreadSafeFlag() {
        this.flag = false;
    }

    public final synchronized void clear() {
        this.flag = false;
    }

    public final synchronized void set() {
        this.flag = true;
    }

    public final synchronized boolean isSet() {
        return this.flag;
    }

    @Override
    public final boolean equals(Object obj) {
        synchronized(this) {
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            final ThreadSafeFlag other = (ThreadSafeFlag) obj;
            return this.flag == other.flag;
        }
    }

    /**
     * Returns 204 when set and 203 when clear, so the hash follows the state and a flag should not
     * be toggled while it is a hash key.
     */
    @Override
    public final synchronized int hashCode() {
        return 203 + (this.flag ? 1 : 0);
    }

    @Override
    public final synchronized String toString() {
        return "ThreadSafeFlag{" + "flag=" + flag + '}';
    }

}
