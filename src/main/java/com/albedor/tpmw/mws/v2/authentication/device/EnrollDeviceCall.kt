/*
 * Declares the Retrofit POST that registers a device public key, sent as a string, with the
 * backend, optionally under an auth flow.
 */
package com.albedor.tpmw.mws.v2.authentication.device

import androidx.annotation.Keep
import authflow.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EnrollDeviceCall {

    @POST("authentication/device/enroll")
    fun enrollDevice(
            @Body requestBody: RequestBody
    ): Call<ResponseBody>

    /**
     * authFlowId may be null and is handed to the base body as given.
     */
    class RequestBody(
            val devicePublicKey: String,
            authFlowId: AuthFlowId?

    ) : MwsRequestBodyV2(authFlowId) {
    }

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
    }

}
