/*
 * Declares a Retrofit POST that fetches, for one card id, the holder details and consent URLs that
 * match the fields the enrollment confirm request sends.
 */
package com.albedor.tpmw.mws.v2.clicktopay

import retrofit2.http.Body
import retrofit2.http.POST as Endpoint
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ProtocolVersion

interface ClickToPayGetEnrollmentDataCall {
    @Endpoint("clicktopay/enrollment/data")
    fun fetchEnrollmentData(@Body requestBody: RequestBody): Call<ResponseBody>

    @ProtocolVersion
    data class RequestBody(val cardId: String) : MwsRequestBodyV2()

    @ProtocolVersion
    data class ResponseBody(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val phone: String?,
        val urlPrivacy: String?,
        val urlTnC: String?,
    ) : MwsResponseBodyV2()
}
