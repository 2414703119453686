/*
 * Declares the Retrofit call that POSTs to businesstransactions/pending and receives the pending
 * business transactions, each with an id and a type.
 */
package com.albedor.tpmw.mws.v2.businesstrx

import retrofit2.http.Body
import retrofit2.http.POST as Endpoint

import app.headers.ResponseBody2 as Dto

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

import androidx.annotation.Keep

interface FetchPendingBusinessTrxsCall {

    @Keep
    class RequestBody : MwsRequestBodyV2()

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * This is null when the reply omits the list, so callers must treat a missing list and an
         * empty list as separate cases.
         */
        var businessTransactions: List<BusinessTrxDto>? = null
    }

    class BusinessTrxDto : Dto {
        var id: String? = null
        var type: String? = null
    }

    @Endpoint("businesstransactions/pending")
    fun fetchPendingBusinessTrxs(@Body body: RequestBody): Call<ResponseBody>
}
