/*
 * Builds and reads JSON message envelopes: a name, a protocol_version and one content object under
 * a key the caller chooses, optionally with a status block. Every org.json JSONException is
 * rethrown as a RuntimeException that carries only its text, so parse failures and missing fields
 * surface unchecked.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMessages {
	public static JSONObject buildMessage(String name, String version, String contentKey, JSONObject content) {
		try {
			JSONObject msg = new JSONObject();
			msg.put("name", name);
			msg.put("protocol_version", version);
			msg.put(contentKey, content);
			return msg;
		}
		catch (JSONException e) {
			throw new RuntimeException(e.toString());
		}
	}

	public static String parseName(String jsonMsg) {
		try {
			return new JSONObject(jsonMsg).getString("name");
		}
		catch (JSONException e) {
			throw new RuntimeException(e.toString());
		}
	}

	/**
	* @param status  result status; code 0 means success
	*/
	public static JSONObject buildStatusMessage(String name, String version, String contentKey, JSONObject content, Status status) {
		try {
			JSONObject statusObj = new JSONObject();
			statusObj.put("code", status.index);
			// Code 0 writes only result success; any other code writes failure plus the status
			// label as message.
			if (status.index == 0) {
				statusObj.put("result", "success");
			}
			else {
				statusObj.put("result", "failure");
				statusObj.put("message", status.label);
			}
			JSONObject msg = buildMessage(name, version, contentKey, content);
			msg.put("status", statusObj);
			return msg;
		}
		catch (JSONException e) {
			throw new RuntimeException(e.toString());
		}
	}

	public static boolean isReceiptSuccess(String jsonMsg) {
		try {
			JSONObject msg = new JSONObject(jsonMsg);
			JSONObject receipt = msg.getJSONObject("receipt");
			// A missing receipt object or result field throws; any result other than success
			// returns false.
			return receipt.getString("result").equals("success");
		}
		catch (JSONException e) {
			throw new RuntimeException(e.toString());
		}
	}

	public static Version parseVersion(String jsonMsg) {
		try {
			JSONObject msg = new JSONObject(jsonMsg);
			return new Version(msg.getString("protocol_version"));
		}
		catch (JSONException e) {
			throw new RuntimeException(e.toString());
		}
	}

}
