/*
 * Declares a Retrofit POST endpoint that fetches 3-D Secure registration state for an entity as
 * seen from one app instance. The reply maps string keys to per-key state records.
 */
package com.albedor.tpmw.mws.v2.threeds.registration.state

import app.headers.ResponseBody2
import retrofit2.http.Body
import retrofit2.http.POST as Post
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ApiModel

interface GetThreeDsRegistrationStateCall {

    @Post("3ds/registration/state")
    fun fetchRegistrationState(@Body requestBody: RequestBody): Call<ResponseBody>

    @ApiModel
    class RequestBody(
        val thirdPartyAppInstanceId: String,
        val entityId: String,
        val entityIdType: String
    ) : MwsRequestBodyV2()

    @ApiModel
    class ResponseBody : MwsResponseBodyV2() {
        // Each value has nullable state, target and authMethod, left null when the server omits
        // them; the whole map is null if absent.
        var card3dsState: Map<String, ThreeDsRegistrationStateDto>? = null
    }

    class ThreeDsRegistrationStateDto(
        var state: String? = null,
        var target: String? = null,
        var authMethod: String? = null
    ) : ResponseBody2
}
