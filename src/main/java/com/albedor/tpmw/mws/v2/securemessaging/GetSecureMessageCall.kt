/*
 * Request and response bodies for an MWS call that sends a JWS request and may return a JWS
 * response, which is null when absent.
 */
package com.albedor.tpmw.mws.v2.securemessaging

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

interface GetSecureMessageCall {

    class RequestBody(
        val jwsRequest: String
    ) : MwsRequestBodyV2()

    class ResponseBody: MwsResponseBodyV2() {
        var jwsResponse: String? = null
    }
}
