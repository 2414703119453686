package com.fensatia.sdk.internal;

import com.google.protobuf.ByteString;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A {@link RequestHandler} that marks an authentication request as
 * {@link app.auth.sdk.DeliveryMode#DEFERRABLE} when a stored call-to-action {@link ResponseMessage} of
 * kind {@link ResponseMessage.MessageKind#AUTH} for the same description carries a payload matching
 * the request's message; otherwise {@link app.auth.sdk.DeliveryMode#STANDARD} is used.
 */
public final class AuthModeResolver implements RequestHandler {
    private static int flowState;
    private static int flowStep = 1;
    private final OperationCallback source;

    public AuthModeResolver(OperationCallback source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    private final List fetchActions(String uid) {
        int state = flowStep + 83;
        flowState = state % 128;
        List list = source.query(ActionKind.CALL_TO_ACTION, uid);
        int next = flowStep + 57;
        flowState = next % 128;
        if (next % 2 == 0) {
            return list;
        }
        int fault = 60 / 0;
        return list;
    }

    private static List toPending(List data) {
        List result = new ArrayList();
        for (Object proto : data) {
            int state = flowState + 51;
            flowStep = state % 128;
            CallToActionProto parseFrom = CallToActionProto.parseFrom(((CounterHolder) proto).getSecondaryBytes());
            Intrinsics.checkNotNullExpressionValue(parseFrom, "");
            result.add(parseFrom);
        }
        int state = flowState + 27;
        flowStep = state % 128;
        return result;
    }

    private final boolean matchesRequest(app.auth.sdk.AuthRequest authData) {
        int state = flowStep + 61;
        flowState = state % 128;
        String description = authData.getDescription();
        Intrinsics.checkNotNullExpressionValue(description, "");
        Iterable data = filterAuth(description);
        ByteString message = ByteString.copyFromUtf8(authData.getMessage());
        Iterator iterator = data.iterator();
        int mismatch;
        do {
            boolean hasNext = iterator.hasNext();
            mismatch = 0;
            if (!hasNext) {
                return false;
            }
            if (!Intrinsics.areEqual(((PayloadMessage) iterator.next()).getData(), message)) {
                mismatch = 1;
            }
        } while (mismatch == 1);
        int done = flowState + 7;
        flowStep = done % 128;
        return true;
    }

    private final List filterAuth(String uid) {
        List result = new ArrayList();
        ArrayList matching = new ArrayList();
        for (Object proto : toPending(fetchActions(uid))) {
            if (((CallToActionProto) proto).getCategory() != CallToActionProto.Category.AUTH) {
                continue;
            }
            int state = flowState + 5;
            flowStep = state % 128;
            int check = state % 2 == 0 ? 6 : 41;
            matching.add(proto);
            if (check != 41) {
                throw null;
            }
        }
        for (Object authRequest : matching) {
            PayloadMessage parseFrom2 = PayloadMessage.parseFrom(((CallToActionProto) authRequest).getBody());
            Intrinsics.checkNotNullExpressionValue(parseFrom2, "");
            result.add(parseFrom2);
            int state = flowState + 101;
            flowStep = state % 128;
        }
        int state = flowStep + 93;
        flowState = state % 128;
        if (state % 2 != 0) {
            int fault = 81 / 0;
        }
        return result;
    }

    @Override
    public final app.auth.sdk.DeliveryMode handle(app.auth.sdk.AuthRequest authData) {
        int state = flowState + 59;
        flowStep = state % 128;
        Intrinsics.checkNotNullParameter(authData, "");
        if (!matchesRequest(authData)) {
            return app.auth.sdk.DeliveryMode.STANDARD;
        }
        app.auth.sdk.DeliveryMode mode = app.auth.sdk.DeliveryMode.DEFERRABLE;
        int next = flowState + 121;
        flowStep = next % 128;
        return mode;
    }
}
