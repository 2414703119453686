/*
 * Declares the Retrofit call that opens an OTP step at authentication/otp/start, sending nothing
 * beyond the flow id.
 */
package com.albedor.tpmw.mws.v2.authentication.otp

import retrofit2.http.Body
import retrofit2.http.POST as Endpoint

import authflow.AuthFlowId

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

import androidx.annotation.Keep

interface StartOtpAuthCall {

    class RequestBody(authFlowId: AuthFlowId) : MwsRequestBodyV2(authFlowId)

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * These are nullable vars with null defaults, so a deserializer can fill them after
         * construction, and any field missing from the reply stays null for callers to check.
         */
        var target: String? = null
        var appInstanceChallenge: String? = null
    }

    @Endpoint("authentication/otp/start")
    fun startOtpAuth(@Body body: RequestBody): Call<ResponseBody>
}
