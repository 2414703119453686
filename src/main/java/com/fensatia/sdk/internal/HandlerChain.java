/*
 * Routes actions to handlers in a list by asking each handler whether it accepts an ActionKind.
 * findHandler returns the first accepting handler or throws ProtocolException3 naming the kind.
 * dispatch decodes a ForwardSyncDto through Protocol.MessageCodec and passes the parsed result to
 * every accepting handler in list order, doing nothing when none accepts. The static counter and
 * lastIndex change on each call but do not affect which handlers are chosen.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class HandlerChain {
    /**
     * Shared by all instances; each call rewrites one of these two values modulo 128.
     */
    private static int counter = 1;
    private static int lastIndex;
    private final List handlers;

    public HandlerChain(List list) {
        Intrinsics.checkNotNullParameter(list, "");
        // The list is stored as given, so later changes to it change the routing.
        this.handlers = list;
    }

    /**
     * List order decides ties: when several handlers accept the kind, the earliest one wins.
     */
    public final ResultListener findHandler(ActionKind actionKind) {
        int n = counter + 5;
        lastIndex = n % 128;
        int n2 = n % 2;
        Intrinsics.checkNotNullParameter(actionKind, "");
        Iterator iterator = this.handlers.iterator();

        while (true) {
            boolean bl = iterator.hasNext();
            boolean bl2 = false;
            // True while the iterator has elements; once it is exhausted, control falls through to
            // the throw.
            if ((bl ? 0 : 1) != 1) {
                ResultListener transactionHandler = (ResultListener) iterator.next();
                if (transactionHandler.accepts(actionKind)) {
                    bl2 = true;
                }

                if (bl2 != true) {
                    continue;
                }

                int n2_2 = lastIndex + 83;
                counter = n2_2 % 128;
                int n2_3 = n2_2 % 2;
                return transactionHandler;
            }

            // Reached only when no handler accepts the kind.
            throw new ProtocolException3(actionKind.toString());
        }
    }

    /**
     * Unlike findHandler, every matching handler gets the result, and a kind that no handler
     * accepts is not an error.
     */
    public final void dispatch(ForwardSyncDto forwardSyncDto) {
        int n = counter + 57;
        lastIndex = n % 128;
        int n2 = n % 2;
        Intrinsics.checkNotNullParameter(forwardSyncDto, "");
        Protocol.MessageCodec messageCodec = Protocol.instance;
        ActionParser transactionSyncParser = Protocol.MessageCodec.decode(forwardSyncDto);
        ActionKind actionKind = transactionSyncParser.getKind();
        Iterator iterator = this.handlers.iterator();

        while (true) {
            boolean bl = iterator.hasNext();
            int n2_2 = 49;
            // hasNext yields 49, so the loop stops only when the iterator is exhausted.
            if ((bl ? n2_2 : 91) == 91) {
                break;
            }

            ResultListener transactionHandler = (ResultListener) iterator.next();
            Intrinsics.checkNotNullExpressionValue(actionKind, "");
            // Handlers that do not accept the kind are skipped.
            if ((transactionHandler.accepts(actionKind) ? 67 : 94) != 67) {
                continue;
            }

            int n2_3 = lastIndex + 7;
            counter = n2_3 % 128;
            int n2_4 = n2_3 % 2 != 0 ? 67 : 42;
            transactionHandler.onResult(transactionSyncParser);
            if (n2_4 != 67) {
                int n2_5 = 38 / 0;
            }
        }

    }
}
