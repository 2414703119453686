/*
 * Declares the POST to settings/update, which sends one setting's key, type and value for an
 * entity chosen by id type and optional id. Its response adds no fields to the shared base.
 */
package com.albedor.tpmw.mws.v2.settings

import retrofit2.http.Body
import retrofit2.http.POST as Post
import app.headers.ResponseBody2
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import androidx.annotation.Keep as ProtocolVersion

interface UpdateSettingsCall
{
	@Post("settings/update")
	fun updateSettings(@Body body: RequestBody): Call<ResponseBody?>

	@ProtocolVersion
	class RequestBody(
		val entityId: String?,
		val entityIdType: String,
		val setting: SettingDto,
	) : MwsRequestBodyV2()

	class SettingDto(
		val key: String,
		val type: String,
		val value: Any?,
	) : ResponseBody2

	@ProtocolVersion
	class ResponseBody : MwsResponseBodyV2()
}
