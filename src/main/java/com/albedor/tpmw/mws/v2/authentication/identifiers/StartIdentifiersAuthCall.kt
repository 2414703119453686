/*
 * Declares the POST endpoint that opens an identifiers exchange and returns an app instance
 * challenge.
 */
package com.albedor.tpmw.mws.v2.authentication.identifiers

import androidx.annotation.Keep
import authflow.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface StartIdentifiersAuthCall {
    @POST("authentication/identifiers/start")
    fun startIdentifiers(@Body body: RequestBody): Call<ResponseBody>

    /**
     * The AuthFlowId may be null and is passed unchanged to the base constructor.
     */
    class RequestBody(authFlowId: AuthFlowId?) : MwsRequestBodyV2(authFlowId)

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        // Null when the response omits the challenge.
        var appInstanceChallenge: String? = null
    }
}
