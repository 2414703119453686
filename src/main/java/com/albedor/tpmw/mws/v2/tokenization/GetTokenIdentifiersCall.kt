/*
 * Bodies for an MWS call that asks for token identifiers for a service. The response lists
 * entries, each with its token identifiers, scheme, card id and PAN unique reference.
 */
package com.albedor.tpmw.mws.v2.tokenization

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import app.headers.ResponseBody2 as Dto

interface GetTokenIdentifiersCall {

    class RequestBody(val service: String) : MwsRequestBodyV2()

    class ResponseBody : MwsResponseBodyV2() {
        /**
         * The list and every field of each entry are nullable, so callers must handle any of them
         * being absent.
         */
        var identifiers: List<TokenIdentifierDto>? = null
    }

    class TokenIdentifierDto : Dto {
        var tokenIdentifiers: List<String>? = null
        var scheme: String? = null
        var cardId: String? = null
        var panUniqueReference: String? = null
    }
}
