/*
 * Describes a registration change as three builder properties, each with a getter and a setter
 * that returns the builder for chaining, and names the two provider choices.
 */
package com.fensatia.sdk.internal;

/**
 * The engine's push registration: a change to it is built with a {@link Builder} (identifier,
 * payload and push provider), and {@link Response} names the push provider. Written from its
 * implementor PushMessageBuilder2: the members it overrides and reads.
 */
public interface PushRegistration {

    /**
     * A registration change; the setters return the builder itself.
     */
    interface Builder {
        String getIdentifier();

        Builder setIdentifier(String identifier);

        String getPayload();

        Builder setPayload(String payload);

        Response getProvider();

        Builder setProvider(Response provider);
    }

    /**
     * The push provider that delivers to the app; NOT_SPECIFIED until one is set.
     */
    enum Response {
        /**
         * The first constant, so its ordinal is 0. It is also what PackageInfoProvider reports
         * when no provider class loads.
         */
        NOT_SPECIFIED,
        FIREBASE_CLOUD_MESSAGING
    }
}
