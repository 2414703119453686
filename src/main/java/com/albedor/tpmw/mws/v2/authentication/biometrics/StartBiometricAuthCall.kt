/*
 * Declares the Retrofit POST that opens biometric authentication; the reply carries an
 * app-instance challenge and a biometric challenge, which FinishBiometricAuthCall sends back in
 * signed form.
 */
package com.albedor.tpmw.mws.v2.authentication.biometrics

import androidx.annotation.Keep
import authflow.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface StartBiometricAuthCall {

    @POST("authentication/biometric/start")
    fun startBiometricAuth(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    class RequestBody(authFlowId: AuthFlowId?) : MwsRequestBodyV2(authFlowId) {
    }

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * Null until the converter fills it, and still null if the reply omits it.
         */
        var appInstanceChallenge: String? = null
        var biometricChallenge: String? = null
    }

}
