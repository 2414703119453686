/*
 * Declares the POST to s2w/verifyandsign, which sends appInstanceMpaSig together with a request id
 * and reads back appInstanceMwsSig, which stays null when absent.
 */
package com.albedor.tpmw.mws.v2.s2wc

import retrofit2.http.Body
import retrofit2.http.POST as Post
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ProtocolVersion

interface VerifyAndSignCall
{
	@Post("s2w/verifyandsign")
	fun verifyAndSign(@Body body: RequestBody): Call<ResponseBody?>

	@ProtocolVersion
	class RequestBody(val appInstanceMpaSig: String, val requestId: String) : MwsRequestBodyV2()

	@ProtocolVersion
	class ResponseBody : MwsResponseBodyV2()
	{
		var appInstanceMwsSig: String? = null
	}
}
