/*
 * Holds one document as read from a response, with every field nullable.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning

import app.headers.ResponseBody2
import com.google.gson.JsonElement

class MwsDocumentDtoV2 : ResponseBody2 {
    /**
     * Values stay as raw JSON elements, so callers must interpret them.
     */
    var additionalInfo: Map<String, JsonElement>? = null
    var content: String? = null
    var id: String? = null
    var signedAtTimestamp: Long? = null
    var subtitle: String? = null
    var title: String? = null
    var type: String? = null
}
