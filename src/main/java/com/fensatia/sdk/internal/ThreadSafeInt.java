/*
 * Int box in which every accessor locks the instance, so a read on any thread sees the latest
 * completed write.
 */
package com.fensatia.sdk.internal;

public final class ThreadSafeInt {
    private int value;

    public ThreadSafeInt() {
        this.value = 0;
    }

    public final synchronized void setValue(int newValue) {
        this.value = newValue;
    }

    public final synchronized int getValue() {
        return this.value;
    }

    /**
     * Requires the exact class, so subclasses never compare equal, and then compares the stored
     * values.
     */
    @Override
    public final synchronized boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (ThreadSafeInt.class != obj.getClass()) {
            return false;
        } else {
            return this.value == ((ThreadSafeInt) obj).value;
        }
    }

    /**
     * The value offset by 413, so equal values give equal hashes; for example, 0 hashes to 413.
     */
    @Override
    public final synchronized int hashCode() {
        return this.value + 413;
    }

    /**
     * For a value of 5, yields "ThreadSafeInt{intValue=5}".
     */
    @Override
    public final synchronized String toString() {
        StringBuilder sb;
        sb = new StringBuilder("ThreadSafeInt{intValue=");
        sb.append(this.value);
        sb.append('}');
        return sb.toString();
    }
}
