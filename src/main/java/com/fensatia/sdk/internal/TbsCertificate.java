/*
 * Fills TBSCertificate fields from an already-decoded ASN.1 sequence given as a Vector. An
 * optional leading tagged version shifts every later position by one: the offset i is 0 when
 * present and -1 when absent. With a version, the serial number is at index 1 and the public key
 * at 6; without one, they are at 0 and 5. The version is stored as the encoded integer plus 1, or
 * 0 when absent.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.util.Date;
import java.util.Vector;

public final class TbsCertificate {
    public final int version;
    public final BigInteger serialNumber;
    public final SequencePair signature;
    public final DistinguishedName issuer;
    public final Date notBefore;
    public final Date notAfter;
    public final DistinguishedName subject;
    public final PublicKeyInfo publicKey;
    public SequenceTable extensions;
    public byte[] subjectUniqueId;
    public byte[] issuerUniqueId;

    public TbsCertificate(Vector vector) {
        int i;
        if (vector.elementAt(0) instanceof IndexedValue) {
            this.version = ((BigInteger) ((IndexedValue) vector.elementAt(0)).value).intValue() + 1;
            i = 0;
        } else {
            this.version = 0;
            i = -1;
        }
        this.serialNumber = (BigInteger) vector.elementAt(i + 1);
        this.signature = new SequencePair((Vector) vector.elementAt(i + 2));
        this.issuer = new DistinguishedName((Vector) vector.elementAt(i + 3));
        Vector validity = (Vector) vector.elementAt(i + 4);
        // Validity is a two-element vector holding notBefore then notAfter, already as Date
        // objects.
        this.notBefore = (Date) validity.elementAt(0);
        this.notAfter = (Date) validity.elementAt(1);
        this.subject = new DistinguishedName((Vector) vector.elementAt(i + 5));
        this.publicKey = new PublicKeyInfo((Vector) vector.elementAt(i + 6));
        // Counts the elements from the public key onward. With a version and 10 elements, size is
        // 4 and the loop reads elements 9, 8 and 7, from last to first.
        int size = vector.size() - (i + 6);
        for (int i2 = size - 1; i2 > 0; i2--) {
            IndexedValue indexedValue = (IndexedValue) vector.elementAt(i + 6 + i2);
            // Tag 1 sets the issuer unique id, tag 2 the subject unique id and tag 3 the
            // extensions; other tags are ignored, and a repeated tag keeps the value nearest the
            // front.
            switch (indexedValue.index) {
                case 1:
                    this.issuerUniqueId = (byte[]) indexedValue.value;
                    break;
                case 2:
                    this.subjectUniqueId = (byte[]) indexedValue.value;
                    break;
                case 3:
                    this.extensions = new SequenceTable((Vector) indexedValue.value);
                    break;
            }
        }
    }
}
