package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Authentication request parser.
 */
public final class AuthRequestParser extends ResponseParser {
	/**
	 * Parses an authentication request and passes it to the handler.
   	 * @param handler The message processor handling authentication request information.
   	 * @param response The response to parse.
   	 */
	static final void parseAuthRequest(ProtocolHandler handler, String response) {
		// A null data object means nothing is passed to the handler.
		try {
			// parse the JSON response
			JSONObject data = ResponseParser.parseResponseData(response);
			if(data != null) {
				AttestationInfo info = new AttestationInfo();
				// service_id and auth_id are required and throw if missing. encrypted_payload is
				// optional and defaults to an empty string.
				info.first = data.getString("service_id");
				info.second = data.getString("auth_id");
				info.fourth = data.optString("encrypted_payload");
				// pass the request to the handler
				handler.onRequest(info);
			}
		}
		catch(JSONException e) {
			// JSON errors are rethrown as an unchecked RuntimeException that carries only the
			// message text.
			throw new RuntimeException(e.toString());
		}
		
	}
}
