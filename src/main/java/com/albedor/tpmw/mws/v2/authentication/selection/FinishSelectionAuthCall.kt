/*
 * Declares the Retrofit call that POSTs a request id, a signed challenge and a chosen option to
 * authentication/selection/finish.
 */
package com.albedor.tpmw.mws.v2.authentication.selection

import retrofit2.http.Body
import retrofit2.http.POST as Endpoint

import authflow.AuthFlowId

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

import androidx.annotation.Keep

interface FinishSelectionAuthCall {

    /**
     * selectedOption is a non-null String, while OptionDto.key in StartSelectionAuthCall is
     * nullable, so a key passed across must be unwrapped first.
     */
    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String,
        val selectedOption: String,
        authFlowId: AuthFlowId
    ) : MwsRequestBodyV2(authFlowId)

    @Keep
    class ResponseBody : MwsResponseBodyV2()

    @Endpoint("authentication/selection/finish")
    fun finishSelectionAuth(@Body body: RequestBody): Call<ResponseBody>
}
