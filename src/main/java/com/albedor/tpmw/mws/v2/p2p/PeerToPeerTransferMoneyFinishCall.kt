package com.albedor.tpmw.mws.v2.p2p

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import androidx.annotation.Keep as ProtocolVersion
import java.math.BigDecimal

/**
 * Retrofit `Call` to finish the transfer of money using P2P with
 * beneficiary entity identification, amount, and a signed app instance challenge.
 */
interface PeerToPeerTransferMoneyFinishCall {

    @POST("p2p/payment/finish")
    fun finishTransferMoney(
        @Body body: RequestBody
    ): Call<ResponseBody>

    /**
     * The requestId and signed challenge must come from the preceding start call, whose response
     * supplies the challenge to sign.
     */
    @ProtocolVersion
    class RequestBody(
        val requestId: String,
        val amount: BigDecimal,
        val beneficiaryId: String,
        val currency: String,
        val entityId: String,
        val entityIdType: String,
        val message: String,
        val signedAppInstanceChallenge: String
    ) : MwsRequestBodyV2()

    @ProtocolVersion
    class ResponseBody : MwsResponseBodyV2() {
        // Null when the response carries no payment ID, so a finished transfer cannot be assumed
        // from this field alone.
        var p2pPaymentId: String? = null
    }


}
