/*
 * Declares a Retrofit POST endpoint that sends a replacement list of merchant names for one card.
 * The response class adds no fields, so only what MwsResponseBodyV2 carries comes back.
 */
package com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist

import retrofit2.http.Body
import retrofit2.http.POST as Post
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ApiModel

interface UpdateMerchantWhitelistCall {

    @Post("3ds/merchantwhitelist/update")
    fun updateMerchantWhitelist(@Body requestBody: RequestBody): Call<ResponseBody>

    @ApiModel
    class RequestBody(
        val cardId: String,
        val merchantWhitelist: List<String>
    ) : MwsRequestBodyV2()

    @ApiModel
    class ResponseBody : MwsResponseBodyV2()
}
