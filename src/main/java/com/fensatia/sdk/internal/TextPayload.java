/*
 * A parameter object carrying a single mutable text message.
 */
package com.fensatia.sdk.internal;

public final class TextPayload extends ParamsBase {
    public String message;
}
