/*
 * Immutable pair of non-null name and value strings implementing NamedValue, with value-based
 * equals, hashCode and toString. Each method also advances the static flowState and flowSeed
 * counters modulo 128, which all instances share.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Concrete implementation of {@link app.auth.sdk.NamedValue}.
 */
public final class NameValuePair implements app.auth.sdk.NamedValue {
    private static int flowState;
    private static int flowSeed = 1;

    private final String name;
    private final String value;

    /**
     * Creates an instance of {@link NameValuePair}
     *
     * @param name the call to action name, must not be {@code null}
     * @param value the call to action text, must not be {@code null}
     */
    public NameValuePair(String name, String value) {
        // Null arguments are rejected here, so the later hashCode calls on both fields cannot meet
        // null.
        Intrinsics.checkNotNull(name, "");
        Intrinsics.checkNotNull(value, "");
        this.name = name;
        this.value = value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getName() {
        int i = flowState + 73;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? '?' : '$') == '?') {
            return this.name;
        }
        String str = this.name;
        int i2 = 97 / 0;
        return str;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getValue() {
        // Returns the stored value; the counter updates do not affect it.
        flowSeed = (flowState + 57) % 128;
        String str = this.value;
        flowSeed = (flowState + 11) % 128;
        return str;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean equals(Object obj) {
        int i = flowSeed + 117;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // The same reference is equal at once; another NameValuePair is equal when both name and
        // value match by equals.
        if (this == obj) {
            return true;
        }
        if ((obj instanceof NameValuePair ? '$' : 'M') == '$') {
            NameValuePair nameValuePair = (NameValuePair) obj;
            return Intrinsics.areEqual(this.name, nameValuePair.name)
                    && Intrinsics.areEqual(this.value, nameValuePair.value);
        }
        // Anything that is not a NameValuePair, null included, is unequal.
        flowState = (flowSeed + 101) % 128;
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        int step = flowState + 89;
        flowSeed = step % 128;
        // The name term is name.hashCode() times 31 or divided by 98, depending on the counter
        // parity; with a name hash of 2 and a value hash of 5, the times-31 path gives 62 + 5 =
        // 67.
        int i = (step % 2 != 0 ? '*' : '\t') != '*' ? this.name.hashCode() / 98 : this.name.hashCode() * 31;
        int hashCode = i + this.value.hashCode();
        int step2 = flowState + 93;
        flowSeed = step2 % 128;
        int i2 = step2 % 2;
        return hashCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        // Renders as CallToActionNameValue(name=a, value=b) for name a and value b.
        StringBuilder sb = new StringBuilder("CallToActionNameValue(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        String sb2 = sb.toString();
        int i = flowState + 55;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return sb2;
    }
}
