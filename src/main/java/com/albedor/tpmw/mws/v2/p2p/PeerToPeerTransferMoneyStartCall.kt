/*
 * Declares a Retrofit POST that starts a P2P transfer and returns a nullable app instance
 * challenge.
 */
package com.albedor.tpmw.mws.v2.p2p

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import androidx.annotation.Keep as ProtocolVersion

/**
 * Retrofit `Call` to start the transfer of money using P2P.
 */
interface PeerToPeerTransferMoneyStartCall {

    @POST("p2p/payment/start")
    fun startTransferMoney(
        @Body body: RequestBody
    ): Call<ResponseBody>

    /**
     * ProtocolVersion is an alias of androidx Keep, so code shrinking keeps this class and its
     * member names; it adds no fields beyond the base request body.
     */
    @ProtocolVersion
    class RequestBody : MwsRequestBodyV2()

    @ProtocolVersion
    class ResponseBody : MwsResponseBodyV2() {
        var appInstanceChallenge: String? = null
    }

}
