/*
 * Declares a Retrofit POST endpoint that requests notification data for a list of notification
 * types and returns it as a map from key to a list of raw JSON elements.
 */
package com.albedor.tpmw.mws.v2.notification

import retrofit2.http.Body
import retrofit2.http.POST as Post
import com.google.gson.JsonElement as j_2
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ProtocolVersion

interface GetAllNotificationCall {
    @Post("integratornotification/alldata")
    fun getAllNotifications(@Body body: RequestBody): Call<ResponseBody>

    @ProtocolVersion
    class RequestBody(val notificationTypes: List<String>) : MwsRequestBodyV2()

    class ResponseBody : MwsResponseBodyV2() {
        var data: Map<String, List<j_2>>? = null
    }
}
