package com.fensatia.sdk.internal;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface Marker {
	/*
	 * marker interface
	 */
}
