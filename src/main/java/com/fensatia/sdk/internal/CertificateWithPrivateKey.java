/*
 * Pairs certificate bytes, held in the inherited data array, with a private key object, and
 * serializes, validates, compares and hashes the two as one value. readFrom and writeTo must stay
 * mirrored. The certificate bytes go through the superclass first and the key through TypeRegistry
 * second, so a stream written by writeTo reads back in the same order.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class CertificateWithPrivateKey extends ByteArrayValue {
    /**
     * Starts as a fresh SerializableRsaPrivateKey, so an object made with the no-argument
     * constructor has a key before readFrom replaces it.
     */
    protected ValidatableBase privateKey = new SerializableRsaPrivateKey();

    public CertificateWithPrivateKey() {
    }

    public CertificateWithPrivateKey(byte[] certificate, ValidatableBase privateKey) {
        super(certificate);
        this.privateKey = privateKey;
    }

    @Override
    public final void readFrom(DataInputStream dataInputStream) {
        super.readFrom(dataInputStream);
        // Takes whatever object the registry decodes next and casts it to ValidatableBase; any
        // other type fails here with a ClassCastException.
        this.privateKey = (ValidatableBase) TypeRegistry.registry.read(dataInputStream);
    }

    @Override
    public final void writeTo(DataOutputStream dataOutputStream) {
        super.writeTo(dataOutputStream);
        TypeRegistry.registry.write(dataOutputStream, this.privateKey);
    }

    @Override
    public final boolean isValid() {
        // Valid only when both the certificate bytes and the key pass their own checks.
        return super.isValid() && this.privateKey.isValid();
    }

    public final ValidatableBase getPrivateKey() {
        return this.privateKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CertificateWithPrivateKey certificateWithPrivateKey = (CertificateWithPrivateKey) obj;
        if (!ArrayUtil.areEqual(this.data, certificateWithPrivateKey.data)) {
            return false;
        }
        ValidatableBase validatableBase = this.privateKey;
        ValidatableBase validatableBase2 = certificateWithPrivateKey.privateKey;
        // Keys match when they are the same reference, which covers both being null, or when this
        // key's equals accepts the other.
        return validatableBase == validatableBase2 || (validatableBase != null && validatableBase.equals(validatableBase2));
    }

    @Override
    public int hashCode() {
        int i = 0;
        for (int i2 = 0; i2 < this.data.length; i2++) {
            // Shifts each byte left by 0 to 3 bits, cycling by position, and sums the results with
            // bytes kept signed; bytes {1, 1} give 1 + 2 = 3, then (3 + 213) * 71 = 15336 before
            // the key's hash is added.
            i += this.data[i2] << (i2 % 4);
        }
        int i3 = (i + 213) * 71;
        ValidatableBase validatableBase = this.privateKey;
        return i3 + (validatableBase != null ? validatableBase.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "KeyDERX509CertificateWithPrivateKey{certificate=" + HexUtil.toHex(this.data) + ", privateKey=" + this.privateKey + '}';
    }
}
