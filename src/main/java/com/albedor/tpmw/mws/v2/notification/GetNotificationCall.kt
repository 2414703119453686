/*
 * Declares a Retrofit POST endpoint that fetches data for one notification, identified by request
 * id and type, and returns it as a single raw JSON element, null when the response has none.
 */
package com.albedor.tpmw.mws.v2.notification

import retrofit2.http.Body
import retrofit2.http.POST as Post
import com.google.gson.JsonElement as j_2
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ProtocolVersion

interface GetNotificationCall {
    @Post("integratornotification/data")
    fun getNotification(@Body body: RequestBody): Call<ResponseBody>

    @ProtocolVersion
    class RequestBody(
            val notificationRequestId: String,
            val notificationType: String
    ) : MwsRequestBodyV2()

    class ResponseBody : MwsResponseBodyV2() {
        var data: j_2? = null
    }
}
