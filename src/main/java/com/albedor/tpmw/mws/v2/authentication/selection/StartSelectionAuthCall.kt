/*
 * Declares the Retrofit call that starts a selection step at authentication/selection/start and
 * receives a challenge plus a list of options, each with a key, a title and a description.
 */
package com.albedor.tpmw.mws.v2.authentication.selection

import retrofit2.http.Body
import retrofit2.http.POST as Endpoint

import app.headers.ResponseBody2 as Dto

import authflow.AuthFlowId

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

import androidx.annotation.Keep

interface StartSelectionAuthCall {

    class RequestBody(authFlowId: AuthFlowId) : MwsRequestBodyV2(authFlowId)

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        var appInstanceChallenge: String? = null
        /**
         * The list and every field in each OptionDto may be null; for example, an option sent with
         * only a key leaves its title and description null.
         */
        var options: List<OptionDto>? = null
    }

    /**
     * OptionDto implements Dto without calling a constructor, which means Dto, the alias for
     * app.headers.ResponseBody2, is an interface.
     */
    class OptionDto : Dto {
        var key: String? = null
        var title: String? = null
        var description: String? = null
    }

    @Endpoint("authentication/selection/start")
    fun startSelectionAuth(@Body body: RequestBody): Call<ResponseBody>
}
