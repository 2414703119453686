/*
 * Plain holder of four public String fields, with no behaviour or checks.
 */
package com.fensatia.sdk.internal;

public final class AttestationInfo {
    public String first, second, third, fourth;
}
