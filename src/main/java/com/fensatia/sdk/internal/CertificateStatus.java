/*
 * Holds three public string fields, with no logic or validation.
 */
package com.fensatia.sdk.internal;

public final class CertificateStatus {
    public String first;
    public String second;
    public String third;
}
