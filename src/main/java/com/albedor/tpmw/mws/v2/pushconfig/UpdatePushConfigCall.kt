package com.albedor.tpmw.mws.v2.pushconfig

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import androidx.annotation.Keep as ProtocolVersion

/**
 * Retrofit `Call` to update the notification token required to
 * retrieve push messages from the given RNS (remote notification service) provider.
 */
interface UpdatePushConfigCall {

    /**
     * Both values are required here, unlike at registration where the token and provider are
     * optional.
     */
    @POST("update/notificationtoken")
    fun updatePushConfig(
        @Body body: RequestBody
    ): Call<ResponseBody>

    @ProtocolVersion
    class RequestBody(
        val rnsProvider: String,
        val notificationToken: String
    ) : MwsRequestBodyV2()

    @ProtocolVersion
    class ResponseBody : MwsResponseBodyV2() {}

}
