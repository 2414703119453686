/*
 * Retrofit endpoint that asks for a card's front-side image at a given width and sends
 * caller-supplied headers along with the body.
 */
package com.albedor.tpmw.mws.v2.cards

import androidx.annotation.Keep as MwsBody
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

internal interface GetCardImageCall {
    @POST("paymentcards/cardimage")
    fun getCardImage(
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    ): Call<ResponseBody>

    @MwsBody
    class RequestBody(val cardId: String, val width: Int) : MwsRequestBodyV2()

    @MwsBody
    class ResponseBody : MwsResponseBodyV2() {
        var frontSide: String? = null
        // These give the returned image's reported size, kept apart from the requested width, and
        // either may be null.
        var width: Int? = null
        var height: Int? = null
    }
}
