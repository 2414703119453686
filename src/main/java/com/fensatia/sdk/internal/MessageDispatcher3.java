/*
 * Routes one inbound message to a handler chosen by the message's name. The message is a vector
 * whose first element is an integer protocol code and whose second is a JSON text. Some names are
 * handed to other classes' static parsers; for the rest the JSON is parsed here into a value
 * object and passed to a matching UiCallbacks method. Each recognised name returns true, while a
 * wrong protocol code, an unreadable name or an unknown name returns false.
 */
package com.fensatia.sdk.internal;

import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessageDispatcher3 {
	/**
	 * Passes a JSON message to the handler for its name. Returns false when
	 * the message is not a JSON message or its name is not known.
	 */
	public static boolean dispatch(UiCallbacks uiCallback,
			Vector msg /* List<Object> */) {
		// The first element must be an Integer; any other type fails the cast.
		int protocol = ((Integer) msg.elementAt(0)).intValue();

		// Messages carrying any other protocol code are left for other handlers.
		if (protocol != 0x4080) {
			return false;
		}

		final String payload = (String) msg.elementAt(1);

		// A null name means the payload gave no usable name, so the message is reported as not
		// handled.
		final String name = JsonMessages.parseName(payload);
		if (name == null) {
			return false;
		}

		if (name.equals("handshake")) {
			HandshakeProtocol.parseState(uiCallback, payload);
			return true;
		} else if (name.equals("auth")) {
			JsonMessageParser.dispatchMessage(uiCallback, payload);
			return true;
		} else if (name.equals("auth_answer")) {
			SidConfigurer.handleAuthAnswer(uiCallback, payload);
			return true;
		} else if (name.equals("trust_token")) {
			TrustTokenProtocol.processTrustToken(uiCallback, payload);
			return true;
		} else if (name.equals("notify")) {
			try {
				// Each inline branch reads the object stored under the key equal to the message's
				// own name, so {"name":"notify","notify":{"text":"hi"}} gives a notice with text
				// "hi" and an empty notification type.
				final JSONObject nameObj = new JSONObject(payload);
				final JSONObject info = nameObj.getJSONObject(
						nameObj.getString("name"));

				if (info != null) {
					final OtpData notice = new OtpData();
					// notification_type is optional and defaults to an empty string, while text is
					// required and a missing value raises JSONException.
					notice.notificationType = info.has("notification_type")
							? info.getString("notification_type") : "";
					notice.text = info.getString("text");

					uiCallback.showOtp(notice);
				}

			} catch (JSONException e) {
				// A malformed payload is rethrown unchecked with only its text, so the original
				// exception is not kept as a cause.
				throw new RuntimeException(e.toString());
			}
		} else if (name.equals("t_data")) {
			try {
				final JSONObject nameObj = new JSONObject(payload);
				final JSONObject info = nameObj.getJSONObject(
						nameObj.getString("name"));

				if (info != null) {
					final StringHolder errorHolder = new StringHolder();
					// A missing payload field gives an empty string instead of an error.
					errorHolder.value = info.has("payload")
							? info.getString("payload") : "";

					uiCallback.showError(errorHolder);
				}

			} catch (JSONException e) {
				throw new RuntimeException(e.toString());
			}
		} else if (name.equals("t_data_event")) {
			JsonResponseHandler.handleResponse(uiCallback, payload);
		} else if (name.equals("otp")) {
			OtpProtocol.handleResponse(uiCallback, payload);
		} else if (name.equals("signup")) {
			SignupProtocol.parseNameReply(uiCallback, payload);
		} else if (name.equals("create_csr")) {
			try {
				final JSONObject nameObj = new JSONObject(payload);
				final JSONObject info = nameObj.getJSONObject(
						nameObj.getString("name"));

				if (info != null) {
					final AuthRequestInfo reqInfo = new AuthRequestInfo();

					// All three fields are required strings; a missing one ends the branch with an
					// exception before the callback runs.
					reqInfo.serviceId = info.getString("create_csr_id");
					reqInfo.authId = info.getString("alias");
					reqInfo.eventName = info.getString("subject");

					JSONObject result = info.getJSONObject("attributes");

					// The nested attributes object is required, and key_size must parse as an int.
					reqInfo.details = new AuthRequestInfo.AuthDetails();
					reqInfo.details.code = result.getString("signature_algorithm");
					reqInfo.details.message = result.getString("algorithm");
					reqInfo.details.retries = result.getInt("key_size");

					uiCallback.showResult(reqInfo);
				}
			} catch (JSONException e) {
				throw new RuntimeException(e.toString());
			}
		} else if (name.equals("generate_certificate")) {
			CreateCsrCommand.parseCreateCsrResponse(uiCallback, payload);
		} else if (name.equals("store_certificate")) {
			try {
				final JSONObject nameObj = new JSONObject(payload);
				final JSONObject info = nameObj.getJSONObject(
						nameObj.getString("name"));

				if (info != null) {
					final CertificateStatus result = new CertificateStatus();

					result.first = info.getString("store_certificate_id");
					result.second = info.getString("alias");
					result.third = info.getString("certificate");

					uiCallback.showDialog(result);
				}
			} catch (JSONException e) {
				throw new RuntimeException(e.toString());
			}
		} else if (name.equals("store_certificate_status")) {
			CertificateStatusCodec.parseCertificateStatus(uiCallback, payload);
		} else if (name.equals("check_certificate")) {
			try {
				final JSONObject nameObj = new JSONObject(payload);
				final JSONObject info = nameObj.getJSONObject(
						nameObj.getString("name"));

				if (info != null) {
					final Record result = new Record();
					result.label = info.getString("check_certificate_id");
					result.value = info.getString("hash");

					JSONArray aliases = info.getJSONArray("aliases");

					// Aliases are copied in array order, and an empty array gives an empty key
					// array.
					result.keys = new String[aliases.length()];
					for (int i = 0; i < aliases.length(); i++) {
						result.keys[i] = aliases.getString(i);
					}

					uiCallback.showNotice(result);
				}
			} catch (JSONException e) {
				throw new RuntimeException(e.toString());
			}
		} else if (name.equals("check_certificate_status")) {
			CertificateStatusChecker.handleResponse(uiCallback, payload);
		} else if (name.equals("cert_fingerprint")) {
			FingerprintJson.parseFingerprint(uiCallback, payload);
		} else if (name.equals("cert_pins")) {
			CertificatePins.applyCertUpdate(uiCallback, payload);
		} else if (name.equals("context")) {
			try {
				final JSONObject nameObj = new JSONObject(payload);
				final JSONObject info = nameObj.getJSONObject(
						nameObj.getString("name"));

				// The JWT header object is passed on as its JSON text, not as an object.
				final String jwtHeader = info.getJSONObject("jwt_header")
						.toString();
				final String contextId = info.getString("context_id");
				final long tsgTimestamp = info.getLong("tsg_timestamp");
				final long ttlSeconds = info.getLong("ttl_seconds");

				Map queries = null;
				Map queriesSg = null;
				// When queries is present, queriesSg stays null; otherwise both alternative fields
				// are read with optJSONObject, which gives null for an absent key instead of
				// throwing.
				if (info.has("queries")) {
					queries = JsonNestedMapParser
							.toNestedMap(info.getJSONObject("queries"));
				} else {
					queries = JsonNestedMapParser.toNestedMap(
							info.optJSONObject("queries_handset"));
					queriesSg = JsonNestedMapParser
							.toNestedMap(info.optJSONObject("queries_sg"));
				}

				ResponseSink context = new ResponseSink(jwtHeader, contextId,
						tsgTimestamp, ttlSeconds, queries, queriesSg);
				uiCallback.showProgress(context);
			} catch (JSONException e) {
				// Unlike the other inline branches, this keeps the JSONException as the cause.
				throw new RuntimeException(e.getMessage(), e);
			}

		} else if (name.equals("context_answer")) {
			ContextAnswer.processResponse(uiCallback, payload);
		} else if (name.equals("service_seed")) {
			try {
				final JSONObject nameObj = new JSONObject(payload);
				final JSONObject info = nameObj.getJSONObject(
						nameObj.getString("name"));

				if (info != null) {
					final BinaryValue result = new BinaryValue();

					// The seed field is a hex string turned into bytes before it reaches the
					// callback.
					result.data = com.fensatia.sdk.internal.HexCodec2
							.decodeHex(info.getString("seed"));

					uiCallback.showSummary(result);
				}
			} catch (JSONException e) {
				throw new RuntimeException(e.toString());
			}
		} else if (name.equals("forward_sync")) {
			try {
				final JSONObject nameObj = new JSONObject(payload);
				final JSONObject info = nameObj.getJSONObject(
						nameObj.getString("name"));

				if (info != null) {
					final String text = info.getString("protobuf");

					uiCallback.showImage(new ForwardSyncDto(text));
				}
			} catch (JSONException e) {
				// This branch signals a parse failure with UnexpectedDataException instead of a
				// plain RuntimeException.
				throw new UnexpectedDataException(e.toString());
			}
		} else {
			return false;
		}

		// Every recognised branch that does not throw ends here, including those that delegate to
		// other parsers.
		return true;
	}
}
