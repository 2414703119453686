/*
 * Declares a POST endpoint that asks for signed documents of one type and receives them as a list
 * of document DTOs.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning

import androidx.annotation.Keep
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface GetSignedScaDocumentsCall {
    @POST("authentication/documentsigning/signed")
    fun fetchSignedScaDocuments(@Body body: RequestBody): Call<ResponseBody>

    @Keep
    class RequestBody(val documentType: String) : MwsRequestBodyV2()

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        // Stays null when the response JSON has no documents field, so callers must handle null as
        // well as an empty list.
        var documents: List<MwsDocumentDtoV2>? = null
    }
}
