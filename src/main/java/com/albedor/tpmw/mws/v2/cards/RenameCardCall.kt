/*
 * Retrofit endpoint that posts a card id and a new cardName to paymentcards/update/name; the reply
 * adds nothing to the shared response fields.
 */
package com.albedor.tpmw.mws.v2.cards

import androidx.annotation.Keep as MwsBody
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface RenameCardCall {
    @POST("paymentcards/update/name")
    fun renameCard(@Body body: RequestBody): Call<ResponseBody>

    /**
     * MwsBody is androidx Keep imported under another name, so code shrinking keeps this class.
     */
    @MwsBody
    class RequestBody(val cardId: String, val cardName: String) : MwsRequestBodyV2()

    @MwsBody
    class ResponseBody : MwsResponseBodyV2()
}
