/*
 * Declares a Retrofit endpoint that POSTs an OTP, a signed challenge and a request id to
 * authentication/otp/finish, and returns a Call that the caller must execute or enqueue.
 */
package com.albedor.tpmw.mws.v2.authentication.otp

import retrofit2.http.Body
import retrofit2.http.POST as Endpoint

import authflow.AuthFlowId

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

import androidx.annotation.Keep

interface FinishOtpAuthCall {

    /**
     * authFlowId is a plain constructor parameter rather than a property, so only the
     * MwsRequestBodyV2 base receives and holds it.
     */
    class RequestBody(
        val otp: String,
        val signedAppInstanceChallenge: String,
        val requestId: String,
        authFlowId: AuthFlowId
    ) : MwsRequestBodyV2(authFlowId)

    @Keep
    class ResponseBody : MwsResponseBodyV2()

    @Endpoint("authentication/otp/finish")
    fun finishOtpAuth(@Body body: RequestBody): Call<ResponseBody>
}
