/*
 * Bodies for an MWS call that starts a key exchange for an integrator identity and returns a
 * challenge, which may be null.
 */
package com.albedor.tpmw.mws.v2.securemessaging

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

interface StartKeyExchangeCall {

    class RequestBody(
        val integratorIdentityId: String
    ) : MwsRequestBodyV2()

    class ResponseBody: MwsResponseBodyV2() {
        var challenge: String? = null
    }
}
