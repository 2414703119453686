/*
 * Declares a Retrofit endpoint that posts to identity and returns an IdentityDto. Every field of
 * that DTO is nullable and starts as null, so callers must handle a missing identity as well as
 * any missing attribute.
 */
package com.albedor.tpmw.mws.v2.identity

import androidx.annotation.Keep
import com.google.gson.JsonElement as j_2
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import app.headers.ResponseBody2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GetIdentityCall {

  @POST("identity")
  fun getIdentity2(
    @Body requestBody: RequestBody,
  ): Call<ResponseBody>

  @Keep
  class RequestBody : MwsRequestBodyV2()

  @Keep
  class ResponseBody : MwsResponseBodyV2() {
    var identity: IdentityDto? = null
  }

  class IdentityDto : ResponseBody2 {
    /**
     * Extra attributes are kept here as raw JSON values, keyed by name.
     */
    var additionalInfo: Map<String, j_2>? = null
    var firstName: String? = null
    var id: String? = null
    var integratorIdentityId: String? = null
    var lastName: String? = null
    var searchableId: String? = null
    var state: String? = null
  }
}
