/*
 * Immutable value describing the device: platform, maker, model, name, OS version and language
 * list.
 */
package com.albedor.tpmw.mws.v2

import app.headers.ResponseBody2

data class MwsDeviceInfo(
    val os: String,
    val manufacturer: String,
    val model: String,
    val name: String,
    val osVersion: Int,
    val languagePriority: List<String>
) : ResponseBody2
