/*
 * Declares the POST endpoint that finishes a lockscreen exchange by sending a request id and two
 * signed challenges for a required auth flow.
 */
package com.albedor.tpmw.mws.v2.authentication.lockscreen

import androidx.annotation.Keep
import authflow.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface FinishLockscreenAuthCall {
    @POST("authentication/lockscreen/finish")
    fun finishLockscreen(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Both signed challenges are separate strings, and the AuthFlowId must be non-null, unlike the
     * start and enroll requests.
     */
    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String,
        val signedLockscreenChallenge: String,
        authFlowId: AuthFlowId
    ) : MwsRequestBodyV2(authFlowId)

    @Keep
    class ResponseBody : MwsResponseBodyV2()
}
