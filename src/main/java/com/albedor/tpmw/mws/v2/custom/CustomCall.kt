/*
 * Declares Retrofit endpoints for generic calls under custom/. Each call sends a request id and a
 * free-form JSON payload, and gets a JSON payload back. The methods share one request and response
 * shape and differ only in how the path is built.
 */
package com.albedor.tpmw.mws.v2.custom

import authflow.AuthFlowId
import com.google.gson.JsonElement as j_2
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface CustomCall {

  @POST("custom/{endpoint}")
  fun callCustom(
    @Path("endpoint") endpoint: String,
    @Body requestBody: RequestBody,
  ): Call<ResponseBody>

  @POST("custom/{feature}/{endpoint}")
  fun callCustomFeature(
    @Path("feature") feature: String,
    @Path("endpoint") endpoint: String,
    @Body requestBody: RequestBody,
  ): Call<ResponseBody>

  /**
   * With encoded = true the endpoint is inserted as is, so a/b keeps its slash and reaches
   * custom/a/b.
   */
  @POST("custom/{endpoint}")
  fun callCustomEncoded(
    @Path("endpoint", encoded = true) endpoint: String,
    @Body requestBody: RequestBody,
  ): Call<ResponseBody>

  /**
   * authFlowId is passed to the base class instead of being stored here.
   */
  class RequestBody(
    val requestId: String?,
    val payload: j_2?,
    authFlowId: AuthFlowId? = null,
  ) : MwsRequestBodyV2(authFlowId)

  class ResponseBody : MwsResponseBodyV2() {
    var payload: j_2? = null
  }
}
