/*
 * Routes an incoming message vector to the handler for its JSON message name and returns whether a
 * handler took it.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public final class MessageDispatcher {
    public static boolean dispatch(ProtocolHandler protocolHandler, Vector vector) {
        // Slot 0 must hold an Integer type code and slot 1 the message text. Any code other than
        // 13696 is declined before slot 1 is read.
        if (((Integer) vector.elementAt(0)).intValue() != 13696) {
            return false;
        }
        String message = (String) vector.elementAt(1);
        String parseName = JsonMessages.parseName(message);
        if (parseName.equals("handshakeRs")) {
            HandshakeMessages.handleAuthCount(protocolHandler, message);
        } else if (parseName.equals("auth_waiting")) {
            AuthRequestParser.parseAuthRequest(protocolHandler, message);
        } else if (parseName.equals("service_infoRs")) {
            ServiceInfoCodec.parseServiceInfo(protocolHandler, message);
        } else if (!parseName.equals("registered_services_update")) {
            return false;
        } else {
            ServicesUpdateMessage.handle(protocolHandler, message);
        }
        return true;
    }
}
