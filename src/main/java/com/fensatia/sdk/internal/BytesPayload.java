/*
 * Final BytesValue subtype that only forwards its byte array to the parent constructor.
 */
package com.fensatia.sdk.internal;

public final class BytesPayload extends BytesValue {

    BytesPayload(byte[] bytes) {
        super(bytes);
    }

}
