/*
 * Immutable value describing the app build: platform, build time, version fields and application
 * id.
 */
package com.albedor.tpmw.mws.v2

import app.headers.ResponseBody2

data class MwsBundleId(
    val os: String,
    val buildTime: Long,
    val versionCode: Int,
    val version: String,
    val versionSuffix: String,
    val applicationId: String
) : ResponseBody2
