package com.albedor.tpmw.mws.v2.registration

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import androidx.annotation.Keep as ProtocolVersion

/**
 * Retrofit `Call` to finish the registration by passing
 * the signed app instance challenge received in the `MWS` response for
 * the `StartRegistrationCall` and which is signed using the private key
 * associated with the app instance.
 */
interface FinishRegistrationCall {

    @POST("registration/finish")
    fun finishRegistration(
        @Body body: RequestBody
    ): Call<ResponseBody>

    /**
     * Sign the challenge from StartRegistrationCall with the private key matching the public key
     * sent there.
     */
    @ProtocolVersion
    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String
    ) : MwsRequestBodyV2()

    /**
     * Declares no fields, so success is judged from what MwsResponseBodyV2 holds.
     */
    @ProtocolVersion
    class ResponseBody : MwsResponseBodyV2() {
    }

}
