/*
 * Adds an offline answer step to the SDK's AuthRequest; respond reports failure with
 * ResponseException.
 */
package unnamed;

import app.auth.sdk.AuthRequest;

/**
 * An auth request read from an offline code, answered with the code the user shows back.
 */
public interface OfflineAuthRequest extends AuthRequest {
    void respond(String code) throws ResponseException;
}
