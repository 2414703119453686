package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** Parses receipt JSON into result objects. */
public class BaseCodec extends JsonMessages {

    protected static TextPayload parseReceipt(String string) throws JSONException {
        TextPayload receiptOperation = new TextPayload();
        BaseCodec.parseBase(string, receiptOperation);

        JSONObject receipt = new JSONObject(string).getJSONObject("receipt");

        if (receipt.has("auth_id")) {
            receiptOperation.message = receipt.getString("auth_id");
        }

        return receiptOperation;
    }

    protected static void parseBase(String json, ParamsBase posUpdate) throws JSONException {
        JSONObject base = new JSONObject(json).getJSONObject("receipt");
        posUpdate.result = base.getString("result");
        posUpdate.errorCode = base.getInt("error_code");
        posUpdate.errorMessage = base.getString("error_message");
    }

    protected static ContextReceipt parseContextReceipt(String string) throws JSONException {
        ContextReceipt contextEnroll = new ContextReceipt();
        BaseCodec.parseBase(string, contextEnroll);
        JSONObject baseObject = new JSONObject(string).getJSONObject("receipt");
        if (baseObject.has("context_id")) {
            contextEnroll.contextId = baseObject.getString("context_id");
        }
        return contextEnroll;
    }

}
