/*
 * Provides a shared Converter whose static convert method builds a new ArrayList. It holds one
 * NameValueImpl for each NamedValue in the input, made from that item's name and value, in the
 * same order.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class NameValueConverters {

    private static int sequence = 1;
    public static final NameValueConverters.Converter converter = new NameValueConverters.Converter((byte)0);
    private static int mask;

    static {
        int scratch = sequence + 113;
        mask = scratch % 128;
        int modul = scratch % 2;
        if (modul != 0) {
            throw null;
        }
    }

    public static final class Converter {
        private static int sequence;
        private static int slot = 1;

        /**
         * The byte argument is ignored; this constructor just delegates to the private no-argument
         * one.
         */
        public Converter(byte scratch) {
            this();
        }

        private Converter() {
        }

        public static List convert(List bundles) {
            // A null list is rejected; an empty list gives a new empty list.
            Intrinsics.checkNotNull(bundles, "");
            List pairs = new ArrayList();
            Iterator scratch = bundles.iterator();

            while(scratch.hasNext()) {
                app.auth.sdk.NamedValue bundle = (app.auth.sdk.NamedValue)scratch.next();
                NameValueImpl pair = new NameValueImpl(bundle.getName(), bundle.getValue());
                pairs.add(pair);
                int marker = sequence + 23;
                slot = marker % 128;
                int octadic = marker % 2;
            }

            return pairs;
        }
    }
}
