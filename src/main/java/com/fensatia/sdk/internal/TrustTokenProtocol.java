/*
 * Keeps no state: one receipt string comes in and one showPrompt call goes out, or an unchecked
 * exception if the JSON can't be read.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;

/**
 * Parses the receipt of a trust token ("trust_token", MessageDispatcher3) into its result fields
 * (DefaultParams) and hands it to showPrompt, which takes the pending operation filed under
 * ReflectiveBase. A successful receipt only carries its result; any other is read in full by
 * parseBase (result, error code and message), as failed auth and context receipts are. Written from
 * its caller.
 */
final class TrustTokenProtocol extends BaseCodec {

    static void processTrustToken(UiCallbacks callbacks, String message) {
        try {
            DefaultParams receipt = new DefaultParams();
            if (JsonMessages.isReceiptSuccess(message)) {
                // No JSON fields are read for a success, so every field but result keeps its
                // default.
                receipt.result = "success";
            } else {
                parseBase(message, receipt);
            }
            callbacks.showPrompt(receipt);
        } catch (JSONException e) {
            // Turns the JSON failure into an unchecked one that carries only the exception's text;
            // showPrompt is not called.
            throw new RuntimeException(e.toString());
        }
    }
}
