/*
 * Declares the Retrofit call that starts a push step at authentication/push/start, returning a
 * challenge, a push id and a verification code.
 */
package com.albedor.tpmw.mws.v2.authentication.push

import retrofit2.http.Body
import retrofit2.http.POST as Endpoint

import authflow.AuthFlowId

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

import androidx.annotation.Keep

interface StartPushAuthCall {

    class RequestBody(authFlowId: AuthFlowId) : MwsRequestBodyV2(authFlowId)

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * Each field stays null when the reply omits it, so a caller must unwrap pushId before
         * passing it anywhere that takes a non-null String, such as
         * FinishPushAuthCall.RequestBody.
         */
        var appInstanceChallenge: String? = null
        var pushId: String? = null
        var verificationCode: String? = null
    }

    @Endpoint("authentication/push/start")
    fun startPushAuth(@Body body: RequestBody): Call<ResponseBody>
}
