package com.fensatia.sdk.internal;

/**
 * Chooses the delivery mode for an authentication request.
 */
public interface RequestHandler {
    AuthPolicies.DeliveryMode handle(AuthPolicies.AuthRequest authRequest);
}
