package com.fensatia.sdk.internal;

/**
 * Maps a domain id to its app.auth.sdk ClientConfig through a single resolve method.
 */
public interface ResourceResolver {

	app.auth.sdk.ClientConfig resolve(String domainId);
}
