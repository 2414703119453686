package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;

import java.util.Vector;
import org.junit.Test;

/** A request vector handed on to the delegate. */
public class CacheRequestHandlerTest {

    @Test
    public void anUpdateHandsTheRequestsKeyNameAndValueToTheDelegate() {
        CacheRequestHandler handler = new CacheRequestHandler(new Matcher() {
            @Override
            public Object matchFirst(Integer key, String name) {
                return null;
            }

            @Override
            public Object matchSecond(Integer key, String name, String value) {
                return key + " " + name + "=" + value;
            }

            @Override
            public Object matchAll() {
                return null;
            }
        }) {
        };
        Vector request = new Vector();
        request.addElement(Integer.valueOf(65531));
        request.addElement(Integer.valueOf(7));
        request.addElement("colour");
        request.addElement("blue");

        Object[] reply = (Object[]) handler.handleRequest(request);

        assertEquals("7 colour=blue", reply[1]);
    }
}
