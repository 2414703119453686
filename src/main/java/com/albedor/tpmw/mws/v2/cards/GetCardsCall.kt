/*
 * Retrofit endpoint that lists payment cards; the request adds no fields to the shared body, and
 * each card in the reply is a CardDto made of nullable values.
 */
package com.albedor.tpmw.mws.v2.cards

import androidx.annotation.Keep as MwsBody
import app.headers.ResponseBody2
import com.google.gson.JsonElement
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface GetCardsCall {
    @POST("paymentcards/cards")
    fun listCards(@Body body: RequestBody): Call<ResponseBody>

    @MwsBody
    class RequestBody : MwsRequestBodyV2()

    @MwsBody
    class ResponseBody : MwsResponseBodyV2() {
        // Nullable, so callers must handle null as well as an empty list.
        var cards: List<CardDto>? = null
    }

    class CardDto : ResponseBody2 {
        var id: String? = null
        var type: String? = null
        var name: String? = null
        var scheme: String? = null
        var panSuffix: String? = null
        var productName: String? = null
        var expiry: String? = null
        var cardCapabilities: List<String>? = null
        var cardholderName: String? = null
        /**
         * Values stay as raw JSON elements, so any nested structure is kept unparsed.
         */
        var additionalInfo: Map<String, JsonElement>? = null
        var state: String? = null
    }
}
