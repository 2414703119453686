package com.albedor.tpmw.mws.v2.registration

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import androidx.annotation.Keep as ProtocolVersion

/**
 * Retrofit `Call` to start the registration of an app instance with a given
 * app instance public key and an optional notification token and RNS provider.
 */
interface StartRegistrationCall {

    @POST("registration/start")
    fun startRegistration(
        @Body body: RequestBody
    ): Call<ResponseBody>

    /**
     * Defaults of null let registration proceed before a notification token exists; it can be set
     * later through UpdatePushConfigCall.
     */
    @ProtocolVersion
    class RequestBody(
        val appInstancePublicKey: String,
        val notificationToken: String? = null,
        val rnsProvider: String? = null
    ) : MwsRequestBodyV2()

    @ProtocolVersion
    class ResponseBody : MwsResponseBodyV2() {
        var appInstanceChallenge: String? = null
        // Both fields come only from deserialization and are null when the server omits them.
        var appInstanceId: String? = null
    }

}
