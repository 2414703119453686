/*
 * Declares the Retrofit POST to s2w/startkeyexchange, which sends an integrator identity id and
 * reads back a challenge string that is null if the response omits it.
 */
package com.albedor.tpmw.mws.v2.s2wc

import retrofit2.http.Body
import retrofit2.http.POST as Post
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ProtocolVersion

interface StartKeyExchangeCall
{
	@Post("s2w/startkeyexchange")
	fun startKeyExchange(@Body body: RequestBody): Call<ResponseBody?>

	@ProtocolVersion
	class RequestBody(val integratorIdentityId: String) : MwsRequestBodyV2()

	@ProtocolVersion
	class ResponseBody : MwsResponseBodyV2()
	{
		var challenge: String? = null
	}
}
