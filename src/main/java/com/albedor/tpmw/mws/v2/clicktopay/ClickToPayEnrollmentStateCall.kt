/*
 * Declares a Retrofit POST that asks for enrollment progress by business transaction id. It
 * returns a state string and an error object that carries a rejection reason and an identifier.
 * Every level is nullable, so the whole state object, its error or its state may each be absent.
 */
package com.albedor.tpmw.mws.v2.clicktopay

import retrofit2.http.Body
import retrofit2.http.POST as Endpoint
import app.headers.ResponseBody2
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ProtocolVersion

interface ClickToPayEnrollmentStateCall {
    @Endpoint("clicktopay/enrollment/state")
    fun fetchEnrollmentState(@Body requestBody: RequestBody): Call<ResponseBody>

    @ProtocolVersion
    data class RequestBody(val businessTransactionId: String) : MwsRequestBodyV2()

    @ProtocolVersion
    data class ResponseBody(val clickToPayEnrollmentState: EnrollmentStateDTO?) : MwsResponseBodyV2()

    data class EnrollmentStateDTO(
        val error: ErrorDTO?,
        val state: String?
    ) : ResponseBody2

    /**
     * Both fields are nullable, so an error may arrive with no reason or no identifier.
     */
    data class ErrorDTO(val rejectionReason: String?, val errorIdentifier: String?) : ResponseBody2
}
