/*
 * Declares the Retrofit POST that begins credentials authentication; the reply holds an
 * app-instance challenge and a credentials challenge for the matching finish call.
 */
package com.albedor.tpmw.mws.v2.authentication.credentials

import androidx.annotation.Keep
import authflow.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface StartCredentialsAuthCall {

    @POST("authentication/credentials/start")
    fun startCredentialsAuth(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    class RequestBody(authFlowId: AuthFlowId?) : MwsRequestBodyV2(authFlowId) {
    }

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * Both challenge fields are nullable, so callers must handle a reply that lacks either
         * one.
         */
        var appInstanceChallenge: String? = null
        var credentialsChallenge: String? = null
    }

}
