/*
 * Defines the two sides of a signing flow. SignatureListener receives request binding, cancel,
 * warning, error, result and signature callbacks. SignatureCallbackAdapter is a BasePresenter
 * typed to that listener, and it leaves the start, stop, OTP and signed events for subclasses to
 * implement.
 */
package app.signing

import app.errors2.ControlledException
import app.mvp.BasePresenter
import app.otp2.OtpResult
import java.security.Signature

interface SignatureCallbacks {

    interface SignatureListener {
        fun bind(request: Request<*>)

        fun unbind()

        fun onCancel()

        fun onWarning(message: String?)

        fun onError(description: String?)

        fun onResult(result: ControlledException)

        fun reset()

        fun sendSignature(signature: String, pack: Signature)

        fun retrySigned(signature: String?, pack: Signature?)
    }

    abstract class SignatureCallbackAdapter : BasePresenter<SignatureListener>() {
        abstract fun onStart()
        abstract fun onStop()
        abstract fun onRequest(otp: OtpResult)
        abstract fun onUpdate(otp: OtpResult, signature: String)
        abstract fun onSigned(id: Signature?)
    }
}
