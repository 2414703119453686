/*
 * One method returns the current installation id and the other a refreshed one; implementors
 * decide when an id changes.
 */
package com.fensatia.sdk.internal;

/**
 * Supplies the installation id of the current client session. Written from its implementor
 * (InstallationIdProvider).
 */
public interface InstallationIdSource {
    String getInstallationId();

    String refreshInstallationId();
}
