package app.auth.flow;

import org.jetbrains.annotations.Nullable;

/**
 * Asked by InvalidTokenErrorHandler when MWS rejects an access token: true when the token could be
 * renewed and the request is to be sent again, false to cancel it. The token is the rejected
 * Authorization value without "Bearer ", or null when the request carried none.
 */
public interface InvalidTokenResolver {
    boolean resolve(@Nullable String token);
}
