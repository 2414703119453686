package app.observers

import app.errors2.ControlledException
import biometric.ThreeDsBiometricAuthRequest
import java.security.Signature

/**
 * Interface for a cancellable signing operation, where the signer can proceed with signing a
 * signature and optionally cancel the operation if necessary.
 */
interface CancellableSigner {
    fun getSigner(): ThreeDsBiometricAuthRequest
    @Throws(ControlledException::class)
    fun sign(cryptoObject: Signature)
    /**
     * Both sign and cancel may fail with ControlledException, which callers must handle.
     */
    @Throws(ControlledException::class)
    fun cancel()
}
