/*
 * Immutable value pairing a response type with a client configuration, exposed through
 * ResponseContract. Both are required non-null at construction, and equality, hashing and the text
 * form all derive from exactly these two fields.
 */
package com.fensatia.sdk.internal;

import app.auth.sdk.ClientConfig;
import app.auth.sdk.ResponseContract;
import app.auth.sdk.ResponseType;
import kotlin.jvm.internal.Intrinsics;

public final class AuthResponse implements ResponseContract {

    private final ResponseType type;
    private final ClientConfig config;

    public AuthResponse(ResponseType type, ClientConfig config) {
        Intrinsics.checkNotNull(type, "");
        Intrinsics.checkNotNull(config, "");
        this.type = type;
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AuthResponse) {
            AuthResponse response = (AuthResponse)other;
            // Type is compared with == and config with areEqual, so two responses match only when
            // both fields do.
            return this.type == response.type ? Intrinsics.areEqual(this.config, response.config) : false;
        } else {
            return false;
        }
    }

    @Override
    public final ResponseType getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as type*31 + config; a type hash of 2 and a config hash of 5
        // give 67, consistent with equals using the same fields.
        return this.type.hashCode() * 31 + this.config.hashCode();
    }

    @Override
    public final String toString() {
        return "PushMessageResultDto(type=" + this.type + ", service=" + this.config + ')';
    }
}
