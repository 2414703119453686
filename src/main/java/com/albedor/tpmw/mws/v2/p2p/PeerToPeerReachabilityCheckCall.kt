package com.albedor.tpmw.mws.v2.p2p

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import androidx.annotation.Keep as ProtocolVersion

/**
 * Retrofit `Call` to determine from a list of potential
 * beneficiary IDs which of them are reachable for P2P transfers.
 */
interface PeerToPeerReachabilityCheckCall {

    /**
     * The path is relative, so it resolves against the Retrofit base URL; a leading slash would
     * drop any path segment of that URL.
     */
    @POST("p2p/reachabilitycheck")
    fun checkReachability(
        @Body body: RequestBody
    ): Call<ResponseBody>

    @ProtocolVersion
    class RequestBody(
        val beneficiaryIdType: String,
        val beneficiaryIds: List<String>
    ) : MwsRequestBodyV2()

    @ProtocolVersion
    class ResponseBody : MwsResponseBodyV2() {
        var beneficiaryIdType: String? = null
        // Nullable because the response is filled by deserialization; callers must handle a
        // missing list as well as an empty one.
        var reachableBeneficiaryIds: List<String>? = null
    }

}
