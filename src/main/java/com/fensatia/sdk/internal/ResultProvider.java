package com.fensatia.sdk.internal;

/**
 * Provides a {@link Responses.Response} instance.
 */
public interface ResultProvider
{

    /**
     * Retrieves the response object managed by the implementing class.
     *
     * @return the response.
     */
    Responses.Response getResult();

}
