/*
 * Declares a Retrofit POST endpoint that requests issuer card data for one card, device
 * fingerprint and service, optionally tied to an active wallet.
 */
package com.albedor.tpmw.mws.v2.tokenization

import retrofit2.http.Body
import retrofit2.http.POST as Post
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ApiModel

interface GetIssuerCardDataCall {

    @Post("tokenization/issuerdata")
    fun fetchIssuerCardData(@Body requestBody: RequestBody): Call<ResponseBody>

    @ApiModel
    class RequestBody(
        val cardId: String,
        val deviceFingerprint: String,
        val service: String,
        val activeWalletId: String?
    ) : MwsRequestBodyV2()

    @ApiModel
    class ResponseBody : MwsResponseBodyV2() {
        // Both response fields stay null if the server omits them, and service is not compared
        // with the requested one.
        var issuerCardData: String? = null
        var service: String? = null
    }
}
