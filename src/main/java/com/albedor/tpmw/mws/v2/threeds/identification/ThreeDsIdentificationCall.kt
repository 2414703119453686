/*
 * Declares a Retrofit endpoint that POSTs a request with no fields of its own to the 3DS identify
 * path. It returns a Call whose response body holds an identification status and a card id.
 */
package com.albedor.tpmw.mws.v2.threeds.identification

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import androidx.annotation.Keep as x_2

internal interface ThreeDsIdentificationCall {

    @x_2
    class RequestBody : MwsRequestBodyV2()

    @x_2
    class ResponseBody : MwsResponseBodyV2() {
        var identificationStatus: String? = null
        var cardId: String? = null
    }

    @POST("3ds/identification/identify")
    fun identifyThreeDs(@Body requestBody: RequestBody): Call<ResponseBody>

}
