package com.albedor.tpmw.mws.v2.threeds.registration

import app.headers.ResponseBody2

/**
 * Combination of elements used for a 3DS registration.
 */
enum class MwsAuthMethod : ResponseBody2 {
    /**
     * NONE is a real value, distinct from a null method.
     */
    BIOMETRIC_AND_PIN, BIOMETRIC, PIN, NONE
}
