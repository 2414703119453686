/*
 * Declares the Retrofit POST that asks the backend to switch to another auth step for a given
 * flow. AuthStepSwitchService expects this call to fail and reads the new step from the MwsError
 * it gets.
 */
package com.albedor.tpmw.mws.v2.authentication.authstepswitch

import androidx.annotation.Keep
import authflow.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthStepSwitchCall {

    @POST("authentication/switch")
    fun switchAuthStep(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    class RequestBody(authFlowId: AuthFlowId) : MwsRequestBodyV2(authFlowId) {
    }

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
    }

}
