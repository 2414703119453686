/*
 * Decides for each ActionKind whether it is accepted; accepts returns true to allow it.
 */
package com.fensatia.sdk.internal;

public interface Validator {
   boolean accepts(ActionKind kind);
}
