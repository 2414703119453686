/*
 * Dispatches vector-encoded commands to a Matcher. The first element selects the operation, and
 * the remaining elements are its arguments. Command 65409 returns matchAll, 65530 passes key and
 * name to matchFirst, and 65531 validates three arguments before calling matchSecond. Any other
 * command yields null.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public abstract class CacheRequestHandler extends BaseMessage implements SdkMarker2 {
    Matcher delegate;

    public CacheRequestHandler(Matcher matcher) {
        this.delegate = matcher;
    }

    // Replies to a failed request are a status vector of [65402, error code].
    public Object handleRequest(Object request) {
        // The request must be a Vector whose first element is an Integer; anything else fails with
        // ClassCastException before dispatch.
        Vector vector = (Vector) request;
        int command = ((Integer) vector.elementAt(0)).intValue();
        if (command == 65409) {
            return this.delegate.matchAll();
        }
        if (command != 65530) {
            if (command == 65531) {
                // Command 65531 needs exactly four elements (the command plus key, name and
                // value); any other size returns error code -2.
                if (vector.size() != 4) {
                    Vector status = new Vector();
                    status.addElement(Integer.valueOf(65402));
                    status.addElement(Integer.valueOf(-2));
                    return status;
                } else if (!(vector.elementAt(1) instanceof Integer) || !(vector.elementAt(2) instanceof String) || !(vector.elementAt(3) instanceof String)) {
                    Vector status = new Vector();
                    status.addElement(Integer.valueOf(65402));
                    status.addElement(Integer.valueOf(-3));
                    return status;
                } else {
                    try {
                        Matcher matcher = this.delegate;
                        Integer key = (Integer) vector.elementAt(1);
                        String name = (String) vector.elementAt(2);
                        String value = (String) vector.elementAt(3);
                        // A success reply is a two-element array: the status vector with code 0,
                        // then whatever matchSecond returned.
                        Vector status = new Vector();
                        status.addElement(Integer.valueOf(65402));
                        status.addElement(Integer.valueOf(0));
                        Object[] result = new Object[2];
                        result[0] = status;
                        result[1] = matcher.matchSecond(key, name, value);
                        return result;
                    } catch (Exception e) {
                        Vector status = new Vector();
                        status.addElement(Integer.valueOf(65402));
                        status.addElement(Integer.valueOf(Integer.MIN_VALUE));
                        return status;
                    }
                }
            }
            return null;
        }
        // Command 65530 reads key and name directly without the size and type checks used for
        // 65531, so a shorter or differently typed vector raises an exception rather than
        // returning an error status.
        Matcher matcher = this.delegate;
        Integer key = (Integer) vector.elementAt(1);
        String name = (String) vector.elementAt(2);
        return matcher.matchFirst(key, name);
    }
}
