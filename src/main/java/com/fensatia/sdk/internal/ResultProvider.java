package com.fensatia.sdk.internal;

/**
 * Provides a {@link app.auth.sdk.Response} instance.
 */
public interface ResultProvider
{

    /**
     * Retrieves the response object managed by the implementing class.
     *
     * @return the response.
     */
    app.auth.sdk.ResponseContract getResult();

}
