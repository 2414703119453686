/*
 * Retrofit endpoint that posts one cardId to paymentcards/block and reads back a
 * businessTransactionId on top of the shared response fields.
 */
package com.albedor.tpmw.mws.v2.cards

import androidx.annotation.Keep as MwsBody
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface BlockCardCall {
    @POST("paymentcards/block")
    fun blockCard(@Body body: RequestBody): Call<ResponseBody>

    @MwsBody
    class RequestBody(val cardId: String) : MwsRequestBodyV2()

    @MwsBody
    class ResponseBody : MwsResponseBodyV2() {
        // Nullable, so callers must check it before passing it to
        // FetchBlockCardStateCall.RequestBody, which takes a non-null id of the same name.
        var businessTransactionId: String? = null
    }
}
