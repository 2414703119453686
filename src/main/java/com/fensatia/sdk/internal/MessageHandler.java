/*
 * Parses raw bytes into a protobuf Message, records it in the offline-auth cache, resolves the
 * client configuration for the uuid, and passes that configuration to the result listener together
 * with a ChallengeImpl built from the message and configuration.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class MessageHandler implements MessageListener2 {
    private static int stateD = 0;
    private static int stateE = 1;
    private final ResultListener2 dispatcher;
    private final ResourceResolver resolver;
    private final OfflineAuthProtoCache validator;

    public MessageHandler(ResultListener2 resultListener2, ResourceResolver uuidResolver, OfflineAuthProtoCache offlineAuthProtoCache) {
        Intrinsics.checkNotNullParameter(resultListener2, "");
        Intrinsics.checkNotNullParameter(uuidResolver, "");
        Intrinsics.checkNotNullParameter(offlineAuthProtoCache, "");
        this.dispatcher = resultListener2;
        this.resolver = uuidResolver;
        this.validator = offlineAuthProtoCache;
    }

    @Override
    public final void onMessage(byte[] bytes, String uuid) throws com.google.protobuf.InvalidProtocolBufferException {
        Intrinsics.checkNotNullParameter(bytes, "");
        Intrinsics.checkNotNullParameter(uuid, "");
        // If parsing fails, InvalidProtocolBufferException is thrown before the cache, resolver or
        // listener is touched.
        Message message = Message.parseFrom(bytes);
        // The cache is updated before the listener runs, so a listener reacting to the result
        // already sees this message there.
        this.validator.setOfflineAuth(message);
        app.auth.sdk.ClientConfig config = this.resolver.resolve(uuid);
        ChallengeImpl challengeImpl = new ChallengeImpl(message, config);
        this.dispatcher.onResult(config, challengeImpl);
        stateE = (stateD + 107) % 128;
    }
}
