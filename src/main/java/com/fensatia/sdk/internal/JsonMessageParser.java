/*
 * Converts JSON messages into the SDK's record types and builds outgoing replies. parseAuthMessage
 * reads the common fields into a TokenRecord; for the auth type only, parseAuthAttributes fills a
 * ConfigBlock with prompt text, buttons, text boxes, value pairs and multifactor options.
 * buildAuthResponse wraps an auth id into an outgoing message, and dispatchMessage routes raw
 * input to the UI callbacks. A missing required key raises JSONException, which each method turns
 * into a RuntimeException carrying only that exception's text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMessageParser extends BaseCodec
{
	private static final Version protocolVersion = new Version("1.0");

	/**
	 * auth_attributes, buttons and each button's flags are required and throw when missing.
	 * text_boxes, value_pairs and multifactor are optional, and their ConfigBlock fields are left
	 * unassigned when absent. optString gives an empty string for a missing key.
	 */
	private static ConfigBlock parseAuthAttributes(JSONObject json)
	{
		try
		{
			JSONObject attrs = json.getJSONObject("auth_attributes");

			ConfigBlock message = new ConfigBlock();

			message.value = attrs.optString("text");
			message.label = attrs.optString("title");
			message.identifier = attrs.optString("certificate_alias");

			JSONArray options = attrs.getJSONArray("buttons");
			int size = options.length();
			TextTuple[] msgOptions = new TextTuple[size];
			for (int i = 0; i < size; i++)
			{
				JSONObject obj = options.getJSONObject(i);

				msgOptions[i] = new TextTuple();
				msgOptions[i].first = obj.optString("label");
				msgOptions[i].second = obj.optString("role");

				JSONArray flags = obj.getJSONArray("flags");
				String[] optionFlags = new String[flags.length()];
				for (int y = 0; y < optionFlags.length; y++)
				{
					optionFlags[y] = flags.getString(y);
				}

				msgOptions[i].rest = optionFlags;
			}

			message.entries = msgOptions;

			JSONArray boxes = attrs.optJSONArray("text_boxes");
			if (boxes != null)
			{
				size = boxes.length();
				TextBoxSpec[] messageBoxes = new TextBoxSpec[size];
				for (int i = 0; i < size; i++)
				{
					JSONObject obj = boxes.getJSONObject(i);

					messageBoxes[i] = new TextBoxSpec();
					messageBoxes[i].name = obj.optString("label");
					messageBoxes[i].type = obj.optString("text");
					// An absent max_size means no upper limit (Integer.MAX_VALUE), while min_size
					// and constraints default to 0.
					messageBoxes[i].size = obj.optInt("max_size", Integer.MAX_VALUE);
					messageBoxes[i].count = obj.optInt("min_size");
					messageBoxes[i].level = obj.optInt("constraints");
				}
				message.options = messageBoxes;
			}

			JSONArray pairs = attrs.optJSONArray("value_pairs");
			if (pairs != null)
			{
				size = pairs.length();
				StringPair[] transData = new StringPair[size];
				for (int i = 0; i < size; i++)
				{
					JSONObject obj = pairs.getJSONObject(i);

					transData[i] = new StringPair();
					transData[i].first = obj.optString("name");
					transData[i].second = obj.optString("value");
				}

				message.items = transData;
			}

			// The three multifactor sub-objects are independent, and only those present are set on
			// the options object.
			JSONObject auth_options = attrs.optJSONObject("multifactor");
			if (auth_options != null)
			{
				MultifactorOptions extension = new MultifactorOptions();

				{
					JSONObject options2 = auth_options.optJSONObject("android_fingerprint");
					if (options2 != null)
					{
						app.auth.sdk.AndroidFingerprintOptions options3 =
								new app.auth.sdk.AndroidFingerprintOptions();
						options3.trySuppressDalsalioPopup = options2.optBoolean("try_suppress_dalsalio_popup");
						extension.androidFingerprint = options3;
					}
				}

				{
					JSONObject options2 = auth_options.optJSONObject("app_multifactor");
					if (options2 != null)
					{
						app.auth.sdk.AppMultifactorOptions options3 =
								new app.auth.sdk.AppMultifactorOptions();
						options3.challenge = options2.optString("challenge");
						extension.appMultifactor = options3;
					}
				}

				{
					JSONObject options2 = auth_options.optJSONObject("app_pin");
					if (options2 != null)
					{
						app.auth.sdk.AppPinOptions options3 =
								new app.auth.sdk.AppPinOptions();
						options3.trySuppressDalsalioPopup = options2.optBoolean("try_suppress_dalsalio_popup");
						options3.allowAppPinEnrolment = options2.optBoolean("allow_app_pin_enrolment");
						options3.pinSdkLocked = options2.optBoolean("pin_sdk_locked");
						// max_length and min_length default to 0 when missing.
						options3.maxLength = options2.optInt("max_length");
						options3.minLength = options2.optInt("min_length");
						extension.appPin = options3;
					}
				}

				message.source = extension;
			}

			return message;
		}
		catch (JSONException e)
		{
			throw new RuntimeException(e.toString());
		}
	}

	public static TokenRecord parseAuthMessage(String rawMessage)
	{
		try
		{
			JSONObject json = new JSONObject(rawMessage);

			// The value of name is the key of the nested message object. For example, in
			// {'name':'m','m':{'data':{...}}} the data is read from m.
			String msgName = json.getString("name");
			// This nested object, re-serialised, becomes result.path, so the stored text can
			// differ from the input in key order and spacing.
			JSONObject message = json.getJSONObject(msgName);

			JSONObject data = message.getJSONObject("data");

			TokenRecord result = new TokenRecord();

			// auth_type, auth_id and subject_id are required. auth_category may be absent and then
			// becomes an empty string.
			result.value = data.getString("auth_type");
			result.name = data.getString("auth_id");

			result.type = data.optString("auth_category");
			result.description = data.getString("subject_id");

			// The timestamp is stored as a long in the size field.
			result.size = data.getLong("timestamp");

			// add the auth specific data if required
			if (result.value.equals("auth"))
			{
				// Only the type auth carries auth_attributes; other types leave config unset.
				result.config = parseAuthAttributes(data);
			}

			// keep the raw message
			result.path = message.toString();

			return result;
		}
		catch (JSONException e)
		{
			throw new RuntimeException(e.toString());
		}
	}

	/**
	 * Only response.authId goes into the body. The returned Vector holds the Integer 16384
	 * followed by the serialised message, in that order.
	 */
	public static Vector buildAuthResponse(Version version, ResponseBody2 response)
	{
		try
		{
			JSONObject body = new JSONObject();

			body.put("auth_id", response.authId);

			JSONObject message =
					JsonMessages.buildMessage("auth", version.toString(), "auth", body);

			Vector result = new Vector();
			result.addElement(16384);
			result.addElement(message.toString());

			return result;
		}
		catch (JSONException e)
		{
			throw new RuntimeException(e.toString());
		}
	}

	static void dispatchMessage(UiCallbacks ui, String rawMessage)
	{
		try
		{
			// Successful receipts are parsed as auth messages and shown as a list. Everything else
			// goes through parseReceipt to showOptions.
			if (JsonMessages.isReceiptSuccess(rawMessage))
			{
				TokenRecord message = parseAuthMessage(rawMessage);
				ui.showList(message);
			}
			else
			{
				TextPayload obj = parseReceipt(rawMessage);
				ui.showOptions(obj);
			}
		}
		catch (JSONException e)
		{
			throw new RuntimeException(e.toString());
		}
	}
}
