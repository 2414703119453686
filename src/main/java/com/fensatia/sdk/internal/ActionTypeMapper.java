/*
 * Maps an action message to the SDK's response type by parsing the message payload into an action
 * kind: CALL_TO_ACTION and USER_NOTIFICATION map to the response constants of the same names, and
 * anything else raises UnknownTypeException.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTypeMapper implements ActionTypeResolver {
    private static int mix = 0;
    private static int seed = 1;

    @Override
    public final app.auth.sdk.ResponseType toResponseType(ActionMessage actionMessage) throws UnknownTypeException {
        int next = seed + 51;
        mix = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(actionMessage, "");
        ActionKind kind = ActionParser.parseFrom(actionMessage.getPayload()).getKind();
        // A null kind and any kind outside the two listed end in UnknownTypeException, so callers
        // must handle it for unexpected payloads.
        if (kind == null) {
            int step = mix + 83;
            seed = step % 128;
            int stepParity = step % 2;
            throw new UnknownTypeException();
        }
        switch (kind) {
            case CALL_TO_ACTION:
                return app.auth.sdk.ResponseType.CALL_TO_ACTION;
            case USER_NOTIFICATION:
                return app.auth.sdk.ResponseType.USER_NOTIFICATION;
            default:
                throw new UnknownTypeException();
        }
    }
}
