/*
 * Runs one custom call and maps its response into CustomResponseV2. The body is built once, and
 * whether a feature is given picks the route. CallExecutor runs the call, then the base response
 * fields and the payload are copied out, with additionalInfo turned into MwsErrors.
 */
package com.albedor.tpmw.mws.v2.custom

import com.google.gson.JsonElement as j_2
import app.request.CallExecutor
import app.request.MwsErrors
import app.response2.CustomResponseV2

class CustomCallService internal constructor(
  private val executor: CallExecutor,
  private val call: CustomCall,
) {
  fun execute(
    endpoint: String,
    feature: String?,
    requestId: String?,
    payload: j_2?,
  ): CustomResponseV2 {

    // No authFlowId is given, so the request takes the constructor's null default.
    val body = CustomCall.RequestBody(
      requestId,
      payload,
    )

    // With a feature the endpoint is addressed as custom/{feature}/{endpoint}
    val responseBody = (if (feature != null) {
      // The executor receives the body together with a lambda that creates the call.
      executor.execute(body) { call.callCustomFeature(feature, endpoint, body) }
    } else {
      executor.execute(body) { call.callCustom(endpoint, body) }
    }).body

    return CustomResponseV2(
      responseBody.requestId,
      responseBody.originalRequestId,
      responseBody.originalUseCase,
      responseBody.payload,
      MwsErrors.fromMap(responseBody.additionalInfo),
    )
  }

  interface CustomCallTag
}
