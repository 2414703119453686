/*
 * Open, mutable request payload whose fields all start null and are set by callers; an AuthFlowId
 * given to the constructor fills the original request id and use case through setAuthFlowId.
 */
package com.albedor.tpmw.mws.v2

import authflow.AuthFlowId
import app.headers.ResponseBody2

open class MwsRequestBodyV2(authFlowId: AuthFlowId? = null) : ResponseBody2 {
    var appInstanceId: String? = null
    var originalRequestId: String? = null
    var originalUseCase: String? = null
    var mwsSessionId: String? = null
    var deviceInfo: MwsDeviceInfo? = null
    var bundleId: MwsBundleId? = null
    var thirdPartyAppInstanceIds: Map<String, String>? = null

    // Runs after the property initializers so the copied ids are not reset to null.
    init {
        // A null or omitted id copies nothing, leaving both fields null.
        authFlowId?.also(::setAuthFlowId)
    }

    /**
     * Overwrites both fields every call, so a later call replaces ids set at construction.
     */
    fun setAuthFlowId(authFlowId: AuthFlowId) {
        originalRequestId = authFlowId.originalRequestId
        originalUseCase = authFlowId.originalUseCase
    }
}
