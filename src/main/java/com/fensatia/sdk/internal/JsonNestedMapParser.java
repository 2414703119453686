/*
 * Turns a JSON object whose values are all objects into a HashMap from each key to a HashMap of
 * that inner object's keys and string values.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonNestedMapParser extends BaseCodec {
    // Converts an object of objects into a map of string-to-string maps.
    static Map toNestedMap(JSONObject object) throws JSONException {
        HashMap hashMap = new HashMap();
        // A null object gives an empty map.
        if (object == null) {
            return hashMap;
        }
        Iterator keys = object.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            // getJSONObject throws JSONException when a value is not an object, so one such value
            // fails the whole call and no partial map is returned.
            JSONObject inner = object.getJSONObject(key);
            Iterator innerKeys = inner.keys();
            HashMap innerMap = new HashMap();
            while (innerKeys.hasNext()) {
                String innerKey = (String) innerKeys.next();
                innerMap.put(innerKey, inner.getString(innerKey));
            }
            hashMap.put(key, innerMap);
        }
        return hashMap;
    }
}
