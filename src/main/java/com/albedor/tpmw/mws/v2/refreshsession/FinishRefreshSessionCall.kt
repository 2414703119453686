package com.albedor.tpmw.mws.v2.refreshsession

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import androidx.annotation.Keep as ProtocolVersion

/**
 * Retrofit `Call` to finish the `MWS` refresh session using the challenge received
 * in the `StartRefreshSessionCall.ResponseBody` and signing it using the
 * private key associated with the app instance.
 * Returns the `MWS` session ID.
 */
interface FinishRefreshSessionCall {

    @POST("refreshsession/finish")
    fun finishRefreshSession(
        @Body body: RequestBody
    ): Call<ResponseBody>

    /**
     * The signature must cover the challenge from StartRefreshSessionCall; the requestId ties this
     * finish to that start.
     */
    @ProtocolVersion
    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String
    ) : MwsRequestBodyV2()

    @ProtocolVersion
    class ResponseBody : MwsResponseBodyV2() {
        // Null unless the server returns a session ID; callers should not keep using an old
        // session in that case.
        var mwsSessionId: String? = null
    }

}
