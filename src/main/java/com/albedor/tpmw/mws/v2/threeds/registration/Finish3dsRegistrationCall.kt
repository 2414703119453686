/*
 * Declares the Retrofit endpoint that finishes a 3DS registration. It sends the request id, the
 * selected MwsAuthMethod and an optional PIN, and its response body adds no fields of its own.
 */
package com.albedor.tpmw.mws.v2.threeds.registration

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import androidx.annotation.Keep as x_2

interface Finish3dsRegistrationCall {

    @x_2
    class ResponseBody : MwsResponseBodyV2()

    @x_2
    class RequestBody(var requestId: String, var selectedThreeDsAuthMethod: MwsAuthMethod, var pin: String? = null) :
        MwsRequestBodyV2()

    @POST("3ds/registration/finish")
    fun finish3dsRegistration(@Body requestBody: RequestBody): Call<ResponseBody>

}
