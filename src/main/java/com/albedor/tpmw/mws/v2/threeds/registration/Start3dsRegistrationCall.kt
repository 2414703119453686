/*
 * Declares the Retrofit endpoint that starts a 3DS registration. Its response carries an
 * encryption challenge and a set of MwsAuthMethod values. Finish3dsRegistrationCall later sends
 * one MwsAuthMethod as its selected method.
 */
package com.albedor.tpmw.mws.v2.threeds.registration

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import androidx.annotation.Keep as x_2

interface Start3dsRegistrationCall {

    @x_2
    class ResponseBody : MwsResponseBodyV2() {
        var encryptionChallenge: String? = null
        var threeDsAuthMethods: Set<MwsAuthMethod>? = null
    }

    /**
     * All three fields default to null, so a request can be built with any subset of them.
     */
    @x_2
    class RequestBody(var thirdPartyAppInstanceId: String? = null,
                      var entityId: String? = null,
                      var entityIdType: String? = null) : MwsRequestBodyV2()

    @POST("3ds/registration/start")
    fun start3dsRegistration(@Body requestBody: RequestBody): Call<ResponseBody>

}
