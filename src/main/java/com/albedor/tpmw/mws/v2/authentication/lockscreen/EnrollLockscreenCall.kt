/*
 * Declares a POST endpoint that registers a lockscreen public key, with an optional auth flow id,
 * and receives a response with no extra fields.
 */
package com.albedor.tpmw.mws.v2.authentication.lockscreen

import androidx.annotation.Keep
import authflow.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface EnrollLockscreenCall {

    @POST("authentication/lockscreen/enroll")
    fun enrollLockscreen(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Only lockscreenPublicKey is a property here, and authFlowId may be null.
     */
    class RequestBody(
        val lockscreenPublicKey: String,
        authFlowId: AuthFlowId?
    ) : MwsRequestBodyV2(authFlowId)

    @Keep
    class ResponseBody : MwsResponseBodyV2()
}
