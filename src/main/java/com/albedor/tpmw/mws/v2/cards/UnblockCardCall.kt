/*
 * Retrofit endpoint that posts one cardId to paymentcards/unblock and reads back a nullable
 * businessTransactionId, the key that FetchUnblockCardStateCall.RequestBody takes as a non-null
 * value.
 */
package com.albedor.tpmw.mws.v2.cards

import androidx.annotation.Keep as MwsBody
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface UnblockCardCall {
    @POST("paymentcards/unblock")
    fun unblockCard(@Body body: RequestBody): Call<ResponseBody>

    @MwsBody
    class RequestBody(val cardId: String) : MwsRequestBodyV2()

    @MwsBody
    class ResponseBody : MwsResponseBodyV2() {
        var businessTransactionId: String? = null
    }
}
