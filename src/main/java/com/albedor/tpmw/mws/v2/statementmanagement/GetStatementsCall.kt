/*
 * Declares a Retrofit endpoint that POSTs an entity id and its type and returns a Call whose
 * response body holds a list of statement objects. Unlike GetStatementPdfCall, it takes no header
 * map parameter.
 */
package com.albedor.tpmw.mws.v2.statementmanagement

import app.headers.ResponseBody2
import com.google.gson.JsonElement
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import java.math.BigDecimal
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import androidx.annotation.Keep as x_2

internal interface GetStatementsCall {

    @x_2
    class ResponseBody : MwsResponseBodyV2() {
        var statements: List<StatementDto>? = null
    }

    /**
     * Every field is nullable with a null default, so a statement with missing fields can still be
     * built. additionalInfo keeps its values as raw JSON elements rather than typed fields.
     */
    class StatementDto(
        var amount: BigDecimal? = null,
        var currency: String? = null,
        var timestampFrom: Long? = null,
        var timestampPosted: Long? = null,
        var id: String? = null,
        var state: String? = null,
        var title: String? = null,
        var additionalInfo: Map<String, JsonElement>? = null,
        var timestampTo: Long? = null,
        var tags: List<String>? = null
    ) : ResponseBody2

    @x_2
    class RequestBody(
        val entityIdType: String,
        val entityId: String
    ) : MwsRequestBodyV2()

    @POST("statementmanagement/statements")
    fun getStatements(@Body requestBody: RequestBody): Call<ResponseBody>
}
