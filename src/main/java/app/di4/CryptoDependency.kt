/*
 * Exposes a string encryptor and a JWE encrypter, and listens as an AppListener.
 */
package app.di4

import app.reset.AppListener
import app.security.crypto.StringEncryptor
import crypto.jwe.JweEncrypter

interface CryptoDependency: AppListener {
    val stringCryptoService: StringEncryptor
    val jweEncrypter: JweEncrypter
}
