/*
 * Declares a Retrofit POST to the relative path "transactions" that sends a RequestBody and
 * returns a ResponseBody wrapped in a Retrofit Call. The response holds a list of TransactionDto.
 * Each transaction may nest a MerchantDto, which may nest a CoordinatesDto. Every response field
 * is a nullable var that starts as null, so any property missing from the reply stays null. The
 * request and the response each carry a nullable before string.
 */
package com.albedor.tpmw.mws.v2.transactions

import app.headers.ResponseBody2
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import com.google.gson.JsonElement as j_2
import com.google.gson.JsonObject as m_2
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import java.math.BigDecimal
import retrofit2.Call
import androidx.annotation.Keep as x_2

interface GetTransactionsCall {
    /**
     * Only entityIdType is required. The other three fields may be null, and criteria passes raw
     * Gson JsonObjects unchanged.
     */
    class RequestBody(
        val entityIdType: String,
        val entityId: String?,
        val before: String?,
        val criteria: List<m_2>?
    ) : MwsRequestBodyV2()

    /**
     * The androidx Keep annotation stops code shrinking from removing or renaming this class.
     */
    @x_2
    class ResponseBody : MwsResponseBodyV2() {
        var transactions: List<TransactionDto>? = null
        var before: String? = null
    }

    /**
     * Money values use BigDecimal, which avoids binary floating-point rounding. The two timestamps
     * are Long. additionalInfo keeps its values as untyped JsonElement trees.
     */
    class TransactionDto : ResponseBody2 {
        var id: String? = null
        var issuingAccountId: String? = null
        var cardId: String? = null
        var title: String? = null
        var infoText: String? = null
        var state: String? = null
        var accountingEntry: String? = null
        var type: String? = null
        var effectiveTimestamp: Long? = null
        var postingTimestamp: Long? = null
        var amountOrigin: BigDecimal? = null
        var currencyOrigin: String? = null
        var amount: BigDecimal? = null
        var exchangeRate: BigDecimal? = null
        var currency: String? = null
        var processingFee: BigDecimal? = null
        var vat: BigDecimal? = null
        var merchant: MerchantDto? = null
        var tags: List<String>? = null
        var additionalInfo: Map<String, j_2>? = null
    }

    class MerchantDto : ResponseBody2 {
        var name: String? = null
        var description: String? = null
        var addressLines: List<String>? = null
        var postalCode: String? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var merchantCategoryCode: String? = null
        var merchantCategoryScheme: String? = null
        var phone: String? = null
        var email: String? = null
        var websiteUrl: String? = null
        var logoUrl: String? = null
        var coordinates: CoordinatesDto? = null
    }

    class CoordinatesDto : ResponseBody2 {
        var latitude: String? = null
        var longitude: String? = null
    }

    /**
     * The returned Call sends nothing until execute or enqueue is called on it.
     */
    @o_2("transactions")
    fun fetchTransactions(@a_2 body: RequestBody): Call<ResponseBody>
}
