/*
 * Declares the POST endpoint that finishes an identifiers exchange by sending a request id, a
 * signed challenge and a name-to-value map of identifiers.
 */
package com.albedor.tpmw.mws.v2.authentication.identifiers

import androidx.annotation.Keep
import authflow.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface FinishIdentifiersAuthCall {
    @POST("authentication/identifiers/finish")
    fun finishIdentifiers(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Unlike the start request in this package, this one requires a non-null AuthFlowId, which it
     * passes only to the base class.
     */
    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String,
        val identifiers: Map<String, String>,
        authFlowId: AuthFlowId
    ) : MwsRequestBodyV2(authFlowId)

    @Keep
    class ResponseBody : MwsResponseBodyV2()
}
