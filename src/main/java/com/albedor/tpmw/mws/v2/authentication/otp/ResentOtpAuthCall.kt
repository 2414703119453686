/*
 * Declares a Retrofit endpoint that POSTs a request id to authentication/otp/resend, with the flow
 * id passed to the base request body.
 */
package com.albedor.tpmw.mws.v2.authentication.otp

import retrofit2.http.Body
import retrofit2.http.POST as Endpoint

import authflow.AuthFlowId

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

import androidx.annotation.Keep

interface ResentOtpAuthCall {

    class RequestBody(
        val requestId: String,
        authFlowId: AuthFlowId
    ) : MwsRequestBodyV2(authFlowId)

    @Keep
    class ResponseBody : MwsResponseBodyV2()

    @Endpoint("authentication/otp/resend")
    fun resendOtpAuth(@Body body: RequestBody): Call<ResponseBody>
}
