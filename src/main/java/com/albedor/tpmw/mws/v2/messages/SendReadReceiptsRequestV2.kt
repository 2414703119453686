/*
 * Holds a CallExecutor and a CreateSendReadReceiptsCall endpoint, each set once by the
 * constructor, and declares that endpoint. The endpoint is a POST to messages/readreceipts sending
 * a list of receipts, each an id with optional raw JSON attributes, and its response adds no
 * fields to its base class.
 */
package com.albedor.tpmw.mws.v2.messages

import retrofit2.http.Body
import retrofit2.http.POST as Post
import app.headers.ResponseBody2
import app.request.CallExecutor
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import com.google.gson.JsonElement as j_2
import retrofit2.Call
import androidx.annotation.Keep as ProtocolVersion

class SendReadReceiptsRequestV2 {
    private val executor: CallExecutor
    private val call: CreateSendReadReceiptsCall

    constructor(executor: CallExecutor, call: CreateSendReadReceiptsCall)
    {
        this.executor = executor
        this.call = call
    }

    interface CreateSendReadReceiptsCall {
        @Post("messages/readreceipts") fun sendReadReceipts(
                @Body body: RequestBody
        ): Call<ResponseBody>

        /**
         * The list is non-null but may be empty; nothing here checks its size.
         */
        @ProtocolVersion class RequestBody(val readReceipts: List<ReadReceiptDTO>) : MwsRequestBodyV2()
        @ProtocolVersion class ResponseBody : MwsResponseBodyV2()
        class ReadReceiptDTO : ResponseBody2 {
            var id: String? = null
            var additionalInfo: Map<String, j_2>? = null
        }
    }
}
