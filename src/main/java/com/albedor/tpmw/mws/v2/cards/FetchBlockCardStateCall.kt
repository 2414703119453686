/*
 * Retrofit endpoint that looks up the outcome of a block operation by its businessTransactionId
 * and returns the card's state, its id and an optional error, all as nullable values.
 */
package com.albedor.tpmw.mws.v2.cards

import androidx.annotation.Keep as MwsBody
import app.headers.ResponseBody2
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface FetchBlockCardStateCall {
    @POST("paymentcards/block/state")
    fun fetchBlockCardState(@Body requestBody: RequestBody): Call<ResponseBody>

    @MwsBody
    class RequestBody(
        val businessTransactionId: String
    ) : MwsRequestBodyV2()

    @MwsBody
    class ResponseBody : MwsResponseBodyV2() {
        var blockCardState: BlockCardStateDto? = null
    }

    class BlockCardStateDto : ResponseBody2 {
        var state: String? = null
        var cardId: String? = null
        /**
         * Error details use this file's own ErrorDto, which is a different type from the one in
         * FetchUnblockCardStateCall even though the fields match.
         */
        var error: ErrorDto? = null
    }

    class ErrorDto : ResponseBody2 {
        var errorCode: Int? = null
        var errorIdentifier: String? = null
    }
}
