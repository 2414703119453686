/*
 * Open, mutable response payload whose id and use-case fields start null.
 */
package com.albedor.tpmw.mws.v2

import com.google.gson.JsonElement
import app.headers.ResponseBody2

open class MwsResponseBodyV2 : ResponseBody2 {
    var originalRequestId: String? = null
    var requestId: String? = null
    var originalUseCase: String? = null
    /**
     * Starts as an empty map, unlike the null fields above; values stay raw Gson elements for
     * readers to interpret.
     */
    var additionalInfo: Map<String, JsonElement> = emptyMap()
}
