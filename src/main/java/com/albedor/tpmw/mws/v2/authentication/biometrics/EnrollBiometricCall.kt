/*
 * Declares the Retrofit POST that registers a biometric public key, sent as a string, with the
 * backend, optionally tied to an auth flow.
 */
package com.albedor.tpmw.mws.v2.authentication.biometrics

import androidx.annotation.Keep
import authflow.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EnrollBiometricCall {

    @POST("authentication/biometric/enroll")
    fun enrollBiometric(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    /**
     * A null authFlowId is passed to the base body as given.
     */
    class RequestBody(
        val biometricPublicKey: String,
        authFlowId: AuthFlowId?

    ) : MwsRequestBodyV2(authFlowId) {
    }

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
    }

}
