/*
 * Declares the Retrofit POST that begins device authentication; its reply carries an app-instance
 * challenge and a device challenge for FinishDeviceAuthCall.
 */
package com.albedor.tpmw.mws.v2.authentication.device

import androidx.annotation.Keep
import authflow.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface StartDeviceAuthCall {

    @POST("authentication/device/start")
    fun startDeviceAuth(
            @Body requestBody: RequestBody
    ): Call<ResponseBody>

    class RequestBody(authFlowId: AuthFlowId?) : MwsRequestBodyV2(authFlowId) {
    }

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * Defaults to null and stays null if the response omits the field, so check it before
         * signing.
         */
        var appInstanceChallenge: String? = null
        var deviceChallenge: String? = null
    }

}
