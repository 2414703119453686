package com.fensatia.sdk.internal;

/**
 * Maps a domain id to its client configuration.
 */
public interface ResourceResolver {

	SdkTypes.ClientConfig resolve(String domainId);
}
