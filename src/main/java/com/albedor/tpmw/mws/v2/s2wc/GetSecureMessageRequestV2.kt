/*
 * Declares the POST to s2w/securedata, which sends one JWS request string and reads back a JWS
 * response. The outer class only keeps the executor and call given to it.
 */
package com.albedor.tpmw.mws.v2.s2wc

import app.request.CallExecutor
import retrofit2.http.Body
import retrofit2.http.POST as Post
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ProtocolVersion

class GetSecureMessageRequestV2 internal constructor(private val executor: CallExecutor, private val call: GetSecureMessageCall)
{
	companion object

	interface GetSecureMessageCall
	{
		@Post("s2w/securedata")
		fun getSecureMessage(@Body body: RequestBody): Call<ResponseBody?>

		// This is androidx Keep under an alias, so code shrinking leaves jwsRequest and its field
		// name intact.
		@ProtocolVersion
		class RequestBody(val jwsRequest: String) : MwsRequestBodyV2()

		@ProtocolVersion
		class ResponseBody : MwsResponseBodyV2()
		{
			var jwsResponse: String? = null
		}
	}
}
