/*
 * Declares no members, so any implementer owes only what BaseContract requires.
 */
package com.fensatia.sdk.internal;

public interface ExtendedContract extends BaseContract {}
