package com.albedor.tpmw.mws.v2.refreshsession

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import androidx.annotation.Keep as ProtocolVersion

/**
 * Retrofit `Call` to start the `MWS` refresh session, i.e. to obtain a cryptographic
 * challenge which then needs to be signed using the private key associated with the app instance.
 * This signed response can then be used to finish the refresh session using `FinishRefreshSessionCall`.
 */
interface StartRefreshSessionCall {

    @POST("refreshsession/start")
    fun startRefreshSession(
        @Body body: RequestBody
    ): Call<ResponseBody>

    /**
     * No fields of its own; the base class carries whatever identifies the caller.
     */
    @ProtocolVersion
    class RequestBody : MwsRequestBodyV2() {
    }

    @ProtocolVersion
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * Null when absent from the response, in which case there is nothing to sign for the
         * finish call.
         */
        var appInstanceChallenge: String? = null
    }

}
