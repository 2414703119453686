/*
 * Retrofit endpoint that looks up the outcome of an unblock operation by its
 * businessTransactionId; the reply nests the state, card id and optional error under
 * unblockCardState.
 */
package com.albedor.tpmw.mws.v2.cards

import androidx.annotation.Keep as MwsBody
import app.headers.ResponseBody2
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface FetchUnblockCardStateCall {
    @POST("paymentcards/unblock/state")
    fun fetchUnblockCardState(@Body requestBody: RequestBody): Call<ResponseBody>

    @MwsBody
    class RequestBody(
        val businessTransactionId: String
    ) : MwsRequestBodyV2()

    @MwsBody
    class ResponseBody : MwsResponseBodyV2() {
        // The JSON key is unblockCardState, not blockCardState, so this body cannot stand in for
        // the one in FetchBlockCardStateCall.
        var unblockCardState: CardBlockingStateDto? = null
    }

    class CardBlockingStateDto : ResponseBody2 {
        var state: String? = null
        var cardId: String? = null
        var error: ErrorDto? = null
    }

    class ErrorDto : ResponseBody2 {
        var errorCode: Int? = null
        var errorIdentifier: String? = null
    }
}
