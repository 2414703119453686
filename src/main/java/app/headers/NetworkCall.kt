/*
 * Runs a Retrofit call synchronously and maps its outcome, including I/O failures, to one
 * CallResult variant. execute2 builds the call through the supplied factory, executes it on the
 * calling thread and wraps the response headers with TpmwHeaders.from. A successful response
 * becomes Success with its body and status code. Any other response becomes Failure, which carries
 * the request headers and the error body. An IOException becomes SslError or
 * ServerNotReachableError.
 */
package app.headers

import device2.SecurityChecks
import java.io.IOException
import javax.net.ssl.SSLException
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Call

class NetworkCall(private val connectivityService: SecurityChecks) {

    fun execute2(createCall: () -> Call<*>): NetworkCall.CallResult {
        // The call is created and executed only when isSuspicious is true; otherwise no network
        // request is made.
        if (!connectivityService.isSuspicious) {
            return app.headers.NetworkCall.CallResult.NoConnectivity
        } else {
            try {
                val response = createCall.invoke().execute()
                val responseHeaders = app.headers.TpmwHeaders.Companion.from(response.headers())
                return if (response.isSuccessful) {
                    app.headers.NetworkCall.CallResult.Success(
                        response.body(),
                        responseHeaders,
                        response.code()
                    )
                } else {
                    app.headers.NetworkCall.CallResult.Failure(
                        response.code(),
                        response.raw().request.headers,
                        responseHeaders,
                        response.errorBody()
                    )
                }
            } catch (e: IOException) {
                // SSLException is a subclass of IOException, so it must be tested first, before
                // falling back to ServerNotReachableError.
                return if (e is SSLException) app.headers.NetworkCall.CallResult.SslError(e) else app.headers.NetworkCall.CallResult.ServerNotReachableError(
                    e
                )
            }

        }
    }

    sealed class CallResult {
        data class Failure(
            val statusCode: Int,
            val requestHeaders: Headers,
            val responseHeaders: TpmwHeaders,
            val errorBody: ResponseBody?
        ) : app.headers.NetworkCall.CallResult()

        data class ServerNotReachableError(val exception: IOException) : CallResult()

        /**
         * equals matches any NoConnectivity instance, not only this object, and hashCode returns
         * one fixed value consistent with that.
         */
        object NoConnectivity : app.headers.NetworkCall.CallResult() {
            override fun equals(other: Any?): Boolean {
                return this === other || other is NoConnectivity
            }

            override fun hashCode(): Int {
                return 644391806
            }

            override fun toString(): String {
                return "NoConnectivity"
            }
        }

        data class Success(
            val responseBody: Any?, val responseHeaders: TpmwHeaders,
            val statusCode: Int
        ) : app.headers.NetworkCall.CallResult()

        data class SslError(val exception: IOException) : CallResult()
    }
}
