package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class AbstractAsn1Encodable implements ValueHolder {
    /**
     * Serialize the object with the default encoding.
     *
     * @exception IOException thrown on serialization error.
     * @return an encoding of the serialization.
     */
    public final byte[] toDerBytes() throws IOException {
        ByteArrayOutputStream derbytes = new ByteArrayOutputStream();
        (new Asn1Writer(derbytes)).writeObject(this);

        return derbytes.toByteArray();
    }

    /**
     * Serialize the object producing the specified encoding.
     *
     * @param encoding DER or DL; any other value gives the default encoding.
     * @exception IOException thrown on serialization error.
     * @return an encoding of the serialization.
     */
    public final byte[] encodeAs(String encoding) throws IOException {
        // Matching is exact and case-sensitive; "der" or a null-safe variant is not handled, and
        // null throws NullPointerException.
        if (encoding.equals("DER")) {
            ByteArrayOutputStream derbytes = new ByteArrayOutputStream();
            ArrayWriter ayw = new ArrayWriter(derbytes);
            // freeze gives the canonical DER form, so the same value always encodes to the same
            // bytes.
            this.values().freeze().writeTo(ayw);
            return derbytes.toByteArray();
        } else if (encoding.equals("DL")) {
            ByteArrayOutputStream derbytes = new ByteArrayOutputStream();
            AsnOutputStream dltemp = new AsnOutputStream(derbytes);
            // getDefaultInstance gives the DL form.
            this.values().getDefaultInstance().writeTo(dltemp);
            return derbytes.toByteArray();
        }
        return toDerBytes();
    }

    /**
     * Returning true if the object is equal to this object.
     *
     * @param o the object to check for equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Any ValueHolder with an equal value counts as equal, even if it is not an
        // AbstractAsn1Encodable.
        if (!(o instanceof ValueHolder)) {
            return false;
        }

        ValueHolder other = (ValueHolder) o;

        return this.values().equals(other.values());
    }

    @Override
    public int hashCode() {
        return this.values().hashCode();
    }

    @Override
    public abstract LiteMessage values();
}
