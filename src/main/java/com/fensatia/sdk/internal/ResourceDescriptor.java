/*
 * Describes a resource by its name, a values string and its OtpType details.
 */
package com.fensatia.sdk.internal;

public interface ResourceDescriptor {
    String getName();

    String values();

    OtpType getDetails();
}
