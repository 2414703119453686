/*
 * Declares the Retrofit call that POSTs a request id, a signed challenge and a push id to
 * authentication/push/finish; the response adds no fields to MwsResponseBodyV2.
 */
package com.albedor.tpmw.mws.v2.authentication.push

import retrofit2.http.Body
import retrofit2.http.POST as Endpoint

import authflow.AuthFlowId

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

import androidx.annotation.Keep

interface FinishPushAuthCall {

    /**
     * The parameter order differs from FinishOtpAuthCall (requestId comes first here), so
     * positional construction must follow this order, and named arguments avoid mix-ups.
     */
    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String,
        val pushId: String,
        authFlowId: AuthFlowId
    ) : MwsRequestBodyV2(authFlowId)

    @Keep
    class ResponseBody : MwsResponseBodyV2()

    @Endpoint("authentication/push/finish")
    fun finishPushAuth(@Body body: RequestBody): Call<ResponseBody>
}
