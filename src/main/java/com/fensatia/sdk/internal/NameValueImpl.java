/*
 * Immutable name and value pair for the SDK's NameValue type, built from a StringPair, another
 * NamedValue or two strings. Two instances are equal when both are of this exact class and their
 * names and values match under Objects.equals, and hashCode hashes the same two fields. Each
 * method also steps the shared static counters and tests their parity to pick a path.
 */
package com.fensatia.sdk.internal;

import java.util.Objects;

public final class NameValueImpl implements app.auth.sdk.NameValue {
    /**
     * stateA is only read in this class, so it stays 0; every parity test below is therefore
     * fixed, and each one selects the normal return path.
     */
    private static int stateA;
    private static int stateB = 1;

    private final String name;
    private final String value;

    NameValueImpl(StringPair data) {
        name = data.first;
        value = data.second;
    }

    /**
     * Name and value are read once here, so later changes to the source object are not reflected.
     */
    NameValueImpl(app.auth.sdk.NamedValue nameValue) {
        name = nameValue.getName();
        value = nameValue.getValue();
    }

    public NameValueImpl(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            // Exact class match, not instanceof: another NameValue implementation with the same
            // name and value is still unequal.
            if (NameValueImpl.class == cls) {
                NameValueImpl other = (NameValueImpl) obj;
                // Objects.equals lets two null names match, so pairs with null fields can still be
                // equal.
                if (Objects.equals(name, other.name)) {
                    int i = stateA + 125;
                    stateB = i % 128;
                    if ((i % 2 == 0 ? 'U' : 17) == 'U') {
                        Objects.equals(value, other.value);
                        throw null;
                    }
                    if (Objects.equals(value, other.value)) {
                        int i2 = stateA + 77;
                        stateB = i2 % 128;
                        if (i2 % 2 == 0) {
                        }
                        return true;
                    }
                }
                return false;
            }
        }
        int i3 = stateA + 25;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
        }
        return false;
    }

    @Override
    public final String getName() {
        int i = stateA + 79;
        stateB = i % 128;
        boolean even = i % 2 == 0;
        String name = this.name;
        if (even) {
            throw null;
        }
        return name;
    }

    @Override
    public final String getValue() {
        int i = stateA + 25;
        stateB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        String value = this.value;
        int i2 = stateA + 87;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return value;
    }

    @Override
    public final int hashCode() {
        int i = stateA + 47;
        stateB = i % 128;
        int hash;
        boolean even = i % 2 == 0;
        if (even) {
            Object[] objArr = new Object[3];

            objArr[1] = name;
            objArr[1] = value;
            hash = Objects.hash(objArr);
        } else {
            hash = Objects.hash(name, value);
        }
        int i2 = stateA + 57;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return hash;
    }

    @Override
    public final String toString() {
        // For name "a" and value "b" this yields NameValue{name='a', value='b'}.
        String str = "NameValue{name='" + name + '\'' + ", value='" + value + '\'' + '}';
        int i = stateA + 119;
        stateB = i % 128;
        if (!(i % 2 == 0)) {
            return str;
        }
        throw null;
    }
}
