/*
 * Holds a CallExecutor together with the nested Retrofit endpoint that posts a card id and a JWS
 * string to paymentcards/pin/change; the reply adds nothing to the shared response fields.
 */
package com.albedor.tpmw.mws.v2.cards

import androidx.annotation.Keep as MwsBody
import app.request.CallExecutor
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal class ChangeCardPinRequestV2(private val executor: CallExecutor, private val call: ChangeCardPinCall) {

    /**
     * MWS v2 request to change card PIN.
     */
    interface ChangeCardPinCall {
        @POST("paymentcards/pin/change")
        fun changeCardPin(@Body body: RequestBody): Call<ResponseBody>

        @MwsBody
        class RequestBody(val cardId: String, val jwsRequest: String) : MwsRequestBodyV2()
        @MwsBody
        class ResponseBody : MwsResponseBodyV2()
    }

    companion object
}
