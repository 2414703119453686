/*
 * Declares the Retrofit POST that completes biometric authentication by sending a request id and
 * fields named as signed forms of the two challenges StartBiometricAuthCall returns, for a
 * required auth flow.
 */
package com.albedor.tpmw.mws.v2.authentication.biometrics

import androidx.annotation.Keep
import authflow.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FinishBiometricAuthCall {

    @POST("authentication/biometric/finish")
    fun finishBiometricAuth(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    /**
     * Unlike the start call, authFlowId here is non-null.
     */
    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String,
        val signedBiometricChallenge: String,
        authFlowId: AuthFlowId

    ) : MwsRequestBodyV2(authFlowId) {
    }

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
    }

}
