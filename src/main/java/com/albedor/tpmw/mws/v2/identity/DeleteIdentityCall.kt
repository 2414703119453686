/*
 * Declares an internal Retrofit endpoint that posts to identity/delete. Its request and response
 * add nothing to their base types.
 */
package com.albedor.tpmw.mws.v2.identity

import androidx.annotation.Keep
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface DeleteIdentityCall {

  @POST("identity/delete")
  fun deleteIdentity(
    @Body requestBody: RequestBody,
  ): Call<ResponseBody>

  @Keep
  class RequestBody : MwsRequestBodyV2()

  @Keep
  class ResponseBody : MwsResponseBodyV2()
}
