/*
 * Declares the POST endpoint that opens a lockscreen exchange and returns two challenges, one for
 * the app instance and one for the lockscreen.
 */
package com.albedor.tpmw.mws.v2.authentication.lockscreen

import androidx.annotation.Keep
import authflow.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface StartLockscreenAuthCall {
    @POST("authentication/lockscreen/start")
    fun startLockscreen(@Body body: RequestBody): Call<ResponseBody>

    class RequestBody(authFlowId: AuthFlowId?) : MwsRequestBodyV2(authFlowId)

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        // Each challenge defaults to null and stays null if the response omits it.
        var appInstanceChallenge: String? = null
        var lockscreenChallenge: String? = null
    }
}
