/*
 * An interface with no methods, so implementing it adds only the type.
 */
package com.fensatia.sdk.internal;

public interface Placeholder {
}
