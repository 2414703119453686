/*
 * Declares a Retrofit endpoint that posts to localization with caller-supplied headers and returns
 * the localization data as JSON.
 */
package com.albedor.tpmw.mws.v2.dynamiclocalization

import androidx.annotation.Keep
import com.google.gson.JsonElement as j_2
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface GetDynamicLocalizationCall {

  @POST("localization")
  fun getDynamicLocalization(
    @HeaderMap headers: Map<String, String?>,
    @Body requestBody: RequestBody,
  ): Call<ResponseBody>


  /**
   * The request adds no fields of its own, so only what MwsRequestBodyV2 carries is sent.
   */
  @Keep
  class RequestBody : MwsRequestBodyV2()

  class ResponseBody : MwsResponseBodyV2() {
    var localization: j_2? = null
  }
}
