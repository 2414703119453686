/*
 * Extends the shared auth fragment config with a timeout, a retry count and whether the signing
 * step can be skipped.
 */
package com.albedor.tpmw.authentication.app.presentation.documents.signing.config;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

public abstract class DocumentSigningAuthConfig implements AuthFragment.AuthConfig {

    public abstract int getTimeout();

    public abstract int getRetryCount();

    public abstract boolean isSkippable();

}
