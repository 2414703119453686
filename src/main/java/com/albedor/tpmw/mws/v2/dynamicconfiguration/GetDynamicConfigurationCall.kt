/*
 * Declares a Retrofit endpoint that posts a list of search keys, with caller-supplied headers, to
 * listconfigurations.
 */
package com.albedor.tpmw.mws.v2.dynamicconfiguration

import androidx.annotation.Keep
import com.google.gson.JsonElement as j_2
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface GetDynamicConfigurationCall {

  @POST("listconfigurations")
  fun listConfigurations(
    @HeaderMap headers: Map<String, String?>,
    @Body requestBody: RequestBody,
  ): Call<ResponseBody>


  @Keep
  class RequestBody(
    val searchKeys: List<String>,
  ) : MwsRequestBodyV2()

  /**
   * The configurations come back as untyped JSON, so their shape is left for the caller to read.
   */
  class ResponseBody(
    var configurations: j_2? = null,
  ) : MwsResponseBodyV2()
}
