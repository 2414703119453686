/*
 * Declares the Retrofit POST for logout; its request and reply classes add nothing to the shared
 * base bodies.
 */
package com.albedor.tpmw.mws.v2.authentication

import androidx.annotation.Keep
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LogoutCall {

    @POST("authentication/logout")
    fun logout(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    @Keep
    class RequestBody : MwsRequestBodyV2() {
    }

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
    }

}
