/*
 * Holds a CallExecutor and a GetMessagesCall endpoint, each set once by the constructor and kept
 * private, and declares that endpoint. The endpoint is a POST to messages whose request carries an
 * optional before value and whose response returns a list of messages plus its own before value.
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

class GetMessagesRequestV2 {
    private val executor: CallExecutor
    private val call: GetMessagesCall

    constructor(executor: CallExecutor, call: GetMessagesCall)
    {
        this.executor = executor
        this.call = call
    }

    interface GetMessagesCall {
        @Post("messages") fun getMessages2(
                @Body body: RequestBody
        ): Call<ResponseBody>

        @ProtocolVersion class RequestBody(val before: String?) : MwsRequestBodyV2()

        @ProtocolVersion class ResponseBody : MwsResponseBodyV2() {
            var messages: List<MessageDto>? = null
            var before: String? = null
        }

        class MessageDto : ResponseBody2 {
            var id: String? = null
            var type: String? = null
            var time: Long? = null
            var read: Boolean? = null
            /**
             * Subject and body are maps of string to string, not single strings, so a caller must
             * pick the key to read.
             */
            var subject: Map<String, String>? = null
            var body: Map<String, String>? = null
            var additionalInfo: Map<String, j_2>? = null
        }
    }
}
