/*
 * Holds a CallExecutor together with the nested Retrofit endpoint that posts a card id and a JWS
 * string to paymentcards/credentials and reads a JWS string back.
 */
package com.albedor.tpmw.mws.v2.cards

import androidx.annotation.Keep as MwsBody
import app.request.CallExecutor
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal class GetCardCredentialsRequestV2(
    private val executor: CallExecutor,
    private val call: GetCardCredentialsCall
) {

    /**
     * MWS v2 request to retrieve card credentials.
     */
    interface GetCardCredentialsCall {
        @POST("paymentcards/credentials")
        fun getCardCredentials(@Body body: RequestBody): Call<ResponseBody>

        @MwsBody
        class RequestBody(val cardId: String, val jwsRequest: String) : MwsRequestBodyV2()
        @MwsBody
        class ResponseBody : MwsResponseBodyV2() {
            // This is the reply's only payload; it is nullable, and this code neither parses nor
            // verifies it.
            var jwsResponse: String? = null
        }
    }

    companion object
}
