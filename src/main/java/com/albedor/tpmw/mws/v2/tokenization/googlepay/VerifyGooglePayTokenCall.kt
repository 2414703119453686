/*
 * Declares a Retrofit POST endpoint that asks the server to verify one Google Pay token for a
 * given card.
 */
package com.albedor.tpmw.mws.v2.tokenization.googlepay

import retrofit2.http.Body
import retrofit2.http.POST as Post
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ApiModel

interface VerifyGooglePayTokenCall {

    @Post("tokenization/googlepay/verifytoken")
    fun verifyGooglePayToken(@Body requestBody: RequestBody): Call<ResponseBody>

    @ApiModel
    class RequestBody(
        val cardId: String,
        val tokenId: String
    ) : MwsRequestBodyV2()

    /**
     * Both fields default to null, so a reply missing either one still builds an object.
     */
    @ApiModel
    class ResponseBody(
        var activationResponse: String? = null,
        var activationCode: String? = null
    ) : MwsResponseBodyV2()
}
