/*
 * Stores the latest push registration (identifier, payload, provider). Each call builds the
 * channel data JSON from those and from sender and installation ids fetched from their sources.
 * Every accessor synchronizes on the instance, so within one call a reader never sees an
 * identifier from one registration mixed with a payload from another.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device's push channel as the SDK reports it to its server: the push identifier the app
 * registered last (the channel id) and the channel data that goes with it (sender id, installation
 * id, push provider and payload). NotifierImpl hands it each registration the app applies.
 * Written from its callers (DefaultAuthClient, NotifierImpl).
 */
public final class IdentityProvider {
    private final SenderIdSource senderIdSource;
    private final InstallationIdSource installationIdSource;
    private final PackageInfoProvider packageInfoProvider;
    /**
     * Before any update, the id and payload are empty strings rather than null, and the provider
     * is NOT_SPECIFIED.
     */
    private String identifier = "";
    private String payload = "";
    private PushRegistration.Response provider = PushRegistration.Response.NOT_SPECIFIED;

    public IdentityProvider(SenderIdSource senderIdSource, InstallationIdSource installationIdSource, PackageInfoProvider packageInfoProvider) {
        this.senderIdSource = senderIdSource;
        this.installationIdSource = installationIdSource;
        this.packageInfoProvider = packageInfoProvider;
    }

    /**
     * Takes over the registration; a change that names no provider gets the one whose package the
     * app carries.
     */
    public final synchronized void update(PushRegistration.Builder registration) {
        this.identifier = registration.getIdentifier();
        this.payload = registration.getPayload();
        PushRegistration.Response provider = registration.getProvider();
        // A registration naming NOT_SPECIFIED takes packageInfoProvider's provider instead; any
        // named provider is kept as given.
        this.provider = provider == PushRegistration.Response.NOT_SPECIFIED ? this.packageInfoProvider.getPushProvider() : provider;
    }

    public final synchronized String getChannelId() {
        return this.identifier;
    }

    public final synchronized JSONObject getChannelData() {
        JSONObject data = new JSONObject();
        try {
            // The sender and installation ids are read from their sources on every call; nothing
            // here caches them.
            data.put("senderId", this.senderIdSource.getSenderId());
            data.put("installationId", this.installationIdSource.getInstallationId());
            // The provider is sent as its enum constant name.
            data.put("provider", this.provider.name());
            data.put("payload", this.payload);
        } catch (JSONException e) {
            // The checked JSONException becomes an unchecked IllegalStateException carrying only
            // its text.
            throw new IllegalStateException(e.toString());
        }
        return data;
    }
}
