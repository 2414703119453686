/*
 * Declares a Retrofit POST endpoint under authentication/documentsigning/check whose request and
 * response types add no fields to their base types; @Keep keeps both classes through code
 * shrinking.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning

import androidx.annotation.Keep
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface CheckDocumentSigningAuthCall {
    @POST("authentication/documentsigning/check")
    fun checkDocumentSigning(@Body body: RequestBody): Call<ResponseBody>

    @Keep
    class RequestBody : MwsRequestBodyV2()

    @Keep
    class ResponseBody : MwsResponseBodyV2()
}
