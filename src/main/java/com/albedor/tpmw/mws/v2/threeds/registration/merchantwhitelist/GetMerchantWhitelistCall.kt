/*
 * Declares a Retrofit POST endpoint that fetches the merchant whitelist for an entity, along with
 * the JSON shapes it exchanges. The reply nests lists: one entry per card, each with its own
 * merchants, and every response field is nullable.
 */
package com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist

import app.headers.ResponseBody2
import retrofit2.http.Body
import retrofit2.http.POST as Post
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ApiModel

interface GetMerchantWhitelistCall {

    /**
     * The returned Call sends nothing until it is executed or enqueued.
     */
    @Post("3ds/merchantwhitelist")
    fun fetchMerchantWhitelist(@Body requestBody: RequestBody): Call<ResponseBody>

    @ApiModel
    class RequestBody(
        val entityId: String,
        val entityIdType: String
    ) : MwsRequestBodyV2()

    @ApiModel
    class ResponseBody : MwsResponseBodyV2() {
        var merchantWhiteListByCardId: List<WhitelistedMerchantsForCardDto>? = null
    }

    class WhitelistedMerchantsForCardDto : ResponseBody2 {
        var cardId: String? = null
        var merchantWhitelist: List<WhitelistedMerchantDto>? = null
    }

    class WhitelistedMerchantDto : ResponseBody2 {
        var merchantName: String? = null
        var dateUpdated: Long? = null
    }
}
