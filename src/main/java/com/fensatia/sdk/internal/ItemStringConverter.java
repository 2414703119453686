/*
 * Turns a list of counter holders into a list of UUID strings. Each holder's primary bytes are
 * formatted as one UUID text, and the input order is kept.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemStringConverter {
    public static final Converter2 INSTANCE = new Converter2();

    public static final class Converter2 {
        private Converter2() {
        }

        /**
         * Returns a new list with exactly one string per input element; an empty input gives an
         * empty list.
         */
        public static List<String> convertToStrings(List<? extends CounterHolder> messages) {
            List<String> result = new ArrayList<String>();
            for (CounterHolder message : messages) {
                String jsonText = UuidUtil.toUuidString(message.getPrimaryBytes());
                result.add(jsonText);
            }
            return result;
        }
    }

}
