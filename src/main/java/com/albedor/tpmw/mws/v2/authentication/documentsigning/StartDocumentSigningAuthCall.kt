/*
 * Declares the POST endpoint that opens a document-signing exchange for an auth flow and returns
 * an app instance challenge together with the documents involved.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning

import androidx.annotation.Keep
import authflow.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface StartDocumentSigningAuthCall {
    @POST("authentication/documentsigning/start")
    fun startDocumentSigning(@Body body: RequestBody): Call<ResponseBody>

    class RequestBody(authFlowId: AuthFlowId) : MwsRequestBodyV2(authFlowId)

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        // Both response fields default to null, so a missing key in the JSON leaves the field null
        // instead of failing.
        var appInstanceChallenge: String? = null
        var documents: List<MwsDocumentDtoV2>? = null
    }
}
