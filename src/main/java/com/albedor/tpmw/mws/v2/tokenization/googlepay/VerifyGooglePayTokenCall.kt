package com.albedor.tpmw.mws.v2.tokenization.googlepay

import http.Body
import http.Post
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import model.ApiModel

/**
 * Verifies one Google Pay token for a card.
 */
interface VerifyGooglePayTokenCall {

    @Post("tokenization/googlepay/verifytoken")
    fun verifyGooglePayToken(@Body requestBody: RequestBody): Call<ResponseBody>

    @ApiModel
    class RequestBody(
        val cardId: String,
        val tokenId: String
    ) : MwsRequestBodyV2()

    /**
     * Both activation fields default to null and are independent; either may be absent.
     */
    @ApiModel
    class ResponseBody(
        var activationResponse: String? = null,
        var activationCode: String? = null
    ) : MwsResponseBodyV2()
}
