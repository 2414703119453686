/*
 * Declares a Retrofit endpoint that POSTs a statement id with a caller-supplied header map and
 * returns a Call whose response body carries the statement PDF as a string.
 */
package com.albedor.tpmw.mws.v2.statementmanagement

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import androidx.annotation.Keep as x_2

internal interface GetStatementPdfCall {

    @x_2
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * Stays null unless the response body sets it.
         */
        var pdf: String? = null
    }

    @x_2
    class RequestBody(val statementId: String) : MwsRequestBodyV2()

    @POST("statementmanagement/statementpdf")
    fun getStatementPdf(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): Call<ResponseBody>
}
