/*
 * Declares a Retrofit POST that submits a card's holder name, contact details and consent URLs to
 * enroll it. The reply holds a businessTransactionId, the same field the enrollment state request
 * takes.
 */
package com.albedor.tpmw.mws.v2.clicktopay

import retrofit2.http.Body
import retrofit2.http.POST as Endpoint
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ProtocolVersion

interface ClickToPayConfirmEnrollmentCall {

    @Endpoint("clicktopay/enrollment/enroll")
    fun confirmEnrollment(@Body requestBody: RequestBody): Call<ResponseBody>

    @ProtocolVersion
    data class RequestBody(
        val cardId: String,
        val firstName: String,
        val lastName: String,
        val email: String,
        val phone: String,
        val urlPrivacy: String,
        val urlTnC: String,
    ) : MwsRequestBodyV2()

    @ProtocolVersion
    data class ResponseBody(
        val businessTransactionId: String?
    ) : MwsResponseBodyV2()
}
