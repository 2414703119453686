/*
 * Declares a Retrofit POST that sends a list of card ids and returns one state entry per card.
 * Every response field is a nullable var defaulting to null, so callers must check each value.
 */
package com.albedor.tpmw.mws.v2.clicktopay

import retrofit2.http.Body
import retrofit2.http.POST as Endpoint
import app.headers.ResponseBody2
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ProtocolVersion

interface ClickToPayCardStatesCall {
    @Endpoint("clicktopay/cardstates")
    fun fetchCardStates(@Body requestBody: RequestBody): Call<ResponseBody>

    @ProtocolVersion
    data class RequestBody(val cardIds: List<String>) : MwsRequestBodyV2()

    @ProtocolVersion
    class ResponseBody : MwsResponseBodyV2() {
        // Stays null when the response has no list, which is a different case from an empty list.
        var cardStates: List<CardStateDTO>? = null
    }

    class CardStateDTO : ResponseBody2 {
        var cardId: String? = null
        var clickToPayCardState: String? = null
    }
}
