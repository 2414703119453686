/*
 * Declares the session-start POST to s2w/sessionstart, which sends an integrator identity id and
 * reads back a JWS string. The outer class only holds the CallExecutor and the call interface
 * passed to its internal constructor.
 */
package com.albedor.tpmw.mws.v2.s2wc

import app.request.CallExecutor
import retrofit2.http.Body
import retrofit2.http.POST as Post
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ProtocolVersion

class CreateSecureSessionRequestV2 internal constructor(private val executor: CallExecutor, private val call: CreateSecureSessionCall)
{
	companion object

	interface CreateSecureSessionCall
	{
		@Post("s2w/sessionstart")
		fun transactionsState(@Body body: RequestBody): Call<ResponseBody?>

		@ProtocolVersion
		class RequestBody(val integratorIdentityId: String) : MwsRequestBodyV2()

		@ProtocolVersion
		class ResponseBody : MwsResponseBodyV2()
		{
			// Null when the response carries no such field.
			var jwsResponse: String? = null
		}
	}
}
