/*
 * Declares the Retrofit POST that completes device authentication with a request id and signed
 * app-instance and device challenges, the counterparts of StartDeviceAuthCall's reply.
 */
package com.albedor.tpmw.mws.v2.authentication.device

import androidx.annotation.Keep
import authflow.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FinishDeviceAuthCall {

    @POST("authentication/device/finish")
    fun finishDeviceAuth(
            @Body requestBody: RequestBody
    ): Call<ResponseBody>

    /**
     * Unlike the biometric and credentials finish calls, this one accepts a null authFlowId.
     */
    class RequestBody(
            val requestId: String,
            val signedAppInstanceChallenge: String,
            val signedDeviceChallenge: String,
            authFlowId: AuthFlowId?

    ) : MwsRequestBodyV2(authFlowId) {
    }

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
    }

}
