/*
 * Declares the Retrofit POST that completes credentials authentication, sending a request id, a
 * signed app-instance challenge and the credentials string for a required auth flow.
 */
package com.albedor.tpmw.mws.v2.authentication.credentials

import androidx.annotation.Keep
import authflow.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FinishCredentialsAuthCall {

    @POST("authentication/credentials/finish")
    fun finishCredentialsAuth(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    /**
     * authFlowId is non-null here, while the start call accepts null.
     */
    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String,
        val credentials: String,
        authFlowId: AuthFlowId

    ) : MwsRequestBodyV2(authFlowId) {
    }

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
    }

}
