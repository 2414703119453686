/*
 * Declares a Retrofit POST endpoint that lists Google Pay token ids grouped by card.
 */
package com.albedor.tpmw.mws.v2.tokenization.googlepay

import app.headers.ResponseBody2
import retrofit2.http.Body
import retrofit2.http.POST as Post
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ApiModel

interface GetTokenIdsCall {

    @Post("tokenization/googlepay/tokenids")
    fun fetchTokenIds(@Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * The request adds no fields, so the body holds only what MwsRequestBodyV2 supplies.
     */
    @ApiModel
    class RequestBody() : MwsRequestBodyV2()

    @ApiModel
    class ResponseBody(val tokens: List<TokensDto>?) : MwsResponseBodyV2()

    /**
     * As a data class, it gets value equality over cardId and tokenIds.
     */
    data class TokensDto(
        val cardId: String?,
        val tokenIds: List<String>?
    ) : ResponseBody2
}
