/*
 * Runs a Retrofit call through a connectivity-aware adapter and returns it as an MwsResponse.
 * Every pre-request action first sees the body. HTTP error responses and SSL or unreachable-server
 * exceptions are mapped to a ControlledException and offered to the exception handlers in list
 * order. A handler can retry, which reruns execute with a new body, or it can raise an error or
 * cancel. executeForResponse wraps execute and turns an auth step carried by a failure into an
 * AuthStepResult.
 */
package app.request

import app.auth.flow.NetworkErrorMapper
import app.errors2.ControlledException
import app.headers.NetworkCall
import app.headers.ResponseBody2
import authflow.AuthStepResult
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import device2.SecurityChecks
import okhttp3.Headers
import retrofit2.Call

open class CallExecutor(
    private val preRequestActions: List<PreRequestAction>,
    private val errorResponseMapper: NetworkErrorMapper,
    private val requestExceptionHandlers: List<RequestExceptionHandler>,
    private val connectivityService: SecurityChecks
) {
    /**
     * Runs before every attempt, including each retry, with that attempt's body.
     */
    interface PreRequestAction {
        fun onPreRequest(requestBody: MwsRequestBodyV2)
    }

    /**
     * Built lazily on the first execute call, from connectivityService.
     */
    private val callAdapter: NetworkCall by lazy { NetworkCall(connectivityService) }

    private fun <T : ResponseBody2> handleRequestException(
        headers: Headers?,
        requestBody: MwsRequestBodyV2,
        createCall: () -> Call<T>,
        exception: ControlledException
    ): MwsResponse<T> {
        // The first handler not returning NotHandledResult decides. A retry re-enters execute, so
        // pre-request actions run again and any new failure reaches the handlers again.
        for (handler in requestExceptionHandlers) {
            when (val result = handler.handle(headers, requestBody, exception)) {
                is RequestExceptionHandler.HandlingResult.NotHandledResult -> continue
                is RequestExceptionHandler.HandlingResult.RetryResult -> return execute(result.requestBody,createCall)
                is RequestExceptionHandler.HandlingResult.ErrorResult -> throw result.exception
                is RequestExceptionHandler.HandlingResult.CancelResult ->
                    throw ControlledException.builder(MwsError.Companion.unknownRequestError())
                        .setMessage("The request is canceled.")
                        .build()
            }
        }
        // Reached when the list is empty or every handler declines, so the mapped exception
        // propagates unchanged.
        throw exception
    }

    interface RequestExceptionHandler {
        fun handle(headers: Headers?, requestBody: MwsRequestBodyV2, exception: ControlledException): HandlingResult

        sealed class HandlingResult {
            /**
             * Carries the body for the next attempt, which may differ from the failed one.
             */
            data class RetryResult(val requestBody: MwsRequestBodyV2) : HandlingResult() {
                override fun toString(): String = "Retry(requestBody=$requestBody)"
            }
            data class ErrorResult(val exception: ControlledException) : HandlingResult() {
                override fun toString(): String = "Error(exception=$exception)"
            }
            object CancelResult : HandlingResult() {
                override fun toString(): String = "Cancel"
            }
            object NotHandledResult : HandlingResult() {
                override fun toString(): String = "NotHandled"
            }
        }
    }

    @Throws(ControlledException::class)
    open fun <T : ResponseBody2> execute(requestBody: MwsRequestBodyV2, createCall: () -> Call<T>): MwsResponse<T> {
        for (action in preRequestActions) {
            action.onPreRequest(requestBody)
        }

        // createCall is passed as a factory, and retries hand the same factory back to execute, so
        // each attempt asks it for a call.
        when (val callResult = callAdapter.execute2(createCall)) {
            is NetworkCall.CallResult.Success -> {
                // The body is cast unchecked to T.
                return MwsResponse(
                    callResult.responseHeaders,
                    MwsErrors.requireNonNull(callResult.responseBody,
                        "Retrofit response body") as T, callResult.statusCode
                )
            }

            is NetworkCall.CallResult.Failure -> {
                val controlledException = errorResponseMapper.mapErrorResponse(
                    callResult.statusCode,
                    callResult.responseHeaders,
                    callResult.errorBody,
                )
                // Only HTTP failures hand handlers the request headers. The network-exception
                // branches below pass null.
                return handleRequestException(callResult.requestHeaders, requestBody, createCall, controlledException)
            }

            is NetworkCall.CallResult.SslError -> {
                val controlledException =  errorResponseMapper.mapNetworkException(callResult.exception)
                return handleRequestException(null, requestBody, createCall, controlledException)
            }

            is NetworkCall.CallResult.ServerNotReachableError -> {
                val controlledException  = errorResponseMapper.mapNetworkException(callResult.exception)
                return handleRequestException(null, requestBody, createCall, controlledException)
            }

            is NetworkCall.CallResult.NoConnectivity -> {
                // Thrown directly without consulting handlers, so missing connectivity is never
                // retried.
                throw ControlledException.builder(MwsError.Companion.invalidRequestError()).build()
            }
        }
    }

    @Throws(ControlledException::class)
    open fun <T : ResponseBody2> executeForResponse(requestBody: MwsRequestBodyV2, createCall: () -> Call<T>): AuthStepResult {
        try{
            // The response is discarded. Only success or failure matters here.
            execute(requestBody, createCall)
            return AuthStepResult.empty()
        } catch (exception: ControlledException) {
            val error = exception.error
            // An MwsError carrying an auth step becomes a result instead of an exception. Any
            // other error is rethrown.
            if (error is MwsError && error.authStep != null) {
                return AuthStepResult.of(error.authStep!!)
            }
            throw exception
        }
    }
}
