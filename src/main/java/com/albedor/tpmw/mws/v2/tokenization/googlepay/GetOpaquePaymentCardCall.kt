/*
 * Declares a Retrofit POST endpoint that requests an opaque payment card string for one card,
 * active wallet and stable hardware id.
 */
package com.albedor.tpmw.mws.v2.tokenization.googlepay

import retrofit2.http.Body
import retrofit2.http.POST as Post
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ApiModel

interface GetOpaquePaymentCardCall {

    @Post("tokenization/googlepay/opaquepaymentcard")
    fun fetchOpaquePaymentCard(@Body requestBody: RequestBody): Call<ResponseBody>

    @ApiModel
    class RequestBody(
        val cardId: String,
        val activeWalletId: String,
        val stableHardwareId: String
    ) : MwsRequestBodyV2()

    /**
     * The field is nullable, so a reply without it still parses.
     */
    @ApiModel
    class ResponseBody(val opaquePaymentCard: String?) : MwsResponseBodyV2()
}
