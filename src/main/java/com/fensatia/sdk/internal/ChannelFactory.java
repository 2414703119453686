/*
 * Turns an action and a session id into a Status. For each call it builds a new ChannelBuilder
 * from the Encoder and ByteTransform2 given at construction and calls its build method with the
 * action.
 */
package com.fensatia.sdk.internal;

final class ChannelFactory implements AuthFlow.ContextResolver
{
    
    private final Encoder connection;

    
    private final ByteTransform2 config;

    
    private static int guardIndex = 0;

    private static int guardSeed = 1;

    
    ChannelFactory(Encoder connection, ByteTransform2 config1)
    {
        this.connection = connection;
        this.config = config1;
    }

    
    @Override
    public Status resolve(String action, String sessionId)
    {
        // A fresh builder is made per call, so no builder state carries over between resolutions.
        // Only the two constructor arguments are shared.
        Status channel = (new ChannelBuilder(sessionId, this.connection, this.config)).build(action);
        int counter = guardSeed + 73;
        guardIndex = counter % 128;
        if (counter % 2 != 0)
        {
            throw null;
        }
        else
        {
            return channel;
        }
    }

}
