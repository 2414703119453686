package com.fensatia.sdk.internal;

/**
 * The registered services update that a ProtocolHandler receives in onResponse. Written from its
 * caller; no members are called on it yet.
 */
public interface ItemHolder {
}
