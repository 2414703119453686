/*
 * Bodies for an MWS call that checks a token, named by card, service and token unique reference,
 * and may return an activation code.
 */
package com.albedor.tpmw.mws.v2.tokenization

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

interface VerifyTokenCall {

    class RequestBody(
        val cardId: String,
        val service: String,
        val tokenUniqueReference: String
    ) : MwsRequestBodyV2()

    class ResponseBody : MwsResponseBodyV2() {
        var activationCode: String? = null
    }
}
