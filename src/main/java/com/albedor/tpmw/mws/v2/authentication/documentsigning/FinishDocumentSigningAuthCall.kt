/*
 * Declares the POST endpoint that closes a document-signing exchange by sending a request id, a
 * signed challenge and the ids of signed documents, and gets back a response with no extra fields.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning

import androidx.annotation.Keep
import authflow.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface FinishDocumentSigningAuthCall {
    @POST("authentication/documentsigning/finish")
    fun finishDocumentSigning(@Body body: RequestBody): Call<ResponseBody>

    /**
     * authFlowId is a plain constructor parameter passed to the base class, so it is not a
     * property of this class, and it must be non-null here.
     */
    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String,
        val signedDocumentIds: List<String>,
        authFlowId: AuthFlowId,
    ) : MwsRequestBodyV2(authFlowId)

    @Keep
    class ResponseBody : MwsResponseBodyV2()
}
