/*
 * Keeps a resource key and looks its string up only when resolve is called, through the
 * ClientSession singleton's resources on every call.
 */
package com.fensatia.sdk.internal;

final class LazyString implements LazyStringApi {

    private final String key;

    LazyString(String key) {
        this.key = key;
    }

    @Override
    public final String resolve() {
        return StringUtils.getString(ClientSession.getInstance().getResources(), key);
    }
}
