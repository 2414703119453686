/*
 * Declares the POST to settings, which asks for the settings of one entity, chosen by an id type
 * and an optional id. It returns a list of setting descriptions with their value, editability,
 * bounds and choices.
 */
package com.albedor.tpmw.mws.v2.settings

import retrofit2.http.Body
import retrofit2.http.POST as Post
import app.headers.ResponseBody2
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import java.math.BigDecimal
import retrofit2.Call
import androidx.annotation.Keep as ProtocolVersion

interface GetSettingsCall
{
	@Post("settings")
	fun getSettings2(@Body body: RequestBody): Call<ResponseBody?>

	@ProtocolVersion
	class RequestBody(val entityIdType: String, val entityId: String?) : MwsRequestBodyV2()

	@ProtocolVersion
	class ResponseBody : MwsResponseBodyV2()
	{
		var settings: List<SettingDto>? = null
	}

	class SettingDto : ResponseBody2
	{
		var key: String? = null

		// Typed as Any, so its runtime type depends on how the JSON converter maps the incoming
		// value.
		var value: Any? = null
		var editable: Boolean? = null
		var type: String? = null
		var currencyCode: String? = null
		// BigDecimal keeps the decimal bounds and step exact instead of rounding them as binary
		// floating point.
		var max: BigDecimal? = null
		var min: BigDecimal? = null
		var step: BigDecimal? = null
		var options: List<OptionDto>? = null
	}

	class OptionDto : ResponseBody2
	{
		var key: String? = null
		var title: String? = null
		var description: String? = null
	}
}
