/*
 * Single-method interface that maps an auth request to a delivery mode.
 */
package com.fensatia.sdk.internal;

public interface RequestHandler {
    app.auth.sdk.DeliveryMode handle(app.auth.sdk.AuthRequest authRequest);
}
