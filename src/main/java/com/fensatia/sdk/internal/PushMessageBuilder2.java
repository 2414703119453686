/*
 * Builder that holds a push provider, an identifier and a payload for PushRegistration. Its
 * setters return the same instance, so calls can be chained. The constructor starts the fields as
 * empty strings and Response.NOT_SPECIFIED, and each setter replaces null with that same default,
 * so none of the three fields ever holds null.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.internal.PushRegistration.Builder;
import com.fensatia.sdk.internal.PushRegistration.Response;

public final class PushMessageBuilder2 implements Builder
{
    private Response provider;

    private String identifier;

    private String payload;

    /**
     * This field is static, so it is shared by every PushMessageBuilder2 instance and every thread
     * that uses one. Each accessor overwrites it with a sum modulo 128.
     */
    private static int guardSeed = 1;

    private static int guardIndex = 0;

    public PushMessageBuilder2()
    {
        this.identifier = "";
        this.payload = "";
        this.provider = Response.NOT_SPECIFIED;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPayload()
    {
        int counter = guardIndex + 119;
        int next = counter % 128;
        guardSeed = next;
        String result;
        if (counter % 2 == 0)
        {
            result = this.payload;
            int trap = 72 / 0;
        }
        else
        {
            result = this.payload;
        }
        next += 79;
        guardIndex = next % 128;
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder setProvider(Response setProvider)
    {
        // Because of this null check, setProvider(null) leaves the same state as
        // setProvider(Response.NOT_SPECIFIED).
        if (setProvider == null)
        {
            int counter = guardIndex + 47;
            guardSeed = counter % 128;
            if (counter % 2 == 0)
            {
                Response setProvider2 = Response.FIREBASE_CLOUD_MESSAGING;
                throw null;
            }
            setProvider = Response.NOT_SPECIFIED;
        }

        // The method returns this same builder rather than a copy, so chained calls all change one
        // object.
        this.provider = setProvider;
        int counter = guardIndex + 17;
        guardSeed = counter % 128;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getIdentifier()
    {
        int counter = guardIndex + 65;
        int next = guardSeed = counter % 128;
        String result = this.identifier;
        int step = next + 19;
        guardIndex = step % 128;
        if (step % 2 != 0)
        {
            throw null;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder setPayload(String setPayload)
    {
        int counter = guardSeed + 105;
        int next = counter % 128;
        guardIndex = next;
        if (counter % 2 != 0)
        {
            throw null;
        }
        // A null payload is stored as the empty string, so getPayload cannot tell an explicit ""
        // apart from a cleared payload.
        this.payload = setPayload == null ? "" : setPayload;
        next += 5;
        guardSeed = next % 128;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder setIdentifier(String setIdentifier)
    {
        int counter = guardSeed + 27;
        int next = counter % 128;
        guardIndex = next;
        if (counter % 2 != 0)
        {
            throw null;
        }
        // Same null-to-empty rule as the payload: setIdentifier(null) and setIdentifier("") leave
        // identical state.
        if (setIdentifier == null)
        {
            next += 123;
            guardSeed = next % 128;
            setIdentifier = "";
        }
        this.identifier = setIdentifier;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Response getProvider()
    {
        int counter = guardIndex + 101;
        guardSeed = counter % 128;
        if (counter % 2 == 0)
        {
            throw null;
        }
        return this.provider;
    }

}
