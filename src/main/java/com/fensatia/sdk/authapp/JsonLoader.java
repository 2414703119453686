/*
 * One Gson instance is kept and reused for every call to fromJson, which maps JSON text onto the
 * given class.
 */
package com.fensatia.sdk.authapp;

import com.google.gson.Gson;

/**
 * Reads the app's JSON resources into their classes.
 */
public final class JsonLoader {

    private static final Gson GSON = new Gson();

    private JsonLoader() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
