/*
 * Holds a username and password exactly as given, in final fields, as the CredentialSource type.
 */
package com.fensatia.sdk.internal;

final class Credentials implements app.auth.sdk.CredentialSource {
    private final String username;
    private final String password;

    Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
