package com.fensatia.sdk.internal;

/**
 * A listener which can be used to handle request responses.
 */
public interface RequestListener {


    /**
     * <p>A successful request result.</p>
     *
     * @param status a {@link StatusMessage} instance
     */
    void onSuccess(StatusMessage status);


    /**
     * <p>A failed request result.</p>
     *
     * @param error a {@link ProtoMessage2} instance
     */
    void onFailure(ProtoMessage2 error);

}
