/*
 * Declares a Retrofit endpoint that posts a card id and a callback URL to tokenconnect/pushcard.
 */
package com.albedor.tpmw.mws.v2.clicktopay

import androidx.annotation.Keep
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ClickToPayProvisioningCall {

  @POST("tokenconnect/pushcard")
  fun pushCard(
    @Body requestBody: RequestBody,
  ): Call<ResponseBody>

  @Keep
  data class RequestBody(
    val callbackUrl: String,
    val cardId: String,
  ) : MwsRequestBodyV2()

  /**
   * The uri is nullable, so callers must handle a response that carries no address.
   */
  @Keep
  data class ResponseBody(
    val uri: String?,
  ) : MwsResponseBodyV2()
}
