/*
 * Declares a Retrofit POST endpoint that fetches one issuing account's image at a requested width.
 * The response reports width, height and the image as a string, each null when the response omits
 * it.
 */
package com.albedor.tpmw.mws.v2.issuingaccounts

import retrofit2.http.Body
import retrofit2.http.POST as Post
import retrofit2.http.HeaderMap as SidEventsModule
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ProtocolVersion

interface GetIssuingAccountImageCall {

    /**
     * Headers are supplied per call as a map, so each caller builds them.
     */
    @Post("issuingaccountmanagement/issuingaccountimage")
    fun getIssuingAccountImage(
            @SidEventsModule headers: Map<String, String>,
            @Body body: RequestBody
    ): Call<ResponseBody>

    @ProtocolVersion
    class RequestBody(
            val issuingAccountId: String,
            val width: Int
    ) : MwsRequestBodyV2()

    @ProtocolVersion
    class ResponseBody : MwsResponseBodyV2() {
        var width: Int? = null
        var height: Int? = null
        var image: String? = null
    }
}
