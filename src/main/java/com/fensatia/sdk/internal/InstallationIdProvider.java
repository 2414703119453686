/*
 * Caches the current ClientSession's installation id, read once at construction;
 * refreshInstallationId rereads it and replaces the cache.
 */
package com.fensatia.sdk.internal;

public final class InstallationIdProvider implements InstallationIdSource {

	private String installationId;

    public InstallationIdProvider() {
        installationId = loadInstallationId();
    }

    private static String loadInstallationId() {
        String id = ClientSession.current().getInstallationId();
        // A missing id is stored as an empty string, so getInstallationId never returns null.
        return id != null ? id : "";
    }
    
    @Override
    public final String getInstallationId() {
        return installationId;
    }

    @Override
    public final String refreshInstallationId() {
        final String instId = loadInstallationId();
        installationId = instId;
        return instId;
    }
}
