/*
 * Bodies for an MWS call that sends an app-instance signature with a request id and receives the
 * MWS's signature, which is null when missing.
 */
package com.albedor.tpmw.mws.v2.securemessaging

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

interface VerifyAndSignCall {

    class RequestBody(val appInstanceMpaSig: String, val requestId: String): MwsRequestBodyV2()

    class ResponseBody: MwsResponseBodyV2() {
        var appInstanceMwsSig: String? = null
    }
}
