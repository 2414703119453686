/*
 * Converts a ContainerMessage protobuf into a ResponseSink. The nested label becomes a one-field
 * JSON string, the payload becomes a uuid string, and the two values are copied across. The
 * entries and children lists each become a map from group name to a map of key/value strings. Both
 * map levels are LinkedHashMaps, so iteration follows message order, and a repeated name or key
 * keeps its first position but the later value. Converter2 holds no instance data; its methods are
 * static and share only counters.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class ResponseMapper {
    private static int seed = 1;
    /**
     * A shared handle built through the byte constructor, which only delegates to the private
     * no-argument one.
     */
    public static final Converter2 instance = new Converter2((byte) 0);
    private static int state;

    static {
        state = (seed + 89) % 128;
    }

    public static final class Converter2 {
        private static int counterA = 0;
        private static int counterB = 1;

        public Converter2(byte b) {
            this();
        }

        private Converter2() {
        }

        /**
         * Puts the label under a single key and returns the object's JSON text.
         */
        private static String toJson(ContainerMessage.LabelMessage labelMessage) {
            try {
                JSONObject object = new JSONObject();
                object.put("", labelMessage.getLabel());
                String json = object.toString();
                Intrinsics.checkNotNullExpressionValue(json, "");
                int i = counterB + 61;
                counterA = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return json;
            } catch (Throwable thrown) {
                // Lets JSONException, a checked exception from put, escape without a throws
                // clause.
                throw sneakyThrow(thrown);
            }
        }

        public static ResponseSink convert(ContainerMessage containerMessage) {
            // Each Intrinsics check throws as soon as the message or one of its getter results is
            // null, before the ResponseSink is built.
            Intrinsics.checkNotNullParameter(containerMessage, "");
            ContainerMessage.LabelMessage nested = containerMessage.getNested();
            Intrinsics.checkNotNullExpressionValue(nested, "");
            String json = toJson(nested);
            String uuid = UuidUtil.toUuidString(containerMessage.getPayload());
            List entriesList = containerMessage.getEntriesList();
            Intrinsics.checkNotNullExpressionValue(entriesList, "");
            Map nestedMap = toNestedMap(entriesList);
            List childrenList = containerMessage.getChildrenList();
            Intrinsics.checkNotNullExpressionValue(childrenList, "");
            Map nestedMap2 = toNestedMap(childrenList);
            Intrinsics.checkNotNullExpressionValue(uuid, "");
            // Argument order matters: label JSON, uuid, first value, second value, entries map,
            // children map.
            ResponseSink contextDto = new ResponseSink(json, uuid, containerMessage.getFirstValue(), containerMessage.getSecondValue(), nestedMap, nestedMap2);
            int i = counterB + 101;
            counterA = i % 128;
            if (i % 2 == 0) {
                return contextDto;
            }
            int i1 = 12 / 0;
            return contextDto;
        }

        /**
         * Groups [("a", [k1=v1]), ("b", [])] become {a={k1=v1}, b={}}; an empty list gives an
         * empty map.
         */
        private static Map toNestedMap(List list) {
            Map nestedMap = new LinkedHashMap<>();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                counterB = (counterA + 69) % 128;
                ContainerMessage.GroupMessage groupMessage = (ContainerMessage.GroupMessage) it.next();
                Converter2 converter2 = ResponseMapper.instance;
                List itemsList = groupMessage.getItemsList();
                Intrinsics.checkNotNullExpressionValue(itemsList, "");
                Map stringMap = toStringMap(itemsList);
                String name = groupMessage.getName();
                Intrinsics.checkNotNullExpressionValue(name, "");
                // A repeated group name replaces the earlier group's inner map.
                nestedMap.put(name, stringMap);
            }
            int i = counterB + 111;
            counterA = i % 128;
            if (i % 2 == 0) {
                return nestedMap;
            }
            int i1 = 82 / 0;
            return nestedMap;
        }

        /**
         * Copies name/value pairs in order; a repeated key keeps its first position but takes the
         * last value.
         */
        private static Map toStringMap(List list) {
            Map stringMap = new LinkedHashMap<>();
            Iterator it = list.iterator();
            counterB = (counterA + 99) % 128;
            while (it.hasNext()) {
                counterB = (counterA + 41) % 128;
                ContainerMessage.GroupMessage.NameValueMessage nameValueMessage = (ContainerMessage.GroupMessage.NameValueMessage) it.next();
                String key = nameValueMessage.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "");
                String value = nameValueMessage.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "");
                stringMap.put(key, value);
            }
            return stringMap;
        }

        /**
         * Rethrows any Throwable undeclared through an unchecked generic cast.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
