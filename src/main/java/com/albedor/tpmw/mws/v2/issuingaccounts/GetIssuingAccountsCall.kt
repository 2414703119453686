/*
 * Declares a Retrofit POST endpoint that lists issuing accounts; the request adds no fields, and
 * the response wraps a list of account records, each optionally holding a balance record. Every
 * field defaults to null, so anything absent from the response stays null.
 */
package com.albedor.tpmw.mws.v2.issuingaccounts

import retrofit2.http.Body
import retrofit2.http.POST as Post
import app.headers.ResponseBody2
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import com.google.gson.JsonElement as j_2
import java.math.BigDecimal
import retrofit2.Call
import androidx.annotation.Keep as ProtocolVersion

interface GetIssuingAccountsCall {

    @Post("issuingaccountmanagement/issuingaccounts")
    fun getIssuingAccounts2(@Body body: RequestBody): Call<ResponseBody>

    @ProtocolVersion
    class RequestBody : MwsRequestBodyV2()

    @ProtocolVersion
    class ResponseBody : MwsResponseBodyV2() {
        var issuingAccounts: List<IssuingAccountDto>? = null
    }

    class IssuingAccountDto : ResponseBody2 {
        var id: String? = null
        var name: String? = null
        var originalName: String? = null
        var iban: String? = null
        var state: String? = null
        var currency: String? = null
        var type: String? = null
        var bic: String? = null
        var accountBalance: TpmwBalanceDto? = null
        /**
         * Extra attributes stay as raw JSON elements keyed by name, so callers parse each value
         * themselves.
         */
        var additionalInfo: Map<String, j_2>? = null
    }

    class TpmwBalanceDto : ResponseBody2 {
        var type: String? = null
        /**
         * BigDecimal keeps decimal amounts exact, avoiding binary floating-point rounding.
         */
        var current: BigDecimal? = null
        var currentOverLimit: Boolean? = null
        var available: BigDecimal? = null
        var reserved: BigDecimal? = null
    }
}
